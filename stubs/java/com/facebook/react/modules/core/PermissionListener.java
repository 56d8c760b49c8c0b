// Stand-in for React Native's PermissionListener (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.modules.core;

/** Gets the result of a permission request; returns true when it has handled it. */
public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

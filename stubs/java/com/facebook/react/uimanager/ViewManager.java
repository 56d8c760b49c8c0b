// Stand-in for React Native's ViewManager (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain class takes its place. No package here has
// view managers; the type is needed by ReactPackage.createViewManagers.
package com.facebook.react.uimanager;

/** Makes the native views that JavaScript names. */
public abstract class ViewManager {
    public abstract String getName();
}

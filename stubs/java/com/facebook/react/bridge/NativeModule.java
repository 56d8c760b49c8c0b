// Stand-in for React Native's NativeModule (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

/** A Java module that JavaScript finds by getName(). */
public interface NativeModule {
    String getName();

    /** Called when the module is to let go of what it holds. */
    void invalidate();
}

// Stand-in for React Native's DefaultHardwareBackBtnHandler (react-android): the engine needs
// Android native libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.modules.core;

/** Runs the platform's own back behaviour when React does not take the back press. */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}

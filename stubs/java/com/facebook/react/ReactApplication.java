// Stand-in for React Native's ReactApplication (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react;

/** An Application that owns the process's one ReactNativeHost. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}

// Stand-in for React Native's bridge Callback (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

/** A JavaScript function handed to Java; invoke passes it the arguments. */
public interface Callback {
    void invoke(Object... args);
}

// Stand-in for React Native's WritableMap (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

/** A map that Java fills for JavaScript. */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putBoolean(String key, boolean value);
}

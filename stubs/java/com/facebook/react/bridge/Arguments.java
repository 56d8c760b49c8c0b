// Stand-in for React Native's Arguments (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain class takes its place.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    /** A new, empty map for JavaScript. */
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }
}

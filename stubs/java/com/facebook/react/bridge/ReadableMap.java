// Stand-in for React Native's ReadableMap (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map as JavaScript receives it. */
public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    String getString(String name);

    boolean getBoolean(String name);

    HashMap<String, Object> toHashMap();
}

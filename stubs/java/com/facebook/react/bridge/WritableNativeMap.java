// Stand-in for React Native's WritableNativeMap (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain class, backed by a LinkedHashMap, takes its
// place.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    @Override
    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mValues.put(key, value);
    }

    @Override
    public boolean hasKey(String name) {
        return mValues.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return mValues.get(name) == null;
    }

    @Override
    public String getString(String name) {
        return (String) mValues.get(name);
    }

    /** Throws IllegalArgumentException when the key holds no boolean. */
    @Override
    public boolean getBoolean(String name) {
        Object value = mValues.get(name);
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException("No boolean value for key " + name);
        }
        return (Boolean) value;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(mValues);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}

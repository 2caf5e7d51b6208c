/*
 * Stand-in for React Native's WritableMap: a plain Java map (see Arguments).
 */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/**
 * Any value can be put here, unlike React Native's typed put methods.
 */
public class WritableMap extends LinkedHashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putArray(String key, WritableArray value) {
        put(key, value);
    }
}

/*
 * Stand-in for React Native's bridge (com.facebook.react.bridge), which is this module's host.
 * The real Arguments builds native maps that load React Native's JNI libraries, which cannot load
 * on the JVM; these maps and arrays are plain Java collections, so a caller can read back what
 * was put.
 */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableMap();
    }

    public static WritableArray createArray() {
        return new WritableArray();
    }
}

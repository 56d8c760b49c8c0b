// Stand-in for React Native's Promise (react-android): the engine needs Android native libraries
// that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

/** The JavaScript promise of a native method call; PromiseImpl delivers to two callbacks. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);
}

// Stand-in for React Native's PromiseImpl (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain class takes its place.
package com.facebook.react.bridge;

/**
 * A Promise that delivers its value to a resolve callback, or a map with "code" and "message" to a
 * reject callback. Either callback may be null.
 */
public class PromiseImpl implements Promise {
    private final Callback mResolve;
    private final Callback mReject;

    public PromiseImpl(Callback resolve, Callback reject) {
        mResolve = resolve;
        mReject = reject;
    }

    @Override
    public void resolve(Object value) {
        if (mResolve != null) {
            mResolve.invoke(value);
        }
    }

    @Override
    public void reject(String code, String message) {
        if (mReject != null) {
            WritableMap error = new WritableNativeMap();
            error.putString("code", code);
            error.putString("message", message);
            mReject.invoke(error);
        }
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, throwable == null ? null : throwable.getMessage());
    }
}

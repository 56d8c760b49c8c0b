// Stand-in for React Native's ReactContextBaseJavaModule (react-android): the engine needs Android
// native libraries that no JVM here can load, so this plain class takes its place.
package com.facebook.react.bridge;

/** A native module that knows the React context it was made for. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }

    /** Nothing is held here; a module that holds something lets go of it in its override. */
    @Override
    public void invalidate() {
    }
}

// Stand-in for React Native's ReactNativeHost (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain class takes its place.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

/**
 * Holds the application's one ReactInstanceManager, made on first use from the packages, the JSI
 * module package and the developer-support setting that the subclass gives.
 */
public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = createReactInstanceManager();
        }
        return mReactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    protected ReactInstanceManager createReactInstanceManager() {
        return new ReactInstanceManager(
                mApplication, getPackages(), getJSIModulePackage(), getUseDeveloperSupport());
    }

    protected final Application getApplication() {
        return mApplication;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected JSIModulePackage getJSIModulePackage() {
        return null;
    }
}

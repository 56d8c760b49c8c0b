/*
 * Pairs the name of the React Native component to run with the Bundle of launch options passed to
 * it. The one-argument constructor leaves launch options null until setLaunchOptions fills them,
 * as ReactNativePreLoader.init does.
 */
package com.lormebex.app.reactnative;

import android.os.Bundle;

public class ReactInfo {
    private Bundle mLaunchOptions;
    private String mMainComponentName;

    public ReactInfo(String mainComponentName) {
        this.mMainComponentName = mainComponentName;
    }

    public ReactInfo(String mainComponentName, Bundle mLaunchOptions) {
        this.mMainComponentName = mainComponentName;
        this.mLaunchOptions = mLaunchOptions;
    }

    public Bundle getLaunchOptions() {
        return mLaunchOptions;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    public void setLaunchOptions(Bundle launchOptions) {
        mLaunchOptions = launchOptions;
    }
}

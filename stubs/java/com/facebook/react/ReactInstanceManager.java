// Stand-in for React Native's ReactInstanceManager (react-android): the engine needs Android
// native libraries that no JVM here can load, so this plain class takes its place. There is no
// JavaScript runtime: the manager makes the React context and the packages' native modules, and
// keeps the activity's back handler; everything a JS bundle would do is absent.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactInstanceManager {
    private final Context mApplicationContext;
    private final List<ReactPackage> mPackages;
    private final JSIModulePackage mJSIModulePackage;
    private final boolean mUseDeveloperSupport;

    private volatile ReactApplicationContext mCurrentReactContext;
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mDefaultBackButtonImpl;

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages,
            JSIModulePackage jsiModulePackage, boolean useDeveloperSupport) {
        mApplicationContext = applicationContext;
        mPackages = packages == null
                ? Collections.<ReactPackage>emptyList()
                : Collections.unmodifiableList(new ArrayList<ReactPackage>(packages));
        mJSIModulePackage = jsiModulePackage;
        mUseDeveloperSupport = useDeveloperSupport;
    }

    /**
     * Makes the React context and asks every package for its native modules, once. With no JS
     * bundle to load this is done at once, on the calling thread.
     */
    public synchronized void createReactContextInBackground() {
        if (mCurrentReactContext != null) {
            return;
        }
        ReactApplicationContext reactContext = new ReactApplicationContext(mApplicationContext);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }
        reactContext.registerNativeModules(modules);
        mCurrentReactContext = reactContext;
    }

    public boolean hasStartedCreatingInitialContext() {
        return mCurrentReactContext != null;
    }

    /** The React context, or null until a root view starts or createReactContextInBackground runs. */
    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    public JSIModulePackage getJSIModulePackage() {
        return mJSIModulePackage;
    }

    public boolean getUseDeveloperSupport() {
        return mUseDeveloperSupport;
    }

    /** A root view starting its application needs the context, so it is made now if need be. */
    public void attachRootView(ReactRootView rootView) {
        createReactContextInBackground();
    }

    public void detachRootView(ReactRootView rootView) {
    }

    public synchronized void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mCurrentActivity = activity;
        mDefaultBackButtonImpl = defaultBackButtonImpl;
    }

    public synchronized void onHostPause(Activity activity) {
    }

    public synchronized void onHostDestroy(Activity activity) {
        if (activity == mCurrentActivity) {
            mCurrentActivity = null;
            mDefaultBackButtonImpl = null;
        }
    }

    /** No JavaScript is there to take the back press, so the activity's default back runs. */
    public void onBackPressed() {
        DefaultHardwareBackBtnHandler handler;
        synchronized (this) {
            handler = mDefaultBackButtonImpl;
        }
        if (handler != null) {
            handler.invokeDefaultOnBackPressed();
        }
    }

    /** No native module here listens for activity results. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** No JavaScript is there to receive a new intent. */
    public void onNewIntent(Intent intent) {
    }

    /** There is no development server, so there is no developer menu to show. */
    public void showDevOptionsDialog() {
    }
}

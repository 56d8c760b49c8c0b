// Stand-in for SafeAreaContextPackage (react-native-safe-area-context), a React Native community
// package that BitlyApplication lists. Its modules and views serve JavaScript, and no JavaScript
// runs here (the React Native engine needs Android native libraries that no JVM here can load), so
// this package adds nothing.
package com.th3rdwave.safeareacontext;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class SafeAreaContextPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

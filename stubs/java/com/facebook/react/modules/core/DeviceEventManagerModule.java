// Stand-in for React Native's DeviceEventManagerModule (react-android): the engine needs Android
// native libraries that no JVM here can load, so this plain holder of its emitter interface takes
// its place.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    /**
     * JavaScript's device event emitter. Get it with ReactContext.getJSModule; each emit is kept
     * there (ReactContext.getJavaScriptCalls: module "RCTDeviceEventEmitter", method "emit",
     * args [eventName, data]).
     */
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}

/*
 * Exposes one JS-callable method that turns a React event name into a prefixed, snake-style,
 * lower-case name and reports it through a statically assigned AnalyticsProvider.
 */
package com.lormebex.app.reactnative;

import com.lormebex.app.provider.AnalyticsProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Locale;

public class ReactNativeAnalyticsBridge extends ReactContextBaseJavaModule {


    public static AnalyticsProvider analyticsProvider;

    public ReactNativeAnalyticsBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void analyticsEvent(String reactEventName) {

        // For example, "Link Opened" becomes "rn_Link Opened", then "rn_Link_Opened", then
        // "rn_link_opened"; only spaces are replaced, so other characters pass through.
        String eventName = "rn_" + reactEventName;

        eventName = eventName.replace(' ', '_');

        eventName = eventName.toLowerCase(Locale.ROOT);

        // analyticsProvider must be assigned before JS calls this method, or the call throws
        // NullPointerException.
        analyticsProvider.TagPublicEvent(eventName);
    }


    @Override
    public String getName() {
        // The JS side finds this module under the simple class name.
        return this.getClass().getSimpleName();
    }

}

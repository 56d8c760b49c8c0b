// Stand-in for React Native's ReactApplicationContext (react-android): the engine needs Android
// native libraries that no JVM here can load, so this plain class takes its place.
package com.facebook.react.bridge;

import android.content.Context;

/** The React context around the application context. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}

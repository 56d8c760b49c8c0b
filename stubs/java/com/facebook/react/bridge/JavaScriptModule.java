// Stand-in for React Native's JavaScriptModule (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place.
package com.facebook.react.bridge;

/** Marks an interface whose calls go from Java to JavaScript (see ReactContext.getJSModule). */
public interface JavaScriptModule {
}

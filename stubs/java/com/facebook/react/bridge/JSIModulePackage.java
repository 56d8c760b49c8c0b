// Stand-in for React Native's JSIModulePackage (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain interface takes its place. It has no members:
// JSI modules are installed into a JavaScript runtime, and there is none here.
package com.facebook.react.bridge;

/** A package of modules for the JavaScript runtime's native interface; kept by the host only. */
public interface JSIModulePackage {
}

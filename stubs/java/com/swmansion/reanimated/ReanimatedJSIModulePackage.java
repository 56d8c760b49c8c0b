// Stand-in for ReanimatedJSIModulePackage (react-native-reanimated), which BitlyApplication's host
// gives as its JSI module package. Its modules go into a JavaScript runtime, and none runs here
// (the React Native engine needs Android native libraries that no JVM here can load), so the host
// only keeps it.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;

public class ReanimatedJSIModulePackage implements JSIModulePackage {
}

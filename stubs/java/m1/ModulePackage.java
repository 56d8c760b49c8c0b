// Stand-in for the React Native package that the code names m1.ModulePackage (the shortened name
// can't be identified from the Java code), listed by BitlyApplication. Its modules and views serve
// JavaScript, and no JavaScript runs here (the React Native engine needs Android native libraries
// that no JVM here can load), so this package adds nothing.
package m1;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ModulePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

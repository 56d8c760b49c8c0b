// Stand-in for React Native's ReactContext (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain ContextWrapper takes its place.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The React context: holds the native modules that the packages made for it, and stands between
 * Java and JavaScript. Calls that Java makes to JavaScript (getJSModule) are kept in order, since no
 * JavaScript runs here; getJavaScriptCalls reads them. callNativeMethod calls a module the way a
 * JavaScript call reaches it.
 */
public class ReactContext extends ContextWrapper {

    /** One call from Java to a JavaScript module, e.g. RCTDeviceEventEmitter.emit(name, data). */
    public static final class JavaScriptCall {
        /** The simple name of the JavaScriptModule interface, e.g. "RCTDeviceEventEmitter". */
        public final String module;
        public final String method;
        public final List<Object> args;

        JavaScriptCall(String module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = Collections.unmodifiableList(
                    args == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(args)));
        }

        @Override
        public String toString() {
            return module + "." + method + args;
        }
    }

    private final List<NativeModule> mNativeModules = new CopyOnWriteArrayList<>();
    private final List<JavaScriptCall> mJavaScriptCalls = new CopyOnWriteArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    /** Used by ReactInstanceManager when it makes this context. */
    public void registerNativeModules(List<NativeModule> modules) {
        mNativeModules.addAll(modules);
    }

    public List<NativeModule> getNativeModules() {
        return Collections.unmodifiableList(new ArrayList<>(mNativeModules));
    }

    /** The first module of the given type, or null. */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        for (NativeModule module : mNativeModules) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }

    /** The module that JavaScript knows by this name (its getName()), or null. */
    public NativeModule getNativeModule(String moduleName) {
        for (NativeModule module : mNativeModules) {
            if (moduleName.equals(module.getName())) {
                return module;
            }
        }
        return null;
    }

    /** A Java face of a JavaScript module: every call on it is kept (getJavaScriptCalls). */
    public <T extends JavaScriptModule> T getJSModule(final Class<T> jsInterface) {
        Object proxy = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object self, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class) {
                            if ("equals".equals(method.getName())) {
                                return self == args[0];
                            }
                            if ("hashCode".equals(method.getName())) {
                                return System.identityHashCode(self);
                            }
                            return jsInterface.getSimpleName();
                        }
                        mJavaScriptCalls.add(new JavaScriptCall(jsInterface.getSimpleName(), method.getName(), args));
                        return null;
                    }
                });
        return jsInterface.cast(proxy);
    }

    /** Every call made so far from Java to JavaScript modules, oldest first. */
    public List<JavaScriptCall> getJavaScriptCalls() {
        return Collections.unmodifiableList(new ArrayList<>(mJavaScriptCalls));
    }

    /**
     * Calls moduleName.methodName(args) as a JavaScript call would reach it: the module is found by
     * its getName(), and only a method marked @ReactMethod with that many parameters is called. A
     * Promise or Callback parameter is passed as the caller gives it (e.g. a PromiseImpl). Returns
     * what the method returns (the value of a synchronous method; null for the others), and throws
     * IllegalArgumentException when JavaScript would find no such method.
     */
    public Object callNativeMethod(String moduleName, String methodName, Object... args) {
        NativeModule module = getNativeModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + moduleName);
        }
        Object[] arguments = args == null ? new Object[0] : args;
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName)
                    && method.isAnnotationPresent(ReactMethod.class)
                    && method.getParameterTypes().length == arguments.length) {
                try {
                    return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : module, arguments);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
        }
        throw new IllegalArgumentException(
                moduleName + "." + methodName + " is no @ReactMethod with " + arguments.length + " parameters");
    }
}

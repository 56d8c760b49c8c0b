// Stand-in for React Native's @ReactMethod (react-android): the engine needs Android native
// libraries that no JVM here can load, so this plain annotation takes its place.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the methods of a native module that JavaScript may call (ReactContext.callNativeMethod). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
    /** True for a method whose return value JavaScript receives at once. */
    boolean isBlockingSynchronousMethod() default false;
}

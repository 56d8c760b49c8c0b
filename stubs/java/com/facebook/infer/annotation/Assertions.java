// Stand-in for com.facebook.infer.annotation.Assertions (infer-annotation, brought by
// react-android, whose engine can't run here): the one check the code calls.
package com.facebook.infer.annotation;

public final class Assertions {
    private Assertions() {
    }

    /** Returns the value, or throws AssertionError when it is null. */
    public static <T> T assertNotNull(T object) {
        if (object == null) {
            throw new AssertionError();
        }
        return object;
    }
}

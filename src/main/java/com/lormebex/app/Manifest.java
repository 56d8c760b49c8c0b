/*
 * Holds the custom permission name string the application declares, as a compile-time constant.
 */
package com.lormebex.app;

/**
 * Application permissions.
 */
public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.lormebex.app.permission.C2D_MESSAGE";
    }

}

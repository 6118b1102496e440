/*
 * Holds a custom permission name string as a constant for the app's package.
 */
package com.evtenix.allstars;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.evtenix.allstars.permission.C2D_MESSAGE";
    }
}

/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.dorvivio.flipfont;

/**
 * Permission definitions go here.
 */

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dorvivio.flipfont.permission.C2D_MESSAGE";
    }
}

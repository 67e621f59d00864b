/*
 * Holds a custom permission name as a string constant that code can refer to at compile time.
 */
package com.zenrelin.mwms;

public final class Manifest {
    public static final class permission {
        public static final String name = "com.sampleuser.permission.name";
    }
}

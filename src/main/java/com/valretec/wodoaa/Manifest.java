/*
 * Declares one string constant, a permission name qualified by the app's package.
 */
package com.valretec.wodoaa;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION =
                "com.valretec.wodoaa.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}

/*
 * Null-safe emptiness check; text made only of whitespace counts as non-empty.
 */
package com.dallanex.lib_commin_ui.utils;

public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

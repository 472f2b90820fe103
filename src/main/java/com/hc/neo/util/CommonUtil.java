/*
 * Answers whether a language code is one of the ten the settings screen offers, by lookup in a
 * fixed list.
 */
package com.hc.neo.util;

import java.util.Arrays;
import java.util.List;

public class CommonUtil {

    /**
     * The language codes offered on the settings screen.
     */
    private static final List<String> SUPPORT_LANGUAGES = Arrays.asList(
            "zh", "en", "ru", "tr", "de", "pl", "fr", "cs", "it", "es");

    private CommonUtil() {
    }

    public static boolean isSupportLanguage(String language) {
        // Matches the exact string only, so "EN" or "en-US" gives false.
        return SUPPORT_LANGUAGES.contains(language);
    }
}

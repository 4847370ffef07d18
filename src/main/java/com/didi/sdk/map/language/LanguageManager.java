package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The map's language: the device locale as a language-region tag, e.g. "zh-CN".
 */
public class LanguageManager {
    private static final LanguageManager instance = new LanguageManager();

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}

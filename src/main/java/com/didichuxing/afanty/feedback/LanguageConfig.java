/*
 * Keeps process-wide language settings in static state: a replaceable LanguageProvider callback,
 * one shared parameter map and fixed language code strings. The map field is never reassigned, so
 * setParams changes what earlier getParams callers already hold.
 */
package com.didichuxing.afanty.feedback;

import java.util.HashMap;
import java.util.Map;

public class LanguageConfig {

    public interface LanguageProvider {
            String getLanguage();
    }


    public static LanguageProvider languageProvider;

    private static Map<String, Object> params = new HashMap<>();

    /**
     * Clearing comes first, so null or empty input leaves the map empty instead of keeping old
     * entries.
     */
    public static void setParams(Map<String, Object> params) {
        LanguageConfig.params.clear();
        if (params == null || params.isEmpty()) {
            return;
        }
        LanguageConfig.params.putAll(params);
    }

    public static Map<String, Object> getParams() {
        return LanguageConfig.params;
    }

    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_HK = "zh-HK";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_PORTUGAL = "portugal";
}

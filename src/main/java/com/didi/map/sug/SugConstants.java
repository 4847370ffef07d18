/*
 * Declares shared constant values and a marker annotation kept only in source.
 */
package com.didi.map.sug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SugConstants {
    String PARAMS_KEY = "params_poi";

    int CODE_2 = 2;
    int CODE_257 = 257;
    int CODE_258 = 258;
    /**
     * Same value as CODE_258, and CODE_260_SECONDARY likewise equals CODE_260, so a comparison
     * cannot tell either pair apart.
     */
    int CODE_258_SECONDARY = 258;
    int CODE_259 = 259;
    int CODE_260 = 260;
    int CODE_260_SECONDARY = 260;

    int MAX_RETRY_COUNT = 6;

    @Retention(RetentionPolicy.SOURCE)
    @interface Marker {

    }

}

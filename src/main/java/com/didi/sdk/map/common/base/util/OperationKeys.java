/*
 * String keys that name the operation behind a map or POI change, such as dragging the map,
 * picking a search or suggestion result, or changing city, language or product line. They come
 * with the two language tags en-US and zh-CN and a shared default delay.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述类
 */
public class OperationKeys {

    /**
     * Key under which one of the operation values below is stored.
     */
    public static final String OPERATION_KEY = "operation_key";
    public static final String UNKNOWN_KEY = "unknown";
    public static final String BACK_TO_LOC_KEY = "back_to_loc";
    public static final String CHANGE_CITY_KEY = "change_city";
    public static final String CHANGE_LANG_KEY = "change_lang";
    public static final String FOLLOW_LOCATION_KEY = "follow_location";
    public static final String LOC_POI_INVALID_KEY = "loc_poi_invalid";
    //修改产品线
    public static final String CHANGE_PRODUCT_KEY = "change_product";
    public static final String CHANGE_SUB_PRODUCT_KEY = "change_sub_product";
    public static final String SEARCH_POI_KEY = "search_poi";
    public static final String SUG_POI_KEY = "sug_poi";
    public static final String REC_POI_KEY = "rec_poi";
    public static final String CLICK_POI_KEY = "click_poi";
    public static final String DRAG_MAP_KEY = "drag_map";
    public static final String DEFAULT_KEY = "default";
    public static final String SELECT_FUNCTION_KEY = "select_function";
    public static final String REC_TAB_HEAD_KEY = "rec_tab_head";
    public static final String DESTINATION_CONFIRM_MODE_KEY = "destination_confirm_mode";
    public static final String SUG_LIST_TAIL_KEY = "sug_list_tail";
    public static final String ORDER_AFTER_START_POI_CONFIRM_KEY = "order_after_start_poi_confirm";
    public static final String CLICK_CARD_LIST_POI_KEY = "click_card_list_poi";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";
    /**
     * Not final, so an assignment anywhere changes the 480 value for every caller that reads it.
     */
    public static long DEFAULT_DELAY = 480;

    /**
     * SOURCE retention means the compiler drops this annotation, so reflection cannot see it at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyType {}
}

/*
 * Collects the address module's shared keys, action strings, language tags and small integer codes
 * as static fields, plus a source-only marker annotation. There are no methods: other classes read
 * the fields directly, so the code that writes a key and the code that reads it only agree if both
 * use the same constant. The final primitive and String fields are compile-time constants that
 * callers compile in, so changing one means recompiling those callers.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    public static final String mapChooseTypeParam = "map_choose_type_param";
	
	public static final String noSugMapChooseType = "no_sug_map_choose_t";

	public static final String noresultSwitch = "noresult_switch";
	
	public static final String topTabMapChooseType = "top_tab_map_choose_t";

	public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";
	
	public static final String recMapChooseType = "rec_map_choose_t";

    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    
    public static final String sugMapChooseType = "sug_map_choose_t";
    
    /**
     * Unlike the other switch keys this value is upper case, and Java string comparison is
     * case-sensitive, so retyping it in lower case would not match.
     */
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";
    
    public static final String recSwitch = "rec_switch";
    
    public static final String sugSwitch = "sug_switch";
	
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    
    public static final int levelOne=1;
    
    public static final int levelTwo=2;
    
    public static final int levelFive=5;
    
    public static final boolean featureEnabled = false;
    
    public static final boolean disabledFlag = false;
    
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";

	public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    
    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";
    
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final String nativeMapEndDragMap="native_map_end_drag_map";

    public static final String mapAddress = "map-address";

    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";

    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

    /**
     * typeOne and valueOne both equal 1 but are separate constants, so code comparing against one
     * does not follow if the other is changed.
     */
    public static final int typeOne =1;

    public static final int valueOne = 1;

    public static final int typeTwo =2;

    public static final String addressKey = "addr";

    public static final String codeKey = "code";

    public static final String recKey = "rec";
    
    public static final String addressTypeKey = "addressType";

    /**
     * TrafficReportUtil compares the current language to this tag with equals, so the exact
     * spelling and case matter.
     */
    public static final String langChinese = "zh-CN";

    public static final String langEnglish = "en-US";

    /**
     * These three are not final, so they are read at run time and any class can reassign them for
     * the whole process.
     */
    public static int sourceMode = 2;

    public static int countThree = 3;

    public static int countOne = 1;

    /**
     * SOURCE retention means the compiler drops this annotation, so it is absent from class files
     * and cannot be seen by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface SourceRetention {

    }


}

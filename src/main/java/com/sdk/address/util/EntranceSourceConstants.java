/*
 * Names the entry points and pages from which the address flow can be opened as string tags, plus
 * one integer page code; all are compile-time constants that callers compile in.
 */
package com.sdk.address.util;

public class EntranceSourceConstants {

    public static final String individualDestinationSource = "'indvdestination";

    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";

    public static final String startDestinationSource = "startdestination";

    public static final String pickupConfirm = "pickupconfirm";

    public static final String homepage = "homepage";

    public static final String checkPage = "'checkpage";

    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";

    public static final String settingPage = "setting_page";

    public static final int pageCode = 360;

    public static final String searchSecondPageEntrance = "search_second_page_entrance";

}

/*
 * Groups the string event names that the assistant sends and matches into nested classes for
 * system, navigation, function-start and traffic-report events. Each value is a lower-case,
 * underscore-separated string, and no two constants share a value, even across different groups.
 * So a string matched by equality always resolves to exactly one constant. Because every field is
 * a static final String initialised with a literal, it is a compile-time constant. Java inlines
 * such constants into the classes that use them, so after a value changes, those callers must be
 * recompiled to pick up the new string.
 */
package com.didi.map.sdk.assistant.action;

/**
 * The outer class declares no fields or methods of its own. It serves only as a namespace, and
 * callers reach a constant through its group, for example
 * AssistantEvents.NaviEvents.naviTrafficOn, which resolves to "navi_traffic_on". A new event
 * belongs in the group that matches its kind. Its value should stay unique across all four groups
 * so that string matching remains unambiguous. Renaming a field is a source change for callers,
 * while changing only its value leaves the field name intact but alters the string that is sent
 * and compared.
 */
public class AssistantEvents {

    //启动与关闭
    public static class SystemEvents {
        //异常
        public static final String exception = "exception";
        //打开导航线路
        public static final String showNaviLine = "show_navi_line";
        //语音转文字失败或识别无效
        public static final String ignore = "ignore";
        //退出应用
        public static final String shutdown = "shutdown";
        //语音识别模式：0为一次性识别，1为长语音识别
        public static final String televiChange = "televi_change";
        //底部弹出窗选择了确定项
        public static final String popOptConfirm = "pop_opt_confirm";
        //底部弹出窗选择了取消项
        public static final String popOptCancel = "pop_opt_cancel";
        //切换聊天气泡数量
        public static final String chatBroadcast = "chat_broadcast";
        //切换地图主题
        public static final String mapThemeChange = "map_theme_change";
        //切换地图尺寸
        public static final String mapScaleChange = "map_scale_change";
        //音量变更
        public static final String volumeChange = "volume_change";
        //亮度变更
        public static final String brightChange = "bright_change";
        //手机当前无网络
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
    }

    //路况播报事件
    public static class NaviEvents {
        //切换到自动模式
        public static final String naviModeSwitch = "navi_mode_switch";
        //切换全览模式
        public static final String naviViewSwitch = "navi_view_switch";
        //切换全览模式全览
        public static final String naviViewFull = "navi_view_full";
        //切换全览模式局部
        public static final String naviViewPart = "navi_view_part";
        //切换路线
        public static final String naviRouteSwitch = "navi_route_switch";

        //语音播报下一条
        public static final String naviBroadcastNext = "navi_broadcast_next";
        //语音播报改播
        public static final String naviBroadcastChange = "navi_broadcast_change";

        //打开实时路况
        public static final String naviTrafficOn = "navi_traffic_on";
        //关闭实时路况
        public static final String naviTrafficOff = "navi_traffic_off";
        //打开语音播报
        public static final String naviVoiceOn = "navi_voice_on";
        //关闭语音播报
        public static final String naviVoiceOff = "navi_voice_off";


        //开启上报路况的弹窗：road_condition_broadcast
        public static final String roadConditionBroadcast = "road_condition_broadcast";

        //参数：position（吾往上报路况url需要） + requestType(弹窗类型)
        //单人上报路况
        public static final String changeRoad = "change_road";
        //多人上报路况
        public static final String refreshRoad = "refresh_road";

        //请求了上报路况的类型事件
        public static final String trafficReportRequestType = "traffic_report_request_type";
        //请求了上报路况的位置事件
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        //上报路况成功
        public static final String trafficReportSuccess = "traffic_report_success";
        //开启语音播报
        public static final String naviVoiceMax = "navi_voice_max";
        //已在路上启动导航（路线从详情页选择——没有换路线）
        public static final String naviFuncStart = "navi_func_start";
        //离开页面，取消路线
        public static final String naviFuncStop = "navi_func_stop";
        //ETA路线分享开起场景的事件-
        public static final String etaFuncStart = "eta_func_start";
        //EDA路线分享开起场景的事件-
        public static final String edaFuncStart = "eda_func_start";
        //统计目的地替换， 列表，选中确定项的个数
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        //统计目的地替换 ,选中确定项的个数
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        //统计目的地替换 ，无选中确定项的个数
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        //统计目的地替换 ，点击确定项的频率
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        //统计目的地替换 ，点击取消项的频率
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        //统计目的地替换 ，点击忽略项的频率
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        //发往家和发往公司事件的总数，参数：roadType（记得去当场景参数）
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        //导航分享： 定位校正识别请求广场和地图的弹窗的时候（点击了确定），就应该发送一个事件  广场消息的个数+地图页面消息的个数
        public static final String naviPositionCorrect = "navi_position_correct";

        //语音点歌-开启歌词广场
        public static final String turnOnVoiceSquare = "turn_on_voice_square";

    }

    //发起行为
    public static class FuncStartEvents {
        //推荐功能被开始：已在路上启动导航（测试 从搜索返回 的时候算已启动）
        public static final String recFuncStar = "rec_func_star";
        //sug相对固定点作为起点的功能被开始：即导航分享、eta、eda的启动（从搜索结果点进去算启动， 重点是选择了路线算启动，发送了广播算启动）
        public static final String sugFuncStart = "sug_func_start";
        //sug相对固定点作为例外点的功能被开始：导航分享、routes、距离、行程时间计算（比方说：从详情到那个排与驾照框架算启动，对尝试选路的行为也算启动）
        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

    //上报路况类型
    public static class TrafficReportEvents {
        /**
         * This is the only constant in the traffic-report group. It is separate from the
         * traffic-report request and success events, which sit in NaviEvents. The
         * "traffic_report_" prefix is shared with those NaviEvents values, but this string still
         * differs from each of them, so matching on it stays unambiguous.
         */
        public static final String trafficReportExit = "traffic_report_exit";
    }
}

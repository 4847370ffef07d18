/*
 * Holds shared string keys for launch and page timing data, plus the integer codes for launch
 * modes. getLaunchModeName turns one of those codes into its display label.
 */
package com.didi.tools.performance;

public class LaunchConstants {
  public static final String launchMode = "launchMode";
  public static final String launchModeName = "launchModeName";
  public static final String extras = "extras";

  public static final String android = "android";
  public static final String techDaggerPage = "tech_dagger_page";
  public static final String techDaggerLaunch = "tech_dagger_launch";

  public static final String process1 = "process1";
  public static final String process2 = "process2";
  public static final String pages = "pages";
  public static final String apis = "apis";
  public static final String stages = "stages";
  public static final String pageTotalCost = "page_total_cost";
  public static final String apiTotalCost = "api_total_cost";
  public static final String stagesTotalDuration = "stages_total_duration";

  public static final String firstLoadCost = "first_load_cost";
  public static final String entireLoadCost = "entire_load_cost";
  public static final String mainPageName = "main_page_name";

  public static final String customs = "customs";
  public static final String basics = "basics";
  public static final String totalCost = "total_cost";
  public static final String name = "name";
  public static final String type = "type";
  public static final String excludeTimes = "excludeTimes";
  public static final String importance = "importance";

  /**
   * 返回启动方式的名称，未知方式返回空串
   */
  public static String getLaunchModeName(int mode) {
    // The cases use modeLaunch, modePull and modeSelf, which are compile-time constants declared
    // below, so they can serve as case labels; for example, a mode of 2 returns the modePull
    // label.
    switch (mode) {
      case modeLaunch:
        return "launch启动";
      case modePull:
        return "拉端启动";
      case modeSelf:
        return "自启动";
    }
    // Any code outside 1 to 3, such as 0 or 4, falls through to the empty string, so callers never
    // get null.
    return "";
  }

  /**
   * These are the codes getLaunchModeName accepts; changing a value changes which label a given
   * code maps to.
   */
  public static final int modeLaunch = 1; //launch启动
  public static final int modePull = 2;   //拉端启动
  public static final int modeSelf = 3;   //自启动

}

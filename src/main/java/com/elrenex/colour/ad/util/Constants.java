/*
 * Holds app-wide static settings: ad app and slot identifiers, on/off and ordering flags, policy
 * and promotion URLs, and the preference key for the consent flag. getID joins the ad identifiers
 * into one string.
 */
package com.elrenex.colour.ad.util;

public class Constants {
    public static String YMD = "30/11/2020";
    public static boolean AD_JRTT_OFF = true;
    public static boolean AD_Tencent_OFF = true;
    public static int AD_SHOW_ORDER = 1;

    public static final String APPID = "APP_ID_PLACEHOLDER";
    public static final String Url_YinSi = "https://privacy.example/1234567890";
    public static final String Url_User_XieYi = "http://i7q.cn/5PM5kd";
    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=TUIA_APP_KEY_PLACEHOLDER&adslotId=TUIA_ADSLOT_ID_PLACEHOLDER";

    public static final String TencentAppId = "TENCENT_APP_ID_PLACEHOLDER";
    public static final String Tencent_Banner_ID = "0";
    public static final String Tencent_COOPEN_ID = "0";
    public static String Tencent_INFO_FLOW_ID = "0";
    public static final String Tencent_INFO_FLOW_LEFT_ID = "0";
    public static final String Tencent_SCREEN_ID = "0";
    public static final String Tencent_VIDEO_ID = "0";

    public static final String JRTT_APP_ID = "JRTT_APP_ID_PLACEHOLDER";
    /**
     * Unlike the final IDs above, these ID fields are not final, so code may reassign them at
     * runtime and getID reports whatever values they hold at the time of the call.
     */
    public static String JRTT_BANNER_ID = "0";
    public static String JRTT_COOPEN_ID = "0";
    public static String JRTT_INFO_FLOW_ID = "0";
    public static String JRTT_INFO_FLOW_LEFT_ID = "0";
    public static String JRTT_SCREEN_ID = "0";
    public static String JRTT_VIDEO_ID = "0";
    /**
     * Preference key under which UserPolicyDialog stores true once the user agrees.
     */
    public static String IS_FIRST_START = "IS_FIRST_START";


    /**
     * Concatenates fourteen fields, seven from each ad group in the order app, opening, banner,
     * screen, video, info-flow, left info-flow, separated by thirteen hyphens.
     */
    public static String getID() {
        return TencentAppId + "-" + Tencent_COOPEN_ID + "-" + Tencent_Banner_ID + "-" + Tencent_SCREEN_ID + "-" + Tencent_VIDEO_ID +
                "-" + Tencent_INFO_FLOW_ID + "-" + Tencent_INFO_FLOW_LEFT_ID + "-" + JRTT_APP_ID + "-" + JRTT_COOPEN_ID + "-" + JRTT_BANNER_ID +
                "-" + JRTT_SCREEN_ID + "-" + JRTT_VIDEO_ID + "-" + JRTT_INFO_FLOW_ID + "-" + JRTT_INFO_FLOW_LEFT_ID;
    }
}

/*
 * Reads remote switch values by string key through hundredseventyoneecwmvg_2 and turns them into
 * booleans. isMapLogEnabled and isPickUpSessionFront return the switch's
 * hundredseventyonexmxfbbpc() result directly. isPoiDbAllowed also reads named parameters from the
 * switch and decides, from the uid and the current model string, whether POI data is stored in
 * plain text.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.hundredseventyoneecwmvg_2;
import com.didichuxing.apollo.sdk.hundredseventyoneiqkixpdym;
import com.didichuxing.security.safecollector.hundredseventyonefjqvpixdc;

public class FeatureSwitch {

    private static final String mapLogSwitchKey = "map_log_enable_switcher_2";

    public static boolean isMapLogEnabled() {
        try {
            // Catching IncompatibleClassChangeError turns a runtime linkage mismatch in the switch
            // library into false; MapLog calls this on every log call.
            hundredseventyoneiqkixpdym testSwitcher = hundredseventyoneecwmvg_2.hundredseventyoneecwmvg(mapLogSwitchKey);
            return testSwitcher.hundredseventyonexmxfbbpc();
        } catch (IncompatibleClassChangeError e) {
            return false;
        }
    }

    public static boolean isPickUpSessionFront() {
        hundredseventyoneiqkixpdym testSwitcher = hundredseventyoneecwmvg_2.hundredseventyoneecwmvg("pick_up_session_front");
        return testSwitcher.hundredseventyonexmxfbbpc();
    }

    /**
     * 数据库是否明文存储, 灰度白名单中的uid与机型
     *
     * @return true 明文存储 false 加密存储
     */
    public static boolean isPoiDbAllowed(String uid) {
        hundredseventyoneiqkixpdym testSwitcher = hundredseventyoneecwmvg_2.hundredseventyoneecwmvg("map_poi_database_no_encrypt");
        // The switch must be on and its parameter object present. Otherwise the result is false,
        // as it is for any plan value other than 0, 1 or 2.
        if (testSwitcher.hundredseventyonexmxfbbpc() && testSwitcher.hundredseventyonejuccsf() != null) {
            //获取灰度控制参数
            String uidWhiteList = testSwitcher.hundredseventyonejuccsf().hundredseventyoneecwmvg("uid", "");
            String modelInfoWhiteList = testSwitcher.hundredseventyonejuccsf().hundredseventyoneecwmvg("model_type", "");
            int plan = testSwitcher.hundredseventyonejuccsf().hundredseventyoneecwmvg("plan", 0);
            // Whitelists are matched with String.contains, a substring test. With the uid list
            // "1001,1002", uid "1001" passes under plan 0, and plan 2 needs both the uid and the
            // model to match.
            if (plan == 0) {
                //仅白名单uid明文
                return !TextUtils.isEmpty(uid) && uidWhiteList.contains(uid);
            } else if (plan == 1) {
                //仅白名单机型明文
                String modelType = hundredseventyonefjqvpixdc.hundredseventyonespbffcuht();
                return !TextUtils.isEmpty(modelType) && modelInfoWhiteList.contains(modelType);
            } else if (plan == 2) {
                //白名单交叉明文
                String curModelType = hundredseventyonefjqvpixdc.hundredseventyonespbffcuht();
                return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(curModelType) && uidWhiteList.contains(uid) && modelInfoWhiteList.contains(curModelType);
            }
        }
        return false;
    }
}

/*
 * Hybrid page handlers that turn a call from the web page into an activity result. Each handler
 * builds an Intent with its own extra, sets RESULT_OK on the container's activity and finishes
 * that activity, so the page closes after any one call. The two coupon handlers share mTicketId
 * and selectBestCombination, and both send them through finishWithResult. The deduction and
 * refresh handlers each build their own Intent instead.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredseventyonedmxqlvsi;
import com.didi.onehybrid.jsbridge.hundredseventyoneissadij;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

/**
 * Hybrid中 jsapi
 */
public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;
    private int selectBestCombination = 0;


    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    //选择优惠券
    @hundredseventyoneissadij(hundredseventyoneecwmvg = "selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, hundredseventyonedmxqlvsi callback) {
        // optString gives an empty string when coupon_id is absent, so a missing id sends the same
        // extra that cancelSelectedCoupon sends.
        mTicketId = jsonObject.optString("coupon_id");
        // optInt gives 0 when the key is absent or not a number.
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    //取消优惠券
    @hundredseventyoneissadij(hundredseventyoneecwmvg = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, hundredseventyonedmxqlvsi callback) {
        // selectBestCombination is not reset here, so the result carries the value from the last
        // selectedCoupon call, or 0 if there was none.
        mTicketId = "";
        finishWithResult();
    }

    //大车金减免选择
    @hundredseventyoneissadij(hundredseventyoneecwmvg = "selectDeduction")
    public void selectDeduction(JSONObject jsonObject, hundredseventyonedmxqlvsi callback) {
        Intent intent = new Intent();
        // The whole request object is passed on as one JSON string under this key.
        intent.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }


    // 刷新PayInfo
    @hundredseventyoneissadij(hundredseventyoneecwmvg = "refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, hundredseventyonedmxqlvsi callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * Reads both coupon fields at call time, so they must be set before this is called.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }


}

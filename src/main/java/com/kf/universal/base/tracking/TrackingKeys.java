/*
 * Holds string constants for tracking: SwitchKeys holds event ids and OrderKeys holds the
 * parameter keys put into event maps. EventTracker fills BUSINESS_ID, ORDER_ID, ORDER_STATUS,
 * CARLEVEL and SOURCE on every event whenever pay params are held. Only the string values reach
 * the tracking call, so changing a value changes what is recorded, while renaming a constant does
 * not.
 */
package com.kf.universal.base.tracking;

/**
 * 埋点事件名与参数键
 */
public class TrackingKeys {


    /**
     * Event ids. The file's own comments pair the _sw suffix with exposure and the _ck suffix with
     * a click.
     */
    public static class SwitchKeys {

        public static final String KF_PAY_BILL_SW = "kf_pay_bill_sw";
        /**
         * The value holds a page segment that the constant name lacks, so events are sent as
         * kf_pay_page_bill_ck.
         */
        public static final String KF_PAY_BILL_CK = "kf_pay_page_bill_ck";
        public static final String KF_PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        /**
         * Values mix lower case and camel case, as in payWay and payIt, and must be kept exactly
         * as written.
         */
        public static final String KF_PAY_PAYWAY_CK = "kf_pay_payWay_ck";
        public static final String KF_PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String KF_PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String FIN_PAY_XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";// 携帐月付收银台曝光
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";// 携帐月付服务协议标签曝光
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";// 携帐月付服务协议标签点击
        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";// 勾选携帐月付服务协议复选框点击
        public static final String KF_PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";// 曝光 特惠行次卡
        public static final String KF_PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";// 点击 开通按钮
        public static final String KF_PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";// 默认渠道

        //end price
        public static final String KF_END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        /**
         * The explain and questions ids each come as an exposure and click pair.
         */
        public static final String KF_END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        public static final String KF_END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String KF_END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        public static final String KF_PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String KF_PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        public static final String KF_PAY_PAYIT_CK = "kf_pay_payIt_ck";
        public static final String KF_PAY_PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        /**
         * The prePay and payWay bubble ids follow the same sw, ok_ck and item_ck pattern.
         */
        public static final String KF_BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String KF_BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String KF_BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String KF_BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String KF_BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String KF_BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        public static final String KF_BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";
        public static final String KF_BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";

    }

    /**
     * Parameter keys put into the map given to EventTracker.track.
     */
    public static class OrderKeys {
        public static final String ORDER_ID = "order_id";
        public static final String BUSINESS_ID = "business_id";
        public static final String ORDER_STATUS = "order_status";
        public static final String PAY_TYPE = "pay_type";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String DETAIL_ID = "detail_id";
        public static final String CARLEVEL = "carlevel";
        public static final String TITLE = "title";
        /**
         * EventTracker writes this key as 1 for prepay orders and as the source field otherwise.
         */
        public static final String SOURCE = "source";
        public static final String SCENE = "scene";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String BILL_STATUS = "bill_status";
        public static final String TYPE = "type";
        public static final String STATUS = "status";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        /**
         * Keys for real-name data and its status.
         */
        public static final String REALNAME_NAME = "realname_name";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String PAY_MODEL = "pay_model";
        /**
         * Keys for the type and id of a SKU.
         */
        public static final String SKU_TYPE = "sku_type";
        public static final String SKU_ID = "sku_id";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String CONTRACT_NAME = "contract_name";
    }
}

/*
 * Groups the fixed string keys that the order-serving code exposes, nested under Order as action
 * names and parameter names. They are matched as exact strings, so editing a value breaks any code
 * that sends or listens on the old text.
 */
package com.didi.sdk.business.api.serving.common;

/**
 * 服务中 所有需暴露的Key
 */
public interface ServingKeys {

    /**
     * Order only namespaces the two key sets: ActionKeys for events and ParamKeys for the values
     * that go with them.
     */
    public interface Order {

        /**
         * 订单状态相关
         */
        public interface ActionKeys {
            /**
             * 订单状态变化
             */
            public static final String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            /**
             * 司机取消
             */
            public static final String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            /**
             * 乘客取消
             */
            public static final String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * 完单
             */
            public static final String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            /**
             * 改变路线
             */
            public static final String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            /**
             * 订单状态异常
             */
            public static final String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            /**
             * 服务中页面销毁
             */
            public static final String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * Unlike the other actions, this value is upper case, equal to its constant name. A
             * match must use it exactly as written.
             */
            public static final String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }

        // 参数 Key
        public interface ParamKeys {
            /**
             * The values mix prefixes (params_, order_, im_, o_), so none can be derived from
             * another. Each must be used exactly as declared.
             */
            public static final String PARAMS_OID = "params_oid";
            public static final String PARAMS_PAY_STATUS = "params_pay_status";
            public static final String PARAMS_DATA = "params_data";
            public static final String ORDER_BUSINESS_ID = "order_business_id";
            public static final String ORDER_PASSENGER_ID = "order_passenger_id";

            public static final String PARAMS_TRAVEL_ID = "params_travel_id";
            public static final String IM_PRODUCT_ID = "im_product_id";
            public static final String O_STATE = "o_state";
            /**
             * This value is camelCase, while its neighbours are snake_case.
             */
            public static final String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
        }
    }
}

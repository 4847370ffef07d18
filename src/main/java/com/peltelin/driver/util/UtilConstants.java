/*
 * Shared constants: string keys for actions, messages, parameters, URLs and a file name, numeric
 * codes, and small integers. Interface fields are implicitly public static final, so implementing
 * classes can use them without qualification.
 */
package com.peltelin.driver.util;

public interface UtilConstants {
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String API_URL = "api_url";
    String API_V2_OTHER_URL = "api_v2_other_url";
    String API_V2_URL = "api_v2_url";
    int CODE_258 = 258;
    int CODE_260 = 260;
    int CODE_276 = 276;
    int CODE_280 = 280;
    int CODE_283 = 283;
    int CODE_312 = 312;
    int CODE_313 = 313;
    int CODE_450 = 450;
    String EMPTY = "";
    String FEE_DETAIL_URL = "fee_detail_url";
    int HUNDRED = 100;
    String MSG_ACTION_ANNOUNCE = "msg_action_announce";
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";
    String MSG_PAY = "msg_pay";
    int MINUS_ONE = -1;
    int ONE = 1;
    /**
     * ONE and ONE_B both hold 1.
     */
    int ONE_B = 1;
    String PARAM_COLLECT_INFO = "param_collect_info";
    /**
     * Most PARAM_ keys use the "params_" prefix, but PARAM_COLLECT_INFO and
     * PARAM_RUNNING_ORDER_RESULT use "param_"; senders and readers must use these exact strings.
     */
    String PARAM_END_CHARGE_RESPONSE = "params_end_charge_response";
    String PARAM_GOPICK_NEW_ORDER = "params_gopick_new_order";
    String PARAM_MSG = "params_msg";
    String PARAM_NEW_ORDER = "params_new_order";
    String PARAM_OID = "params_oid";
    String PARAM_OIDS = "params_oids";
    String PARAM_ORDER_TYPE = "params_order_type";
    String PARAM_PAY_STATUS = "params_pay_status";
    String PARAM_PAY_TYPE_TXT = "params_pay_type_txt";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String PARAM_SCENE = "params_scene";
    String PARAM_TRAVEL_ID = "params_travel_id";
    String PARAM_TTS = "params_tts";
    String PASSPORT_URL = "passport_url";
    String PUSH_IP = "push_ip";
    String PUSH_PORT = "push_port";
    String SERV_STANDARD_URL = "serv_standard_url";
    String SHOW_DIALOG_CARD = "show_dialog_card";
    String UDACHE_DEV_FILE = "udache_dev.txt";
    int ZERO = 0;
    int TEN = 10;
    int THREE = 3;
}

/*
 * A contract for the push module covering configuration, sending messages, listener and
 * broadcast-receiver registration, connection lifecycle and status queries. It carries @Service so
 * that an implementation can be looked up through ServiceLoader. Each send overload returns a
 * BigInteger. Listeners come in add and remove pairs, one pair for each listener type.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.service.annotation.Service;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * PUSH模块接口
 */
@Service
public interface PushService {

    /**
     * Push状态码
     */
    interface PushCode {
        /**
         * Plain int status codes. Each constant's value equals the number in its name, so the
         * names add nothing beyond the value.
         */
        int CODE_114 = 114;

        int CODE_111 = 111;

        int CODE_54 = 54;

        int CODE_22 = 22;

        int CODE_3 = 3;

        int CODE_2076 = 2076;

        int CODE_2075 = 2075;

        int CODE_2074 = 2074;

        int CODE_2073 = 2073;

        int CODE_2072 = 2072;

        int CODE_2071 = 2071;

        int CODE_2070 = 2070;

        int CODE_301 = 301;

        int CODE_303 = 303;

        int CODE_202 = 202;

        int CODE_2089 = 2089;

        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3300 = 3300;

        int CODE_13 = 13;

        int CODE_2051 = 2051;

        int CODE_2060 = 2060;

        int CODE_4 = 4;

        int CODE_2002 = 2002;

        int CODE_35 = 35;

        int CODE_2050 = 2050;

        int CODE_2000 = 2000;

        int CODE_2001 = 2001;
    }


    /**
     * 设置AppInfo
     */
    void setConfig(PushConfig config);

    /**
     * 设置uid
     */
    void setUid(String uid);

    /**
     * 获取AppInfo
     */
    PushConfig getAppInfo();

    /**
     * 发送消息
     */
    BigInteger sendMessage(int cid, Message message);

    /**
     * This overload sends a raw byte payload under the given cid, with no message object to
     * encode.
     */
    BigInteger sendMessage(int cid, byte[] data);

    BigInteger sendMessage(int cid, BinaryMsg binaryMsg);

    /**
     * Takes a MsgType in place of a numeric cid.
     */
    BigInteger sendMessage(MsgType msgType, Message msg);

    /**
     * 添加监听
     */
    void addListener(PushMessageListener listener);

    /**
     * Java picks these overloads by the argument's compile-time type. An object that implements
     * several listener interfaces therefore needs a cast to pick which registration it gets, and
     * it must be removed through the matching overload.
     */
    void addListener(PushLoginListener listener);

    void removeListener(PushMessageListener listener);

    void removeListener(PushLoginListener listener);

    void addListener(TPushListener listener);

    void removeListener(TPushListener listener);

    void addListener(DPushListener listener);

    void removeListener(DPushListener listener);

    /**
     * The wildcard lets a handler for any message type be registered.
     */
    void addListener(PushMessageHandler<?> listener);

    void removeListener(PushMessageHandler<?> listener);

    /**
     * 注册广播
     */
    void registerReceiver(BroadcastReceiver receiver);

    /**
     * Pairs with registerReceiver and takes the same receiver instance.
     */
    void unregisterReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    /**
     * 连接、断开推送服务
     */
    void init();

    void connect();

    void disconnect();

    void clear();

    void release();

    void reconnect();

    void startService();

    void stopService();

    /**
     * 设置静默
     */
    void setSilent(boolean isSilent);

    /**
     * 设置debug模式
     */
    void setDebug(boolean debug);

    /**
     * Started and connected are reported separately, so a started service may still report not
     * connected.
     */
    boolean isStarted();

    boolean isConnected();

    boolean isPushEnabled();

    /**
     * 查询当前推送API属性值
     */
    String getProperty(Context context, String propertyName);

    void resume();

    /**
     * Pairs with resume.
     */
    void pause();

}

/*
 * A contract for reading host-app, device, user, login and location details. It carries @Service
 * so that an implementation can be found through ServiceLoader, which is how AppInfoProxy obtains
 * one.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.annotation.Service;

/**
 * APP相关信息接口
 */
@Service
public interface AppInfoService {

    Context getContext();

    String getAppId();

    /**
     * 获取应用名称
     *
     * @return App名称，注意不是包名
     */
    String getAppName();

    /**
     * 获取AppKey
     */
    String getAppKey();

    /**
     * 获取手机型号
     */
    String getModel();

    /**
     * 获取用户id
     */
    String getUid();

    /**
     * 获取App版本号
     */
    int getVersionCode();

    /**
     * 手机id
     */
    String getImei();

    /**
     * Through AppInfoProxy, both activity getters return null when no implementation is loaded, so
     * callers must handle null.
     */
    Activity getTopActivity();

    Activity getCurrentActivity();


    /**
     * 获取版本名
     *
     * @return 版本名
     */
    String getVersionName();

    /**
     * 判断是否登录
     */
    boolean isLogin();

    /**
     * 获取经度
     */
    double getLongitude();

    /**
     * 获取纬度
     */
    double getLatitude();

    /**
     * 获取手机操作系统类型
     */
    int getOsType();


    /**
     * 获取渠道
     */
    String getChannel();
    String getUserId();

    String getToken();

    AppInfo getAppInfo();
}

/*
 * Finds the current process name by trying three sources in order: Application.getProcessName on
 * API 28 and up, the hidden ActivityThread.currentProcessName through reflection, then the
 * ActivityManager's list of running processes matched by pid. The first non-empty result is cached
 * in a static field and returned on later calls.
 */
package com.didi.tools.performance.hundredseventyonejuccsf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 进程信息
 */
public class ProcessUtil {

  /**
   * Stays empty until a lookup succeeds; a null or empty result does not count as cached, so the
   * next call tries every source again.
   */
  private static String cachedProcessName;

  /**
   * 获取进程名
   */
  public static String getProcessName(Context context) {
    if (!TextUtils.isEmpty(cachedProcessName)) {
      return cachedProcessName;
    }

    // 通过Application获取
    cachedProcessName = getProcessNameFromApplication();
    if (!TextUtils.isEmpty(cachedProcessName)) {
      return cachedProcessName;
    }

    // 通过ActivityThread获取
    cachedProcessName = getProcessNameFromActivityThread();
    if (!TextUtils.isEmpty(cachedProcessName)) {
      return cachedProcessName;
    }

    // 通过ActivityManager获取
    cachedProcessName = getProcessNameFromActivityManager(context);
    return cachedProcessName;
  }

  /**
   * 通过Application获取进程名
   */
  public static String getProcessNameFromApplication() {
    // Application.getProcessName exists only from API 28 (P); on older versions this returns null
    // so the caller moves on to the next source.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    return null;
  }

  /**
   * 通过ActivityThread获取进程名
   */
  public static String getProcessNameFromActivityThread() {
    String processName = null;

    // 通过ActivityThread获取进程名
    try {
      // ActivityThread is loaded by name without initialization because it is not public API; any
      // reflection failure is caught and yields null.
      Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
      Method methodCurrentProcessName = activityThread.getDeclaredMethod("currentProcessName");
      methodCurrentProcessName.setAccessible(true);
      Object object = methodCurrentProcessName.invoke(null);
      // A result that is not a String, including null, leaves processName null.
      if (object instanceof String) {
        processName = (String) object;
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return processName;
  }

  /**
   * 通过ActivtyManager获取进程名
   */
  public static String getProcessNameFromActivityManager(Context context) {
    try {
      int currentPid = android.os.Process.myPid();
      ActivityManager am = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
      if (am != null) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses != null) {
          for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            // Returns the name of the first running process whose pid equals this one; the method
            // returns null if none matches or if the service or the list is null.
            if (processInfo.pid == currentPid) {
              return processInfo.processName;
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}

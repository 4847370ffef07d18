/*
 * Formats a message with String.format and sends it to up to two sinks. It goes to Logcat under
 * the tag "maplog" when printEnabled is set, and to the remote logger when
 * FeatureSwitch.isMapLogEnabled() is true. All public methods funnel into printLog, which formats
 * the text at most once and shares the prefix holder between both sinks. The remote switch is
 * queried on every call, so it can change at runtime without a setter.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.hundredseventyonefrbaesyr;
import com.didi.sdk.logging.hundredseventyonesupfsl;

public final class MapLog {
    private static final hundredseventyonefrbaesyr logger = hundredseventyonesupfsl.hundredseventyoneecwmvg("maplog");
    private static String logTag = "maplog";
    /**
     * Off by default; only setPrintEnabled turns Logcat output on.
     */
    private static boolean printEnabled = false;
    /**
     * Overwritten at the start of every printLog call, so it only reflects the latest check.
     */
    private static boolean remoteLogEnabled = false;

    public static void setPrintEnabled(boolean enable) {
        printEnabled = enable;
    }

    /**
     * suffix is never assigned in the shown code, so every line ends with a space followed by
     * nothing.
     */
    private static class TagInfo {
        //日志的前缀
        private String prefix = "";
        //日志的后缀
        private String suffix = "";

    }

    /**
     * 日志头部的信息
     * @param prefix 前缀
     */
    private static TagInfo createTagInfo(String prefix){
        TagInfo tagInfo = new TagInfo();
        if(!TextUtils.isEmpty(prefix)) {
            tagInfo.prefix = prefix;
        }
        return tagInfo;
    }

    private static void printLog(int priority, Throwable tr, String prefix, String format, Object... args) {
        // A call with neither text nor throwable is dropped; a throwable alone still logs with
        // empty text.
        if (TextUtils.isEmpty(format) && tr == null)
            return;
        String content = null;
        //TagInfo 用于日志打印字符串的拼接
        TagInfo tagInfo = null;
        remoteLogEnabled = FeatureSwitch.isMapLogEnabled();
        if (printEnabled) {
            tagInfo = createTagInfo(prefix);
            // The fallback text stays only if String.format throws, e.g. "%d" with a String
            // argument. A null format ends as "" because String.format(null) throws and is caught.
            content = TextUtils.isEmpty(format) ? "" : "日志打印--format --exception";
            try {
                content = String.format(format, args);
            } catch (Exception e) {
            }
            // Example: prefix "Track" and content "a=1" give "Track a=1 ".
            String line = new StringBuffer()
                    .append(tagInfo.prefix)
                    .append(" ")
                    .append(content)
                    .append(" ")
                    .append(tagInfo.suffix).toString();
            if (!TextUtils.isEmpty(line)) {
                // Only WARN and ERROR pass the throwable to Logcat; any priority outside the five
                // cases prints nothing.
                switch (priority) {
                    case Log.VERBOSE:
                        Log.v(logTag, line);
                        break;
                    case Log.DEBUG:
                        Log.d(logTag, line);
                        break;
                    case Log.INFO:
                        Log.i(logTag, line);
                        break;
                    case Log.WARN:
                        Log.w(logTag, line, tr);
                        break;
                    case Log.ERROR:
                        Log.e(logTag, line, tr);
                        break;
                }
            }
        }
        if (!remoteLogEnabled) {
            return;
        }
        // tagInfo and content are still null here only when Logcat printing was off, so they are
        // built on demand.
        if (tagInfo == null) {
            tagInfo = createTagInfo(prefix);
        }
        if (content == null) {
            content = TextUtils.isEmpty(format) ? "" : "日志打印--format --exception";
            try {
                content = String.format(format, args);
            } catch (Exception e) {
            }
        }
        // VERBOSE and DEBUG have no case, so they never reach the remote logger.
        switch (priority) {
            case Log.INFO:
                logger.hundredseventyonetpnatevat("%s %s %s", tagInfo.prefix, content, tagInfo.suffix);
                break;
            case Log.WARN:
                if (tr == null) {
                    logger.hundredseventyoneivavvbq("%s %s %s", tagInfo.prefix, content, tagInfo.suffix);
                } else {
                    // With a throwable, the message is preformatted and passed with it; without
                    // one, the format and arguments are passed separately.
                    logger.hundredseventyonedmxqlvsi(String.format("%s %s %s", tagInfo.prefix, content, tagInfo.suffix), tr);
                }
                break;
            case Log.ERROR:
                if (tr == null) {
                    logger.hundredseventyonebxlkr("%s %s %s", tagInfo.prefix, content, tagInfo.suffix);
                } else {
                    logger.hundredseventyonetpnatevat(String.format("%s %s %s", tagInfo.prefix, content, tagInfo.suffix), tr);
                }
                break;
        }
    }


    public static void verbose(String prefix, String format, Object... args) {
        printLog(Log.VERBOSE, null, prefix, format, args);
    }

    public static void debug(String prefix, String format, Object... args) {
        printLog(Log.DEBUG, null, prefix, format, args);
    }

    public static void info(String prefix, String format, Object... args) {
        printLog(Log.INFO, null, prefix, format, args);
    }

    public static void warn(String prefix, String format, Object... args) {
        printLog(Log.WARN, null, prefix, format, args);
    }

    /**
     * Passes no format, so the text is empty and only the prefix and throwable are logged.
     */
    public static void warnWithThrowable(String prefix, Throwable throwable) {
        printLog(Log.WARN, throwable, prefix, null);
    }

    /**
     * A null prefix becomes "" through createTagInfo.
     */
    public static void warnThrowable(Throwable throwable) {
        printLog(Log.WARN, throwable, null, null);
    }

    public static void warnFormatted(String prefix, String format, Object... args) {
        printLog(Log.WARN, null, prefix, format, args);
    }

    public static void warnTagged(String prefix, Throwable throwable) {
        printLog(Log.WARN, throwable, prefix, null);
    }

    public static void warnTaggedThrowable(Throwable throwable) {
        printLog(Log.WARN, throwable, null, null);
    }
}

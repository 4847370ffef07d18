/*
 * Small helpers for the feedback screens: number and byte-size formatting, a short toast and a
 * host whitelist check for web pages. validateUrl reads a WebView's current address and hands it
 * to isAllowedUrl, which rebuilds the whitelist on each call and accepts a host equal to an entry
 * or a subdomain of one.
 */
package com.didichuxing.afanty.feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class FeedbackUtils {

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The value goes through its string form, so 1.005 becomes exactly 1.005 and rounds half-up to
     * "1.01"; new BigDecimal(1.005) would hold the binary value just below and give "1.00". NaN
     * and infinite values throw NumberFormatException.
     */
    public static String formatDouble(double value) {
        BigDecimal bd = new BigDecimal("" + value);
        BigDecimal bd2 = bd.setScale(2, RoundingMode.HALF_UP);
        return bd2.toPlainString();
    }

    /**
     * Picks the largest unit that keeps the value at least 1, e.g. 1536 gives 1.5 KB, shown as
     * "1.50KB", and 500 stays "500B". Negative sizes always end in the bytes branch.
     */
    public static String formatSize(long size) {
        double tempSize = size * 1.0;
        double kiloByte = tempSize / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = tempSize / (1024 * 1024);
        if (megaByte < 1) {
            return formatDouble(kiloByte) + "KB";
        }

        double gigaByte = tempSize / (1024 * 1024 * 1024);
        if (gigaByte < 1) {
            return formatDouble(megaByte) + "MB";
        }

        return formatDouble(gigaByte) + "GB";
    }

    public static void toast(String text) {
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /*校验白名单*/
    public static boolean validateUrl(WebView webView) {
        // A null WebView counts as not allowed. The page's current address is checked, so a
        // redirect off the whitelist is not trusted.
        if (webView != null) {
            // If getUrl gives null, new URI(null) inside isAllowedUrl throws NullPointerException,
            // which is caught there and yields false.
            String url = webView.getUrl();
            FeedbackLog.info("validateUrl:" + url);
            if (isAllowedUrl(url)) {
                FeedbackLog.info("validateUrl:true");
                return true;
            }
        }
        FeedbackLog.info("validateUrl:false");
        return false;
    }

    private static List<String> domainWhitelist;

    /**
     * 构建域名白名单
     **/
    private static List<String> buildDomainWhitelist() {
        domainWhitelist = new ArrayList<>();
        domainWhitelist.add("car-forum.example");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("shared.bike-share.example");
        domainWhitelist.add("short-link.example");
        domainWhitelist.add("food-delivery.example");
        domainWhitelist.add("mobility-cn.example");
        domainWhitelist.add("lift-app.example");
        domainWhitelist.add("mobility-main.example");
        domainWhitelist.add("mobility-global.example");
        domainWhitelist.add("developer-gateway.example");
        domainWhitelist.add("wallet-service.example");
        domainWhitelist.add("car-trade.example");
        domainWhitelist.add("business-services.example");
        domainWhitelist.add("asset-cdn.example");
        domainWhitelist.add("cab-hailing.example");
        domainWhitelist.add("cdn.ride-one.example");
        domainWhitelist.add("toll-service.example");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("portal.corp-main.example");
        domainWhitelist.add("quick-cab.example");
        domainWhitelist.add("partner.bike-share.example");
        domainWhitelist.add("partner.bike-share.example");
        domainWhitelist.add("test-shared.bike-share.example");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("research-unit.example");
        domainWhitelist.add("short.mobility-cn.example");
        domainWhitelist.add("trial.corp-main.example");
        domainWhitelist.add("ride-one.example");
        domainWhitelist.add("funds-portal.example");
        domainWhitelist.add("car-care.example");
        domainWhitelist.add("corp-main.example");
        domainWhitelist.add("mini-app.example");
        domainWhitelist.add("shuttle-bus.example");
        domainWhitelist.add("insurance-partner.example");
        domainWhitelist.add("zmxy.com.cn");

        return domainWhitelist;
    }

    /**
     * Matching is by host only and ignores case: "m.ride-one.example" and "ride-one.example" pass,
     * while "xride-one.example" fails because the dot before the entry is required.
     */
    public static boolean isAllowedUrl(String url) {
        List<String> allowedList = buildDomainWhitelist();

        for (String allowedHost : allowedList) {
            try {
                URI uri = new URI(url);
                if (uri.getScheme() == null) {
                    url = "http://" + url;// 补上schema
                    uri = new URI(url);
                }

                String host = uri.getHost();
                // Addresses with no authority part, such as "mailto:x", have a null host and are
                // rejected; a scheme-less "host:8080" parses with "host" as its scheme, is not
                // prefixed and ends here too.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                allowedHost = allowedHost.toLowerCase();
                host = host.toLowerCase();

                // 校验后面的完整域名和子域名
                if (host.endsWith("." + allowedHost) || host.equals(allowedHost)) {
                    return true;
                }
            } catch (Exception e) {
                // Parsing does not depend on the entry, so a failure such as a space in the
                // address would repeat for every entry; returning false at once gives the same
                // answer.
                return false;
            }
        }
        return false;
    }
}

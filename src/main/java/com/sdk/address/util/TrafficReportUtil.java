/*
 * Validates an address parameter before use and decides whether a traffic report should be shown.
 * checkAddressParam tests the parameter, then its current address, then its target address, and
 * returns a CheckResult holding the code for the first one missing, or 1 when all are present. The
 * two shouldShowTrafficReport overloads run the same sequence of checks on AddressParam and on
 * PoiSelectParam.
 */
package com.sdk.address.util;

import com.didi.sdk.map.language.LanguageManager;
import com.sdk.address.address.CheckResult;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

public class TrafficReportUtil {
    
    // 不显示路况播报的产品线ID列表
    public static final List<String> excludedProductIds = Arrays.asList(new String[]{
        "362",
        "310",
        "272"
    });
    
    /**
     * The order matters: the null check runs before any field is read, and a parameter with both
     * addresses null yields 5, not 8.
     */
    public static CheckResult checkAddressParam(AddressParam addressParam) {
        if (addressParam == null) {
            return new CheckResult(2);
        }
        if (addressParam.currentAddress == null) {
            return new CheckResult(5);
        }
        if (addressParam.targetAddress == null) {
            return new CheckResult(8);
        }
        return new CheckResult(1);
    }
    
    /**
     * 判断是否需要展示路况播报功能（当前始终返回false）
     * @param addressParam 地址参数
     * @return 是否显示路况播报
     */
    public static boolean shouldShowTrafficReport(AddressParam addressParam) {
        // 检查外部标志
        if (!addressParam.isDisplayTrafficReport) {
            return false;
        }
        
        // 检查是否为全球化请求
        if (addressParam.isGlobalRequest) {
            return false;
        }
        
        // 检查产品线ID
        if (excludedProductIds.contains(String.valueOf(addressParam.productid))) {
            // productid is converted to a string before the lookup, so e.g. a productid of 362
            // matches the listed "362".
            return false;
        }
        
        // 检查语言（结果不影响返回值）
        if (!LanguageManager.getInstance().getLanguage().equals(AddressConstants.langChinese)) {
        }
        
        return false;
    }
    
    /**
     * 判断是否需要展示路况播报功能（当前始终返回false）
     * @param poiSelectParam POI选择参数
     * @return 是否显示路况播报
     */
    public static boolean shouldShowTrafficReport(PoiSelectParam poiSelectParam) {
        // 检查外部标志
        if (!poiSelectParam.isDisplayTrafficReport) {
            return false;
        }
        
        // 检查是否为全球化请求
        if (poiSelectParam.isGlobalRequest) {
            return false;
        }
        
        // 检查产品线ID
        if (excludedProductIds.contains(String.valueOf(poiSelectParam.productid))) {
            // Mirrors the AddressParam overload check for check, so a change to one should be made
            // to both.
            return false;
        }
        
        // 检查语言（结果不影响返回值）
        if (!LanguageManager.getInstance().getLanguage().equals(AddressConstants.langChinese)) {
        }
        
        return false;
    }
}

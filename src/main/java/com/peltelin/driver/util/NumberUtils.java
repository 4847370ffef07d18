package com.peltelin.driver.util;

import android.util.Log;

import java.math.BigDecimal;

/**
 * 数值类型相关处理的工具类
 */
public final class NumberUtils {
    private static final int DEFAULT_SCALE = 10;
    //常量TAG,用于输出异常日志
    private static final String TAG = "NumberValueUtils";

    private NumberUtils() {
    }

    /**
     * 将String转成double
     *
     * @param s 数值String类型
     * @return 如果转换出错返回 0，否则返回转成double 的值
     */
    public static double toDouble(String s) {
        // A failed parse is logged and returns 0, the same result as "0", so callers cannot tell
        // the two apart.
        double d = 0;
        try {
            // Null or empty input counts as "0" rather than being treated as an error.
            if (StringUtils.isEmpty(s)) {
                s = "0";
            }
            d = Double.parseDouble(s);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return d;
    }

    /**
     * 判断是否具有精确的小数规模
     *
     * @param s     待判断的数值类型的原始数据
     * @param scale 规模
     */
    public static boolean hasExactDecimals(String s, int scale) {
        //小数点的位置
        int index = s.indexOf(".");
        //没有小数点时在末尾补一个小数点
        if (index == -1) {
            s = s + ".";
            // Example: "1.50" with scale 2 gives 1+1+2 = 4, equal to the length, so true. "12"
            // with scale 0 becomes "12." and is also exact. A null s throws.
            index = s.indexOf(".");
        }
        //获取指定的精确度后面的长度
        int length = index + 1 + scale;
        //判读是否相等
        return length == s.length();
    }

    /**
     * 判断是否具有更多的小数规模
     *
     * @param s     String s:待判断的数值类型的原始数据
     * @param scale 规模
     */
    public static boolean hasMoreDecimals(String s, int scale) {
        //小数点的位置
        int index = s.indexOf(".");
        //没有小数点时在末尾补一个小数点
        if (index == -1) {
            s = s + ".";
            index = s.indexOf(".");
        }
        //获取指定的精确度后面的长度
        int length = index + 1 + scale;
        // Example: "1.505" with scale 2 needs length 4 but has 5, so true.
        return length < s.length();
    }

    /**
     * 将指定的精确度内的数据截取返回
     *
     * @param s     String s:待判断的数值类型的原始数据
     * @param scale 规模
     * @return 返回指定的精确度内的数据String类型
     */
    public static String formatScale(String s, int scale) {
        if (hasExactDecimals(s, scale)) {//如果已经是指定的精确度
            return s;
        }
        //小数点的位置
        int index = s.indexOf(".");
        //没有小数点时在末尾补一个小数点
        if (index == -1) {
            s = s + ".";
            index = s.indexOf(".");
        }
        //获取指定的精确度后面的长度
        int length = index + 1 + scale;
        //主要是判断当前的数是否刚好满足精确度,如果没有在这里直接补0
        if (length > s.length()) {
            int count = length - s.length();//差值(也就是所有的0的个数)
            StringBuilder builder = new StringBuilder(s);
            for (int i = 0; i < count; i++) {
                builder.append("0");//构建结果
            }
            return builder.toString();
        }
        //截取指定的精确度内数据
        return s.substring(0, index + scale + 1);
    }

    /**
     * 移除尾部多余的0
     */
    public static String stripTrailingZeros(String s) {
        // Only strips when a '.' follows at least one digit, so "100" keeps its zeros and ".50" is
        // left unchanged.
        if (!StringUtils.isEmpty(s) && s.indexOf(".") > 0) {
            //这是一个正则表达式，就是去掉末尾的零
            s = s.replaceAll("0+?$", "");
            //例如2.00，上面的代码之后会变成2.，所以要把小数点也去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 提供（相对） 精确的加法运算。
     *
     * @return double
     */
    public static double add2(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 returns 0.3 instead of
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对） 精确的减法运算。
     *
     * @return double
     */
    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对） 精确的乘法运算。
     *
     * @return double
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对） 精确的除法运算，当发生除不尽的情况时， 默认精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return double
     */
    public static double divide2(double v1, double v2) {
        return divide(v1, v2, DEFAULT_SCALE);
    }

    /**
     * 提供（相对） 精确的除法运算。当发生除不尽的情况时，由scale参数 指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位
     * @return double
     */
    public static double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }

        // NaN or infinite inputs make the BigDecimal constructor throw. v2 == 0 makes divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按指定小数位数四舍五入
     *
     * @param v     指定的数字
     * @param scale 小数位数
     */
    public static double roundScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v)); // 待处理的数字
        BigDecimal b2 = new BigDecimal("1"); // 放大或缩小倍数
        // Dividing by 1 at the given scale rounds half up: 2.345 with scale 2 gives 2.35.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue(); // 用divide方法将待处理的数字去处小数位
    }
}

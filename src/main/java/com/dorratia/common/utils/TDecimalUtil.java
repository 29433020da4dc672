/*
 * Formats and computes decimal values for display: it rounds doubles, prints them with fixed or
 * variable decimals and thousands separators, shortens large counts to a "w" unit, and multiplies
 * numeric strings exactly with BigDecimal. Most methods take a digit count and replace values
 * outside their accepted range with 2.
 */
package com.dorratia.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class TDecimalUtil {

    /**
     * 保留两位小数
     *
     * @param num 需要保留两位小数的数
     * @return 最终的double
     */
    public static double getNum(double num, int afterPointBits) {
        if(afterPointBits <= 0 ||  afterPointBits > 63){
            afterPointBits = 2;
        }
        // new BigDecimal(double) keeps the exact binary value, so rounding follows it: 2.675 is
        // held as 2.67499…, which gives 2.67 at two places.
        BigDecimal bg = new BigDecimal(num);
        return bg.setScale(afterPointBits, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数
     *
     * @param num 需要保留两位小数的数
     * @return 最终的String
     */
    public static String getNumString1(double num, int afterPointBits) {
        if(afterPointBits <= 0 ||  afterPointBits > 63){
            afterPointBits = 2;
        }
        String format = "#.0000000000000000000000000000000000000000000000000000000000000000";
        // The pattern is "#." followed by zeros, and cutting at afterPointBits+2 keeps exactly
        // that many zeros; for example, 3 gives "#.000". The leading "#" drops a zero integer
        // part, so 0.5 with two digits prints as ".50", and the separator comes from the default
        // locale.
        format = format.substring(0, afterPointBits+2);
        DecimalFormat df = new DecimalFormat(format);
        return df.format(num);
    }

    public static String getNumString2(double num, int afterPointBits) {
        // Zero is accepted here, so "%.0f" prints no decimal point; Locale.ENGLISH keeps the point
        // as the separator.
        if(afterPointBits < 0 ||  afterPointBits > 63){
            afterPointBits = 2;
        }
        String format = "%." + afterPointBits + "f";
        return String.format(Locale.ENGLISH,format,num);
    }

    public static String getNumString3(double num, int afterPointBits) {
        if(afterPointBits <= 0 ||  afterPointBits > 63){
            afterPointBits = 2;
        }
        // This is a default-locale formatter with grouping that drops trailing zeros, so 1234.5
        // with 2 digits gives "1,234.5" in an English locale.
        NumberFormat nf = NumberFormat.getNumberInstance() ;

        nf.setMaximumFractionDigits(afterPointBits) ;
        return nf.format(num);
    }

    public static String getMoneyNumString(double num, int afterPointBits) {
        if(afterPointBits < 0 ||  afterPointBits > 63){
            afterPointBits = 2;
        }
        String format = "%." + afterPointBits + "f";
        String strNumber = String.format(Locale.ENGLISH,format,num);
        String strDot = "";
        if(strNumber.indexOf('.') != -1){
            strDot = strNumber.substring(strNumber.indexOf('.'));
            strNumber = strNumber.substring(0,strNumber.indexOf('.'));
        }
        //从整数部分尾部向首部每隔三位插入","
        StringBuilder sbName = new StringBuilder(strNumber);
        if(sbName.length() > 3){
            // Positions are counted from the end and decrease, so each insert shifts only
            // characters to its right. "1234567" gets commas at 4 and then 1, giving "1,234,567",
            // and appending ".89" yields "1,234,567.89".
            // A leading minus sign is not a digit, so no comma goes right after it.
            for(int i = sbName.length() - 3; i > (sbName.charAt(0) == '-' ? 1 : 0); i = i - 3) {
                sbName.insert(i, ',');
            }
        }
        if(strDot != null && !strDot.isEmpty()){
            sbName.append(strDot);
        }
        return sbName.toString();
    }

    /**
     * 保留两位小数
     *
     * @param value 需要保留两位小数的数
     * @return 最终的String
     */
    public static String valueFormatWithTwo(String value) {
        // Empty or null input returns "0" with no decimals; any other non-numeric text makes
        // BigDecimal throw NumberFormatException.
        if (TextUtils.isEmpty(value))
            return "0";
        BigDecimal bd = new BigDecimal(value);
        DecimalFormat df = new DecimalFormat("##,###,##0.00");
        // Truncates rather than rounds before formatting, so "1234.567" becomes "1,234.56" with
        // two fixed decimals.
        return df.format(bd.setScale(2, BigDecimal.ROUND_DOWN));
    }


    /**
     * 将数字转成字符串，达到一万时以w为单位
     *
     * @param number 需要转换的数字
     * @return String 转换后的最终字符串
     */
    public static String getFormatNumber(int number) {
        if (number < 0) {
            return "0";
        } else if (number < 10000) {
            return String.valueOf(number);
        } else {
            // For example, 15000 gives 1.5 and then "1.5w", 20000 gives "2w", and 12345 is cut
            // down to "1.23w".
            double num = number / 10000.0;
            return formatDouble(num) + "w";
        }

    }

    /**
     * 格式化以w为单位的数字（使用此方法后数字单位只能为w不能写其他单位）
     *
     * @param d 需要格式化的数字，格式:1000w，10w
     * @return String 最终结果字符串
     */
    public static String formatDouble(double d) {
        BigDecimal bg = BigDecimal.valueOf(d)
                .setScale(2, RoundingMode.DOWN);//保留2位小数
        double num = bg.doubleValue();
        // Whole values drop the ".0" that String.valueOf(double) would add, and other values print
        // without padding, so 1.5 stays "1.5".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        } else {
            return String.valueOf(num);
        }
    }

    /**----------------BigDecimal 乘法运算-------------------------
     * @param value1 乘数1
     * @param value2 乘数2
     * @return String 最终结果字符串
     */
    public static String valueMultiply(String value1, String value2) {
        if (TextUtils.isEmpty(value1))
            return "0";
        if (TextUtils.isEmpty(value2))
            return "0";
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The product's scale is the sum of the input scales, so "1.5" times "2.00" returns
        // "3.000".
        BigDecimal b3 = b1.multiply(b2);
        return b3.toString();
    }

    public static long valueMultiplyToInt(String value1, String value2) {
        if (TextUtils.isEmpty(value1))
            return 0;
        if (TextUtils.isEmpty(value2))
            return 0;
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal b3 = b1.multiply(b2);
        // longValue drops the fraction, so "2.5" times "3" gives 7; if the product exceeds the
        // long range, only its low 64 bits are kept.
        return b3.longValue();
    }
}

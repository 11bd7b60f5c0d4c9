package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * 两个字符串进行除法运算
     * 结果保留scale位小数, 用四舍五入方式
     *
     * @param sDividend 被除数
     * @param sDivisor  除数
     * @param scale     保留小数位数
     * @return 商
     */
    public static String divideToScale(String sDividend, String sDivisor, int scale) {
        // Returns "0" for blank or non-numeric input, a zero at the given scale if either side is
        // zero, and otherwise HALF_UP rounding.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        if (StringUtils.isBlank(sDividend) || StringUtils.isBlank(sDivisor) || !StringUtils.isNumberLike(sDividend) || !StringUtils.isNumberLike(sDivisor)) {
            return "0";
        }

        if (Double.parseDouble(sDividend) == 0 || Double.parseDouble(sDivisor) == 0) {
            // A zero divisor is caught here, so the BigDecimal division never sees it.
            return setScale("0",scale);
        }

        BigDecimal dividend = new BigDecimal(TextUtils.isEmpty(sDividend) ? "0" : sDividend);
        BigDecimal divisor = new BigDecimal(TextUtils.isEmpty(sDivisor) ? "0" : sDivisor);
        String s = dividend.divide(divisor, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        // At scale 0 any result below 1 becomes "1", e.g. 1/3 gives "1" instead of "0"; negative
        // results become "1" too.
        if (scale == 0 && Double.parseDouble(s) < 1) {
            s = "1";
        }
        return s;
    }

    /**
     * 将str值保留scale位小数, 多余位数直接舍去
     *
     * @param str   数值字符串
     * @param scale 保留小数位数
     * @return 处理后的字符串，非数值时原样返回
     */
    public static String setScale(String str, int scale) {
        // Truncates toward zero: "2.679" at scale 2 gives "2.67"; non-numeric text is returned
        // unchanged.
        if (!StringUtils.isNumberLike(str)) {
            return str;
        }

        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal dividend = new BigDecimal(TextUtils.isEmpty(str) ? "0" : str);
        BigDecimal divisor = new BigDecimal("1");
        return dividend.divide(divisor, scale, BigDecimal.ROUND_DOWN).toPlainString();
    }

    public static String formatTwoDecimals(String amount) {
        // Blank or "0" gives "0.00"; "0.0" goes through setScale and also yields "0.00".
        if (StringUtils.isBlank(amount) || amount.equals("0")) {
            return "0.00";
        }
        return DecimalUtils.setScale(amount, 2);
    }
}

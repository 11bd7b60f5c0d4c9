/*
 * Provides string checks and helpers: null and blank tests, numeric pattern tests, a
 * seconds-to-text formatter, and a URL builder. The URL builder appends the app version, an audit
 * flag and, taken from login JSON, the token, account and user id. Only isNumeric reuses compiled
 * regexes, through a concurrent cache.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.bean.LoginBean;

import app.config.AppDefaults;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class StringUtils {
    public static final Map<String, Pattern> patternCache = new ConcurrentHashMap<>();

    /**
     * Two threads that miss at the same time may both compile the same regex. The map keeps the
     * last one stored, and both patterns are equivalent.
     */
    public static final Pattern compilePattern(String regex) {
        Pattern pattern = patternCache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            patternCache.put(regex, pattern);
        }
        return pattern;
    }

    public static boolean isNumeric(Object obj) {
        if (isNullOrEmpty(obj)) {
            return false;
        }

        // 直接处理浮点数类型
        if (obj instanceof Double || obj instanceof Float) {
            return true;
        }

        String strValue = obj.toString();
        // A decimal point with digits on both sides is required: "1.5" and "-0.25" match, while
        // "1", "1." and ".5" do not. Double and Float objects skip this check.
        return compilePattern("[-+]?\\d+\\.\\d+").matcher(strValue).matches();
    }


    public static boolean isInteger(Object obj) {
        if (isNullOrEmpty(obj)) {
            return false;
        }

        // 直接处理整数类型
        if (obj instanceof Integer) {
            return true;
        }

        String strValue = obj.toString();
        // Only digits with an optional sign pass, so "1.0" and "1e3" fail. Long objects are
        // checked through their text, so 42L passes.
        return strValue.matches("[-+]?\\d+");
    }

    public static boolean isEmptyStrict(String str) {
        // This is true only for null or "": isEmpty needs one of those, and isValidString is false
        // for both. The text "null" gives false.
        return TextUtils.isEmpty(str) && !isValidString(str);
    }

    public static boolean isValidString(String str) {
        // The literal text "null" counts as invalid, as does "". Whitespace-only text counts as
        // valid.
        return str != null && !"null".equals(str) && !"".equals(str);
    }

    public static boolean isNullOrEmpty(Object obj) {
        return obj == null || "".equals(obj.toString());
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        return "".equals(str) || str.trim().length() == 0;
    }

    public static String emptyIfNull(String original) {
        return original == null || original.equals("null") || original.equals("无") || original.isEmpty() ? "" : original;
    }

    public static boolean isNumberLike(Object obj) {
        // A null argument throws here, before any type check runs.
        String strValue = obj.toString();
        // Accepts plain and exponent forms, e.g. "1.5E+3".
        boolean flag = Pattern.compile("[+-]?\\d+\\.?\\d*([Ee][+-]?\\d+)?").matcher(strValue).matches();
        if (flag) {
            return true;
        }
        if (obj instanceof Number) {
            return true;
        }
        return isInteger(obj) || isNumeric(obj);
    }

    /**
     * Input is in seconds: 3700 gives "1小时1分钟", 120 gives "2分钟", and anything
     * under 60 gives "1分钟".
     */
    public static String formatDuration(long seconds) {
        if (isBlank(String.valueOf(seconds))) {
            return "1分钟";
        } else if (seconds >= 3600) {
            // 大于等于1小时（3600秒），显示小时和分钟
            long hours = seconds / 3600;
            // For example, 7325 seconds gives 2 hours, and 125 seconds remain, which is 2 minutes;
            // the last 5 seconds are dropped. An exact hour such as 3600 still shows "0分钟".
            long minutes = seconds % 3600 / 60;
            return hours + "小时" + minutes + "分钟";
        } else if (seconds >= 60) {
            // 1-60分钟，显示具体分钟数
            return seconds / 60 + "分钟";
        } else {
            // Negative input also ends up here and gives "1分钟".
            return "1分钟";
        }
    }

    public static String buildUrl(String loginJson, String url) {
        String versionName = AppVersionProvider.getVersionName(AppCommonModule.getAppContext());

        StringBuilder sb = new StringBuilder(url);
        // "&" is used if the URL already has a query. For example, "p?a=1" becomes
        // "p?a=1&version=…", while "p" becomes "p?version=…".
        sb.append(url.contains("?") ? "&" : "?")
                .append("version").append("=").append(versionName);

        // Any audit status other than 1 sends isAudited=1. Status 1 sends the key with an empty
        // value.
        if (AppDefaults.auditStatus != 1) {
            sb.append("&isAudited=1");
        } else {
            sb.append("&isAudited=");
        }


        if (loginJson != null && !StringUtils.isBlank(loginJson)) {
            // 使用Gson解析JSON
            try {
                // If parsing throws, the catch keeps whatever was appended before the throw, so
                // the URL may lack some or all login fields. A null field is appended as the text
                // "null".
                LoginBean loginBean = new Gson().fromJson(loginJson, LoginBean.class);

                // 从LoginBean中获取参数
                String token = loginBean.getToken();
                String account = loginBean.getAccount();
                String userId = loginBean.getUserId();

                // 拼接token
                sb.append("&token=").append(token);

                // 拼接account
                sb.append("&account=").append(account);

                // 拼接UserId
                sb.append("&userId=").append(userId);
            } catch (Exception e) {
            }
            // 日志中隐藏token
            FileLogger.logInfo(FileLogger.callerTag(), "loadWeb_url拼接参数:  " + sb.toString().replaceAll("([?&]token=)[^&]*", "$1***"));
            // Only the logged copy has the token value replaced by "***". The returned URL keeps
            // the real token.
            return sb.toString();
        } else {
            FileLogger.logInfo(FileLogger.callerTag(), "loadWeb_url拼接参数:  " + sb.toString());
            return sb.toString();
        }
    }

}

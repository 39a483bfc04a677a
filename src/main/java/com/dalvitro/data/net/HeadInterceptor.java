/*
 * Rewrites each outgoing OkHttp request and adds the app's common headers before passing it down
 * the chain. Its settings live in static fields shared by every instance and thread. Setters store
 * the user id, language, website, a one-shot rewrite switch and a pending server time, and
 * intercept reads them on each call. intercept first decides whether to prefix the path with
 * L/userId, and with wanna for some debug hosts. It then adds device, token, currency and campaign
 * headers, swaps in the rewritten URL if there is one, and re-arms the rewrite switch.
 */
package com.dalvitro.data.net;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dalvitro.data.App;
import com.dalvitro.data.constant.CountryInterceptorConstant;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.DeviceUtils;
import com.dalvitro.data.utils.EncodeUtils;
import com.dalvitro.data.utils.MmkvUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {
    /**
     * Starts as the device locale's language code, such as en. It is sent as both lang and
     * accept-language, and both are skipped once it is set to empty.
     */
    private static String acceptLanguage =
            Locale.getDefault().getLanguage();
    /**
     * While this is empty no path is rewritten; once set, paths gain the L/userId prefix.
     */
    private static String userId = "";
    /**
     * 版本号
     */
    private static String mChicemeAppVersionName = getChicemeAppVersionName();
    /**
     * ture :置换接口   false：不置换
     * 某些情况下需要不置换
     */
    private static boolean changeUrl = true;
    private static String website = "";
    /**
     * Milliseconds added to the local clock to approximate server time inside the xtoken. It
     * starts at 0 and is recomputed only when timeUpdate holds a value.
     */
    public static long difference;
    /**
     * Server time in milliseconds as a decimal string, waiting for the next getXtoken call, which
     * consumes and clears it.
     */
    public static String timeUpdate = "";
    /**
     * Read on every request, so a change in the stored country shows up in the next countryCode
     * header.
     */
    public static String getCountryCode() {
        return CountryInterceptorConstant.Companion.getCountryOfNet();
    }

    /**
     * A false here lasts only until the next request passes through intercept, which sets the flag
     * back to true.
     */
    public static void setChangeUrl(boolean changeUrl) {
        HeadInterceptor.changeUrl = changeUrl;
    }

    public static void setWebsite(String website) {
        HeadInterceptor.website = website;
    }
    public static String getWebsite() {
        return HeadInterceptor.website;
    }
    public static void setTimeUpdate(String timeUpdate) {
        HeadInterceptor.timeUpdate = timeUpdate;
    }
    public static void setAcceptLanguage(String acceptLanguage) {
        HeadInterceptor.acceptLanguage = acceptLanguage;
    }
    public static String getAcceptLanguage() {
        return acceptLanguage;
    }
    public static void setUserId(String userId) {
        HeadInterceptor.userId = userId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        //获取原有Url的路径
        List<String> list = original.url().pathSegments();
        // Stays null unless a rewrite branch runs; a null builder means the request keeps its
        // original URL.
        HttpUrl.Builder builder = null;
        // Release builds rewrite the path on every host when a user id is set and the switch is
        // on.
        if (!AppUtils.isAppDebug()) {
            //生产环境请求
            if (!TextUtils.isEmpty(userId) && changeUrl){
               // 加密接口替换   所有接口置换生产环境 L/UserId
                builder = original.url().newBuilder();
                // 判断是否是老接口
                if (list != null && list.size()>= 2) {
                    // Shifts the original segments right by two. For /a/b/c, setting indexes 0 and
                    // 1 gives /L/u/c, the loop sets index 2 to a for /L/u/a, and the two adds give
                    // /L/u/a/b/c. The last two segments are appended rather than set because the
                    // builder holds only as many segments as the original path.
                    builder.setPathSegment(0, "L").setPathSegment(1, userId);
                    for (int i=0; i<list.size()-2; i++){
                        builder.setPathSegment(i+2, list.get(i));
                    }
                    builder.addPathSegment(list.get(list.size()-2));
                    builder.addPathSegment(list.get(list.size()-1));
                } else if (list != null && list.size() == 1) {
                    // A single segment: /a becomes /L, then /L/u/a.
                    builder.setPathSegment(0, "L").addPathSegment(userId).addPathSegment(list.get(0));
                } else {
                    builder.setPathSegment(0, "L").setPathSegment(1, userId);
                }
            }
        } else {
            // In debug builds, hosts containing these address fragments may also get a wanna
            // prefix when the base URL has one; other hosts get the release-style rewrite.
            if (original.url().host().contains("192.168") || original.url().host().contains("10.19.100")) {
                //开发调试接口，替换参数链接
                if (ApiConnection.getBaseSalfUrlInstance().contains("/wanna")) {
                    // A path that already has a wanna segment is sent unchanged, and it gets no
                    // L/userId prefix either, because builder stays null.
                    if (!list.contains("wanna")) {
                        // 开发调试接口，替换参数链接
                        builder = original.url().newBuilder();
                        // 添加 wanna
                        builder.setPathSegment(0,"wanna");
                        // Shifts the segments right by one after wanna. For /a/b, index 0 becomes
                        // wanna (/wanna/b), index 1 becomes a (/wanna/a), and the last segment b
                        // is appended to give /wanna/a/b.
                        for (int i = 0;i < list.size(); i++){
                            if (i == list.size() -1) {
                                builder.addPathSegment(list.get(i));
                            } else {
                                builder.setPathSegment(i + 1, list.get(i));
                            }
                        }

                        // 加密接口替换测试接口 L/UserId
                        if (!TextUtils.isEmpty(userId) && changeUrl){
                            // 判断是否是老接口
                            if (list != null && list.size()>= 2) {
                                // The same shift as the release branch, but it starts after wanna
                                // and reads the original list: /wanna/a/b becomes /wanna/L/b, then
                                // /wanna/L/u, and appending a and b gives /wanna/L/u/a/b.
                                builder.setPathSegment(1, "L").setPathSegment(2, userId);
                                for (int i=0; i<list.size()-2; i++){
                                    builder.setPathSegment(i+3, list.get(i));
                                }
                                builder.addPathSegment(list.get(list.size()-2));
                                builder.addPathSegment(list.get(list.size()-1));
                            } else if (list != null && list.size() == 1) {
                                builder.setPathSegment(1, "L").addPathSegment(userId).addPathSegment(list.get(0));
                            } else {
                                builder.setPathSegment(1, "L").setPathSegment(2, userId);
                            }
                        }
                    }
                } else {
                    // 加密接口替换测试接口 L/UserId
                    if (!TextUtils.isEmpty(userId) && changeUrl){
                        // 判断是否是老接口
                        builder = original.url().newBuilder();
                        // The same L/userId shift as the release branch, for matching hosts whose
                        // base URL has no wanna.
                        if (list != null && list.size()>= 2) {
                            builder.setPathSegment(0, "L").setPathSegment(1, userId);
                            for (int i=0; i<list.size()-2; i++){
                                builder.setPathSegment(i+2, list.get(i));
                            }
                            builder.addPathSegment(list.get(list.size()-2));
                            builder.addPathSegment(list.get(list.size()-1));
                        } else if (list != null && list.size() == 1) {
                            builder.setPathSegment(0, "L").addPathSegment(userId).addPathSegment(list.get(0));
                        } else {
                            builder.setPathSegment(0, "L").setPathSegment(1, userId);
                        }
                    }
                }
            } else {
                // 加密接口替换 L/UserId
                if (!TextUtils.isEmpty(userId) && changeUrl){
                    builder = original.url().newBuilder();
                    if (list != null && list.size()>= 2) {
                        builder.setPathSegment(0, "L").setPathSegment(1, userId);
                        for (int i=0; i<list.size()-2; i++){
                            builder.setPathSegment(i+2, list.get(i));
                        }
                        builder.addPathSegment(list.get(list.size()-2));
                        builder.addPathSegment(list.get(list.size()-1));
                    } else if (list != null && list.size() == 1) {
                        builder.setPathSegment(0, "L").addPathSegment(userId).addPathSegment(list.get(0));
                    } else {
                        builder.setPathSegment(0, "L").setPathSegment(1, userId);
                    }
                }
            }
        }
        // 添加 header
        Request.Builder requestBuilder = original.newBuilder();
        // device info
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .header("appVersion", "3.8.225")
                //网络情况切换国家 所以返回的的条目也会切换
                .header("countryCode",getCountryCode())
                .header("deviceSystemVersion", Build.VERSION.RELEASE)
                .header("deviceType", "android")
                .header("xtoken", getXtoken())
                .header("screen_width", App.getDipScreenWidth())
                .header("screen_height", App.getDipScreenHeight())
                .header("saAppVersion", getChicemeAppVersionName())
                .header("wid", getUniqueId());

        // addHeader appends, so these sit beside any lang or accept-language the caller already
        // set; header above replaces instead.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            requestBuilder.addHeader("lang", acceptLanguage);
            requestBuilder.addHeader("accept-language", acceptLanguage);
        }

        //请求header 中追加
        String currency = MmkvUtil.INSTANCE.decodeString("currency_unity", "USD").trim();
        // Currency comes from stored settings and falls back to USD when nothing is stored.
        requestBuilder.addHeader("currency",getValueEncoded(currency));

        // Each campaign value is read from the cache with an empty default, and it is sent trimmed
        // and encoded only when non-empty.
        String utm_source = AcacheUtils.Companion.getMmkvAcache("utm_source", "", "");
        if (!TextUtils.isEmpty(utm_source)) {
            requestBuilder.addHeader("utm_source", getValueEncoded(utm_source.trim()));
        }
        String utm_campaign = AcacheUtils.Companion.getMmkvAcache("utm_campaign", "", "");
        if (!TextUtils.isEmpty(utm_campaign)) {
            requestBuilder.addHeader("utm_campaign", getValueEncoded(utm_campaign.trim()));
        }
        String utm_medium = AcacheUtils.Companion.getMmkvAcache("utm_medium", "", "");
        if (!TextUtils.isEmpty(utm_medium))	{
            requestBuilder.addHeader("utm_medium", getValueEncoded(utm_medium.trim()));
        }
        String utm_term = AcacheUtils.Companion.getMmkvAcache("utm_term", "", "");
        if (!TextUtils.isEmpty(utm_term)) {
            requestBuilder.addHeader("utm_term", getValueEncoded(utm_term.trim()));
        }
        String utm_content = AcacheUtils.Companion.getMmkvAcache("utm_content", "", "");
        if (!TextUtils.isEmpty(utm_content)) {
            requestBuilder.addHeader("utm_content", getValueEncoded(utm_content.trim()));
        }
        String utm_sku = AcacheUtils.Companion.getMmkvAcache("utm_sku", "", "");
        if (!TextUtils.isEmpty(utm_sku)) {
            requestBuilder.addHeader("utm_sku", getValueEncoded(utm_sku.trim()));
        }

        String facebookPageId = AcacheUtils.Companion.getMmkvAcache("facebook_page_id", "", "");
        if (!TextUtils.isEmpty(facebookPageId)) {
            requestBuilder.addHeader("facebook_page_id", getValueEncoded(facebookPageId.trim()));
        }
        //只要有值，就发给服务端
        final String reqMessagerId = AcacheUtils.Companion.getMmkvAcache("messagerid", "", "");
        if (!TextUtils.isEmpty(reqMessagerId)) {
            requestBuilder.addHeader("messagerid", getValueEncoded(reqMessagerId.trim()));
        }
        if (!TextUtils.isEmpty(website)) {
            // header replaces any website header the caller set.
            requestBuilder.header("website", getValueEncoded(website));
        }
        // The access token is sent only for a logged-in session whose token is non-empty.
        if (App.getMessSession().hasLogin() && !TextUtils.isEmpty(App.getMessSession().getAccessToken())) {
            requestBuilder.header("accessToken", App.getMessSession().getAccessToken());
        }

        if (builder != null) {
            requestBuilder.url(builder.build());
        }

        // Re-arms rewriting so that setChangeUrl(false) covers only one request. Because the field
        // is static, that is whichever request reaches this line first.
        changeUrl = true;
        return chain.proceed(requestBuilder.build());
    }


    //  获取版本号
    private static String getChicemeAppVersionName() {
        // Caches the version name after the first lookup. The static field initializer calls this
        // method while the field is still null, so the lookup happens at class load.
        if (!TextUtils.isEmpty(mChicemeAppVersionName)) {
            return mChicemeAppVersionName;
        }
        mChicemeAppVersionName = AppUtils.getAppVersionName();
        return mChicemeAppVersionName;
    }

    private String getUniqueId() {
        // Trimmed so that stray whitespace enters neither the wid header nor the token text.
        return DeviceUtils.getUniqueId().trim();
    }

    private String getXtoken() {
        String deviceType = "android";
        String appVersion = "3.8.225";
        try {
            // Apply the offset to the server time
            if (!TextUtils.isEmpty(timeUpdate)) {
                // Turns the pending server time into an offset once, then clears it. Server
                // 1,000,500 against local 1,000,000 gives 500, so a later local 1,002,000 yields a
                // token time of 1,002,500.
                long mill = Long.parseLong(timeUpdate);
                difference = mill - System.currentTimeMillis();
                timeUpdate = "";
            }
            long localmill = System.currentTimeMillis();
            localmill = localmill + difference;
            String deviceId = getUniqueId();
            // The plain text is the device type, the fixed version, the device id and the adjusted
            // time, joined by #.
            String s = deviceType +"#" + appVersion + "#" + deviceId + "#" + localmill;
            // Read the key
            String key = MmkvUtil.INSTANCE.decodeString("[B@1125cf44", "[B@1125cf44");
            // Line breaks in the encoded output are removed so that the token fits in a single
            // header value.
            return EncodeUtils.encode(key, s).replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a timeUpdate that is not a number; the request
        // then carries an empty xtoken.
        return "";
    }

    /**
     * Returns android for null and empty for an empty value. It returns the value unchanged when
     * every char is printable ASCII, and otherwise the whole value URL-encoded as UTF-8, so São
     * Paulo becomes S%C3%A3o+Paulo.
     */
    private String getValueEncoded(String value) {
        if (value == null) {
            return "android";
        }
        // Newlines are dropped first, so a value made only of newlines comes back empty.
        value = value.replace("\n", "");
        if (!TextUtils.isEmpty(value)) {
            int length = value.length();
            for (int i = 0; i < length; i++) {
                char c = value.charAt(i);
                // Any control char, or any char at or above DEL, makes the whole string encoded,
                // not just that char.
                if (c <= '\u001f' || c >= '\u007f') {
                    try {
                        return URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        return "android";
                    }
                }
            }
            return value;
        } else {
            return "";
        }
    }
}

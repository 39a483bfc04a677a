/*
 * Reads each response body as text right after the call and reacts to status codes embedded in it.
 * Code 600 fetches a new token with a blocking call and retries once with a fresh accessToken
 * header. Code 300 posts an event. Code 310 stores a freshly fetched time in HeadInterceptor and
 * retries. Otherwise selected JSON fields are copied into caches or MMKV and the original response
 * is returned. Both refresh helpers return an empty string on failure, which the 600 path treats
 * as a reason to log out.
 */
package com.dalvitro.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.App;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.ReposeUtils;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.utils.LogOutUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    private final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request tokenRequest;
        // The original request always goes out once first. Every branch below is chosen from the
        // body text that ReposeUtils.printResult returns, matched by plain substring search over
        // the whole body.
        Response response = chain.proceed(request);
        String resultString = ReposeUtils.Companion.printResult(response);

        // token 过期的处理 刷新
        if (resultString.contains("\"code\":600")) {
            // Blocks on a second network call on this same thread. It yields an empty string when
            // no access key is stored, the call fails, or the server reports no success.
            String token = refreshToken();
            KlogUtils.e("当前的是322222多少呢");
            //刷新就走
            App.getMessSession().setAccessToken(token);
            // An empty token logs the user out, yet the code still goes on to retry the request
            // below.
            if (TextUtils.isEmpty(token)) {
                LogOutUtils.Companion.logoutDataResume(context);
                KlogUtils.e("我退出登录了!!!~~~~~");
            } else {
                KlogUtils.e("正常获取到token");
            }
            // Copies the original request and drops its old accessToken header, so the retry
            // cannot carry the expired value.
            Request.Builder builder = request  //
                    .newBuilder()
                    .removeHeader("accessToken");

            // If the session no longer reports a login, the retry is sent with no accessToken
            // header at all.
            if (App.getMessSession().hasLogin() && builder != null)
                builder.addHeader("accessToken", token);//获取用户信息添加的token
            //再次请求网络
            return chain.proceed(builder.build());
        }

        // There is no return here, so after posting the no-permission event the code still checks
        // for 310 and parses the body as JSON.
        if(resultString.contains("\"code\":300")){
            LiveEventBus.get("user_no_permission_live_bus_constant").post("");
        }

        //时间同步
        if (resultString.contains("\"code\":310")) {
            // The fetched value, possibly empty, is handed to HeadInterceptor before the retry.
            // The retried request is an unmodified copy, so any difference in the second attempt
            // comes from that stored state.
            HeadInterceptor.setTimeUpdate(refreshTime());
            //刷新就走
            tokenRequest = request
                    .newBuilder()
                    .build();
            //再次请求网络
            return chain.proceed(tokenRequest);
        }


        // A body that is not a JSON object makes the constructor throw. The outer catch logs it
        // and the original response is returned unchanged.
        try {

            JSONObject jsonObject = new JSONObject(resultString);

            //apiVersion
            if (resultString.contains("apiVersion")) {
                try {
                    // The substring test matches the key anywhere in the body, but getString reads
                    // only the top level. A key found only in a nested object throws here and is
                    // swallowed.
                    String apiVersion = jsonObject.getString("apiVersion");
                    AcacheUtils.Companion.saveMmkvAcache("api_Version", apiVersion,60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //requestId
            if (resultString.contains("requestId")) {
                try {
                    String requestId = jsonObject.getString("requestId");
                    AcacheUtils.Companion.saveMmkvAcache("geeko_requestId",requestId,60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //experimentId
            if (resultString.contains("experimentId")) {
                try {
                    String experimentId = jsonObject.getString("experimentId");
                    AcacheUtils.Companion.saveMmkvAcache("experiment_Id",experimentId, 60);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //pointMessage
            if (resultString.contains("prompt")) {
                try {
                    // prompt must be a top-level object holding an html string. The third argument
                    // here is 5, where the other cached fields pass 60.
                    JSONObject prompt = jsonObject.getJSONObject("prompt");
                    String promptHtml = prompt.getString("html");
                    AcacheUtils.Companion.saveMmkvAcache("pointMessage", promptHtml,5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 读取是否首次下单
            if (resultString.contains("isFirstOrder")) {
                try {
                    // The camelCase key wins: is_first_order is only looked at when isFirstOrder
                    // appears nowhere in the body. Both branches read the flag from the result
                    // object.
                    JSONObject jsonResult = jsonObject.getJSONObject("result");
                    if (jsonResult != null) {
                        Boolean isFirstOrder = jsonResult.getBoolean("isFirstOrder");
                        if (isFirstOrder != null) {
                            MmkvUtil.INSTANCE.encode("is_first_order", isFirstOrder);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultString.contains("is_first_order")) {
                try {
                    JSONObject jsonResult = jsonObject.getJSONObject("result");
                    if (jsonResult != null) {
                        Boolean isFirstOrder = jsonResult.getBoolean("is_first_order");
                        if (isFirstOrder != null) {
                            MmkvUtil.INSTANCE.encode("is_first_order", isFirstOrder);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //服务器时间的问题
            try {
                if (!resultString.contains("serverTime")) {
                    return response;
                }
                long serverTime = jsonObject.getLong("serverTime");
                // serverTime must parse as a long. A non-numeric value throws and is logged, and
                // the response is still returned.
                App.getMistakeTimeOfSysterm(serverTime);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return response;
    }

    //刷新token
    private String refreshToken() {
        try {
            HeadInterceptor.setChangeUrl(false);
            String key = MmkvUtil.INSTANCE.decodeString("accessKey", "");
            if (!TextUtils.isEmpty(key)) {

                // Synchronous Retrofit call. The URL is the base from getBaseSalfUrlInstance plus
                // a fixed path, and the stored key is the second argument.
                BaseResponse response = (BaseResponse) ApiConnection.getInstance(context).createApi(AppApi.class)
                        .tokenRefresh(ApiConnection.getBaseSalfUrlInstance() + "/v9/login-customer/anon/get-access-token-by-key",key)
                        .execute()
                        .body();
                if (response != null && response.success) {
                    KlogUtils.e("当前的是多少呢");
                    return (String) response.result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    //刷新服务器时间
    private String refreshTime() {
        try {
            HeadInterceptor.setChangeUrl(false);
            // Unlike refreshToken, this does not check the success flag. Any non-null body yields
            // its result cast to String; a null body or an exception yields an empty string.
            BaseResponse response = (BaseResponse) ApiConnection.getInstance(context).createApi(AppApi.class)
                    .timeRefresh()
                    .execute()
                    .body();
            if (response != null) {
                return (String) response.result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }
}

/*
 * Signs every outgoing OkHttp request. intercept copies the request URL, adds the user's ak when
 * present, a timestamp in seconds and a signature, attaches CommonParam as a JSON header, and
 * forwards the rebuilt request. getTimeSec supplies the timestamp from a stored clock offset.
 * getSign hashes the URL path with sorted query values, the timestamp, ak and sk. The LoginModel
 * and CommonParam objects are held by reference and read on each request, so later changes to them
 * apply to later requests.
 */
package com.teltevan.gundem.datamodel.rest.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.CacheKeys;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.LoginModel;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public class RequestAuthInterceptor implements Interceptor {


    public static final String KEY = "YOUR_NETWORK_KEY";

    /**
     * getSign switches on PARAM_TMSEC and PARAM_AK, so these must stay compile-time constants.
     */
    private static final String PARAM_TMSEC = "tmsec";
    private static final String PARAM_AK = "ak";
    private static final String PARAM_SIGN = "sign";
    private static final String PARAM_SK = "sk";
    private  CommonParam commonParam;


    private LoginModel mAppModel;
    private Context context;
    private Gson gson;

    public RequestAuthInterceptor(Context context, LoginModel loginModel,CommonParam commonParam) {
        this.context = context;
        this.mAppModel = loginModel;
        this.commonParam = commonParam;
        gson = new Gson();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Starting from the original URL keeps its existing query parameters, and the new ones are
        // appended after them.
        HttpUrl.Builder build = request.httpUrl().newBuilder()
                .scheme(request.httpUrl().scheme())
                .host(request.httpUrl().host());

        //添加ak
        Logger.debug("user", "user model :" + mAppModel);
        // ak goes into the URL only when the model has a non-empty one. getSign still lists the
        // key in that case but appends nothing for it.
        if (!TextUtils.isEmpty(mAppModel.getAk())) {
            build.addQueryParameter(PARAM_AK, mAppModel.getAk());
        }
        Logger.debug("sign", "user_id:" + commonParam.getUser_id());
        Logger.debug("sign", "device_id:" + commonParam.getDevice_id() + " " + commonParam.getDevice_platform());
        Logger.debug("sign", "Language:" + commonParam.getLanguage());

        //签名生成时间
        String tmSec = getTimeSec() + "";
        // The signature is computed from the original URL, before ak, tmsec and sign are added.
        // getSign inserts the tmsec and ak values itself, and the same tmSec string goes into the
        // URL, so both agree.
        String sign = getSign(request.httpUrl(), tmSec);
        build.addQueryParameter(PARAM_TMSEC, tmSec);
        build.addQueryParameter(PARAM_SIGN, sign);
        // The rebuilt request keeps the original method and body, and carries commonParam
        // serialized by Gson at this moment in a common-info header.
        Logger.debug("sign", "签名内容 :" + sign);

        //头部添加通用的信息
        Request newRequest = request.newBuilder()
                .method(request.method(), request.body())
                .url(build.build())
                .addHeader("common-info", gson.toJson(commonParam))
                .build();
        Logger.debug("sign", "==info:" + gson.toJson(commonParam));
        Logger.debug("sign", "url = " + build.build().url());
        Response response = null;
        // If the first proceed throws, the same request is sent once more. An exception from the
        // second attempt is not caught and reaches the caller.
        try {
            response = chain.proceed(newRequest);
        } catch (Exception e) {
            e.printStackTrace();
            response = chain.proceed(newRequest);
        }
        return response;
    }

    /**
     * 根据与服务器的时间差计算当前时间（秒），没有时间差时使用本地时间
     */
    private String getTimeSec() {
        // elapsedRealtime counts from boot and does not change when the wall clock is set. For
        // example, a stored offset of 1000 with 250000 ms since boot gives 250 + 1000 = 1250.
        long base = PrefsUtil.getLong(context, context.getString(R.string.base_on_diff_time), 0L);
        long result = (SystemClock.elapsedRealtime() / 1000 + base);

        // A missing preference reads as 0 and falls back to wall-clock seconds; a stored offset of
        // exactly 0 is treated the same way.
        if (base == 0) {
            result = System.currentTimeMillis() / 1000;
        }
        return String.valueOf(result);
    }

    /**
     * Builds the string to hash as the URL path followed by one value per sorted parameter name,
     * then sk, with no names or separators. For example, path /a with query type=x, ak A, tmsec T
     * and sk S sorts to ak, tmsec, type and gives /aATxS.
     */
    private String getSign(HttpUrl url, String tmSec) {
        Set<String> param = url.queryParameterNames();
        // TreeSet sorts names with case-sensitive String.compareTo and drops duplicates. A
        // repeated query name therefore contributes only its first value.
        Set<String> wrapper = new TreeSet<>(param);
        // If the URL already has either of these names, the set keeps one entry, and the values
        // used are tmSec and the model's ak.
        wrapper.add(PARAM_TMSEC);
        wrapper.add(PARAM_AK);
        StringBuilder s = new StringBuilder();
        s.append(url.uri().getPath());
        for (String p : wrapper) {
            // An sk query parameter on the URL is skipped here; sk enters the string only at the
            // end, from the model.
            if (p.equals(PARAM_SK)) continue;
            switch (p) {
                case PARAM_TMSEC:
                    s.append(tmSec);
                    break;
                case PARAM_AK:
                    if (!TextUtils.isEmpty(mAppModel.getAk())) {
                        s.append(mAppModel.getAk());
                    }
                    break;
                default:
                    String t = url.queryParameter(p);
                    s.append(t);
                    break;
            }
        }
        if (!TextUtils.isEmpty(mAppModel.getSk())) {
            s.append(mAppModel.getSk());
        }
        return CacheKeys.hash(s.toString());
    }

}

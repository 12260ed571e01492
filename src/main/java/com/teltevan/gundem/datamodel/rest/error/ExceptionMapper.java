/*
 * Turns a Throwable from a request into an ApiException with a numeric code and a message, testing
 * types in a fixed order. HTTP status failures get 1003. Server-reported errors keep their own
 * code and message. JSON and parse failures get 1001, other I/O failures 1002, and anything else
 * 1000.
 */
package com.teltevan.gundem.datamodel.rest.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.IOException;

import org.json.JSONException;

import retrofit.HttpException;

public class ExceptionMapper {

    public static ApiException toApiException(Throwable t) {
        ApiException i;
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            i = new ApiException(t, 1003);
            i.message = ("网络错误1:\n" + e.code() + "\n网络错误2:\n" + t.getMessage());
        } else if (t instanceof ServerException) {
            ServerException sxception = (ServerException) t;
            i = new ApiException(sxception, sxception.code);
            i.message = sxception.message;
        } else if (!(t instanceof JsonParseException) && !(t instanceof JSONException) && !(t instanceof ParseException)) {
            if (t instanceof IOException) {
                i = new ApiException(t, 1002);
                i.message = ("连接失败1:\n" + t.getClass().getName() + "\n连接失败2:\n" + t.getMessage());
            } else {
                i = new ApiException(t, 1000);
                i.message = ("未知错误1:\n" + t.getClass().getName() + "\n位置错误2:\n" + t.getMessage());
            }
        } else {
            i = new ApiException(t, 1001);
            i.message = ("解析错误1:\n" + t.getClass().getName() + "\n解析错误2:\n" + t.getMessage());
        }
        return i;
    }
}

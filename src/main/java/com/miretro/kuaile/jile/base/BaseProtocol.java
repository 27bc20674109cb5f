/*
 * Template for blocking HTTP loads: a subclass supplies the URL, the parameter map and a JSON
 * parser. loadDataGet and loadDataPost run the request and return the parsed object. POST sends
 * the parameters as a form body, while GET appends them as a query string built by HttpUtils. Both
 * return null for an unsuccessful status. On an IOException, POST also returns null, whereas GET
 * lets the exception propagate. Both calls block until the reply is read, so they belong off
 * Android's main thread.
 */
package com.miretro.kuaile.jile.base;

import android.support.annotation.NonNull;

import com.dalnotra.zhu6.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseProtocol<T> {

    public T loadDataGet() throws Exception {
        return loadDataByGet();
    }

    public T loadDataPost() throws Exception {
        return loadDataByPost();
    }

    private T loadDataByPost() {
        T data = null;
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = getInterfaceKey();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        Map<String, String> params = getParamsMap();
        // Each map entry becomes one form field. The map is not null-checked on this path, so it
        // depends on getParamsMap honouring @NonNull.
        for (String key : params.keySet()) {
            formBodyBuilder.add(key, params.get(key));
        }
        FormBody formBody = formBodyBuilder.build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            //判断请求是否成功
            if (response.isSuccessful()) {
                // The whole body is read into a string and handed to the subclass parser.
                String resJsonString = response.body().string();
                data = parseJson(resJsonString);
            }
            // Any other reply's body is left unread, so the response is closed here.
            response.close();
        } catch (IOException e) {
            // The exception is only printed, so the caller receives null as if the status had
            // failed.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * GET方式获取网络数据
     * @throws IOException
     */
    private T loadDataByGet() throws IOException {
        T data = null;
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = getInterfaceKey();
        //添加参数
        Map<String, String> params = getParamsMap();
        // Unlike the POST path, a null map is tolerated here and leaves the URL without a query
        // string.
        if (params != null) {
            String urlParamsByMap = HttpUtils.getUrlParamsByMap(params);
            // The query is joined after "?", so getInterfaceKey must return a URL that has no
            // query of its own.
            url += "?" + urlParamsByMap;
        }
        //设置路径
        Request request = new Request.Builder().get().url(url).build();
        // An IOException thrown here leaves loadDataGet through its throws clause.
        Response response = okHttpClient.newCall(request).execute();
        if (response.isSuccessful()) {
            String resJsonString = response.body().string();
            data = parseJson(resJsonString);
        }
        // Closing releases the connection whether or not the body was read.
        response.close();
        return data;
    }

    /**
     * 设置访问接口的key
     */
    public abstract String getInterfaceKey();

    /**
     * 增加参数
     */
    @NonNull
    public abstract Map<String, String> getParamsMap();

    /**
     * 解析json数据
     *
     * @param resJsonString
     */
    public abstract T parseJson(String resJsonString);
}

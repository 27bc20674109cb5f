/*
 * Abstract template for one blocking HTTP call whose reply body is parsed into T. A subclass
 * supplies the address through getInterfaceKey, the form or query values through getParamsMap, and
 * the parsing through parseJson. loadDataGet and loadDataPost are the public entry points. Each
 * hands off to a private method that builds the request, runs it on the calling thread and passes
 * the body text to parseJson. Both return null when the server answers with a non-success status.
 */
package com.dalnotra.zhu6.base;

import android.support.annotation.NonNull;

import com.dalnotra.zhu6.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe: 网络请求基类
 */

public abstract class BaseProtocol<T> {
    /**
     * 给外部使用的方法，get请求
     */
    public T loadDataGet() throws Exception {
        return loadDataByGet();
    }
    /**
     * 给外部使用的方法，post请求
     */
    public T loadDataPost() throws Exception {
        return loadDataByPost();
    }

    /**
     * 私有方法，实现Post请求
     */
    private T loadDataByPost() {
        // A new client is built on every call, so no connection pool or settings carry over
        // between requests.
        OkHttpClient okHttpClient = new OkHttpClient();

        String url = getInterfaceKey();

        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        // The map is iterated with no null check, so on this path getParamsMap must keep its
        // @NonNull contract.
        Map<String, String> params = getParamsMap();

        //给RequestBody的增加对应数据
        for(String key : params.keySet()){
            //给表单添加键值对
            formBodyBuilder.add(key, params.get(key));
        }
        FormBody formBody = formBodyBuilder.build();

        // Each key and value becomes one form field; for example, {a=1, b=2} is sent as a form
        // body with fields a and b.
        Request request = new Request.Builder().url(url).post(formBody).build();
        T result = null;
        try {
            // execute blocks until the reply arrives, so this must not run on the main thread. An
            // IOException is caught below, so a failed post returns null instead of throwing,
            // unlike the GET path.
            Response response =  okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                // string() reads the whole body into memory at once.
                String resJsonString = response.body().string();
                //解析成对应的实体数据
                result = parseJson(resJsonString);
            }
            // Any other reply's body is left unread, so the response is closed here.
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 私有方法，实现get请求
     */
    private T loadDataByGet() throws IOException {
        OkHttpClient okHttpClient = new OkHttpClient();
        String url = getInterfaceKey();
        Map<String,String> params = getParamsMap();
        // Unlike the POST path, a null map is accepted here and the bare url is sent.
        if(params != null) {
            //拼接参数到url中
            String urlParams = HttpUtils.getUrlParamsByMap(params);
            // The key is used as it stands, with '?' and the joined query appended.
            url = url + "?" + urlParams;
        }


        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        // This call blocks, and an IOException is not caught here; it reaches loadDataGet's
        // caller.
        Response response = okHttpClient.newCall(request).execute();
        T result = null;
        // A non-success reply leaves result null without reading the body.
        if(response.isSuccessful()) {
            String resJsonString = response.body().string();
            //解析成对应的实体数据
            result = parseJson(resJsonString);
        }
        response.close();
        return result;
    }
    /**
     * 得到请求参数的map
     */
    @NonNull
    public abstract Map<String, String> getParamsMap();

    /**
     * 具体的数据解析
     */
    public abstract T parseJson(String resJsonString);

    /**
     * @return 网络请求对应的接口
     */
    public abstract String getInterfaceKey();

}

/*
 * Supplies BaseProtocol with the parameters, interface key and Gson parser for one page of scenic
 * spots, held as the lastId and count strings given to the constructor.
 */
package com.dalnotra.zhu6.protocol;

import android.support.annotation.NonNull;

import com.dalnotra.zhu6.base.BaseProtocol;
import com.dalnotra.zhu6.bean.ScenicBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ScenicProtocol extends BaseProtocol<ScenicBean>{

    private String count;
    private String lastId;
    /**
     * lastId comes first; TripFragment passes the number of items already loaded and "10".
     */
    public ScenicProtocol(String lastId,String count) {
        this.lastId = lastId;
        this.count = count;
    }

    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // calls.
        Map<String, String> map = new HashMap<String, String>();// 设置参数
        map.put("areaId","320100");
        map.put("lastId",lastId);
        map.put("count",count);
        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://mobile.tol.js.cn/scenic/list";
    }

    @Override
    public ScenicBean parseJson(String memCacheJsonString) {
        Gson gson = new Gson();
        return gson.fromJson(memCacheJsonString, ScenicBean.class);
    }
}

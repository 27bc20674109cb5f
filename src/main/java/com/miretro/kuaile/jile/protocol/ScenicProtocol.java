/*
 * Describes the paged scenic-spot request that TripFragment sends: getParamsMap gives a fixed
 * areaId with the lastId and count strings, getInterfaceKey the endpoint address, and parseJson
 * reads the reply into a ScenicBean with Gson.
 */
package com.miretro.kuaile.jile.protocol;

import android.support.annotation.NonNull;

import com.miretro.kuaile.jile.base.BaseProtocol;
import com.dalnotra.zhu6.bean.ScenicBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ScenicProtocol extends BaseProtocol<ScenicBean>{
    private String lastId;//id从第几条开始计算
    private String count;//每次加载的条数


    /**
     * Both values are already strings; TripFragment passes lastId + "" and its count field.
     */
    public ScenicProtocol(String lastId, String count){
        this.lastId=lastId;
        this.count=count;

    }
    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("areaId", "320100");//地区id
        map.put("lastId",lastId);
        map.put("count",count);

        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://api.travelapp.example/scenic/list";
    }

    @Override
    public ScenicBean parseJson(String memCacheJsonString) {
        Gson gson = new Gson();
        return gson.fromJson(memCacheJsonString, ScenicBean.class);
    }
}

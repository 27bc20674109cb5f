/*
 * Describes one paged request for RepairBean data as overrides of BaseProtocol: getParamsMap sends
 * a fixed areaId and typs with the paging values and position given to the constructor,
 * getInterfaceKey gives the endpoint address, and parseJson reads the reply into a RepairBean with
 * Gson.
 */
package com.miretro.kuaile.jile.protocol;

import android.support.annotation.NonNull;

import com.miretro.kuaile.jile.base.BaseProtocol;
import com.dalnotra.zhu6.bean.RepairBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RepairProtocol extends BaseProtocol<RepairBean>{
    private String  lastId;
    private String count;
    private String yehName;
    private String lng;
    private String lat;

    /**
     * Takes lng before lat; all four are Strings, so swapped arguments compile unnoticed.
     */
    public RepairProtocol(String lastId,String count,String lng,String lat){
        this.lastId=lastId;
        this.count=count;
        this.lng=lng;
        this.lat=lat;
    }


    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        // Values go in as given; a null argument becomes a null value in the HashMap.
        Map<String, String> map = new HashMap<String, String>();
        map.put("areaId", "320100");
        map.put("lastId",lastId);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("count",count);
        map.put("typs","0");
        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://api.travelapp.example/maintenance/queryByPage";
    }

    @Override
    public RepairBean parseJson(String memCacheJsonString) {
        Gson gson =new Gson();
        return gson.fromJson(memCacheJsonString,RepairBean.class);
    }
}

/*
 * Describes one paged request for DriveBean data as overrides of BaseProtocol: getParamsMap gives
 * a fixed areaId with count and lastId, getInterfaceKey the endpoint address, and parseJson turns
 * the reply text into a DriveBean with Gson.
 */
package com.miretro.kuaile.jile.protocol;

import android.support.annotation.NonNull;

import com.miretro.kuaile.jile.base.BaseProtocol;
import com.dalnotra.zhu6.bean.DriveBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DriveProtocol extends BaseProtocol<DriveBean>{
    private int lastId;//id从第几条开始计算
    private int count;//每次加载的条数

    /**
     * Takes count before lastId, the reverse of RepairProtocol and ScenicProtocol; both are ints,
     * so swapped arguments still compile.
     */
    public DriveProtocol(int count,int lastId){
        this.count=count;
        this.lastId=lastId;
    }

    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("areaId", "320100");//地区id
        // The ints go out as decimal strings, e.g. count 10 becomes "10".
        map.put("count", count + "");
        map.put("lastId", lastId + "");

        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://api.travelapp.example/rescues/queryByPage";
    }

    @Override
    public DriveBean parseJson(String memCacheJsonString) {
        Gson gson = new Gson();
        return gson.fromJson(memCacheJsonString, DriveBean.class);

    }
}

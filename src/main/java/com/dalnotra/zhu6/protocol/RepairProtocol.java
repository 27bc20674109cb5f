/*
 * Builds the request for one page of results near a point. The constructor stores paging values
 * and coordinates as strings, getParamsMap puts them into a fresh map with fixed areaId and typs
 * values, and parseJson turns the reply into a RepairBean with Gson.
 */
package com.dalnotra.zhu6.protocol;

import android.support.annotation.NonNull;

import com.dalnotra.zhu6.base.BaseProtocol;
import com.dalnotra.zhu6.bean.RepairBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RepairProtocol extends BaseProtocol<RepairBean> {

    private String yehName;
    private String lastId;
    private String count;
    private String lng;
    private String lat;

    /**
     * Argument order is lastId, count, lng, lat, and all four are put into the map unchanged.
     */
    public RepairProtocol(String lastId, String count, String lng, String lat) {
        this.lastId = lastId;
        this.count = count;
        this.lng=lng;
        this.lat=lat;
    }
    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<String, String>();// 设置参数
        map.put("areaId","320100");
        map.put("lastId",lastId);
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("count",count);
        map.put("typs","0");
        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://mobile.tol.js.cn/maintenance/queryByPage";
    }

    @Override
    public RepairBean parseJson(String memCacheJsonString) {
        Gson gson = new Gson();
        return gson.fromJson(memCacheJsonString, RepairBean.class);
    }
}

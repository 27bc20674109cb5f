/*
 * Describes one paged request: it overrides BaseProtocol's hooks to supply a parameter map, an
 * interface key and a Gson parser into DriveBean. The page position and size arrive as ints and
 * are turned into strings only when the map is built, so count 10 becomes "10".
 */
package com.dalnotra.zhu6.protocol;

import android.support.annotation.NonNull;

import com.dalnotra.zhu6.base.BaseProtocol;
import com.dalnotra.zhu6.bean.DriveBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DriveProtocol extends BaseProtocol<DriveBean>{

    private int count;
    private int lastId;


    /**
     * Takes count before lastId, the reverse of ScenicProtocol's argument order.
     */
    public DriveProtocol(int count,int lastId) {
        this.count = count;
        this.lastId = lastId;

    }

    @NonNull
    @Override
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<String, String>();// 设置参数
        map.put("areaId", "320100");
        map.put("count",count+"");
        map.put("lastId",lastId+"");
        return map;
    }

    @Override
    public String getInterfaceKey() {
        return "http://mobile.tol.js.cn/rescues/queryByPage";
    }

    @Override
    public DriveBean parseJson(String memCacheJsonString) {
        Gson gson = new Gson();
        return gson.fromJson(memCacheJsonString, DriveBean.class);
    }
}

/*
 * A status code and a list of spots. Only DataBean is Serializable, so a single spot can be put in
 * an Intent but the whole reply cannot. Each spot has eleven string fields, including two Lat/Lng
 * field pairs.
 */
package com.dalnotra.zhu6.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of scenic/list: one page of scenic spots. A spot travels to its detail screen as an extra.
 */
public class ScenicBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Declares no serialVersionUID, so its id comes from the class shape; adding or removing a
     * field makes older serialized copies unreadable. All fields are strings, which serialize as
     * they are.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String address;
        private String imageTitle;
        private String descript;
        private String workTime;
        private String carPark;
        private String arriveWay;
        /**
         * Kept as strings; parse them to double before any map or distance use.
         */
        private String gLat;
        private String gLng;
        private String bLat;
        private String bLng;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public String getDescript() {
            return descript;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getCarPark() {
            return carPark;
        }

        public String getArriveWay() {
            return arriveWay;
        }

        public String getGLat() {
            return gLat;
        }

        public String getGLng() {
            return gLng;
        }

        public String getBLat() {
            return bLat;
        }

        public String getBLng() {
            return bLng;
        }
    }
}

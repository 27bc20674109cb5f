/*
 * A status code and a list of entries, each an id, title and ptime held as strings. There are no
 * setters, so values come only by reflection.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of info/eventList: the traffic events.
 */
public class EventBean {
    private int code;
    /**
     * Stays null if the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String ptime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPtime() {
            return ptime;
        }
    }
}

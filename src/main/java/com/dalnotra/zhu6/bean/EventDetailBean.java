/*
 * A status code and one event record, not a list, whose title, ptime and descript are strings.
 */
package com.dalnotra.zhu6.bean;

/**
 * Reply of info/eventDetail: one event, its descript in HTML.
 */
public class EventDetailBean {
    private int code;
    /**
     * A single object that is null if the reply lacks it, so check it before reading.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String ptime;
        private String descript;

        public String getTitle() {
            return title;
        }

        public String getPtime() {
            return ptime;
        }

        public String getDescript() {
            return descript;
        }
    }
}

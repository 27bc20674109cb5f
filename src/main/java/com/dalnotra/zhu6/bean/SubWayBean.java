/*
 * A status code and a list of items, each a title, click and content held as strings.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of track/list: the rail news.
 */
public class SubWayBean {
    private int code;
    /**
     * Null if the reply has no data key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * click is a string, so parse it before any numeric use.
         */
        private String click;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getClick() {
            return click;
        }

        public String getContent() {
            return content;
        }
    }
}

/*
 * Only a data list, with no status code. Each event has seven string fields: route name, type,
 * descript, start and end piles, direction and upload time.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of highWay/routeEvents: the highway events.
 */
public class TrafficBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String routeName;
        private String type;
        private String descript;
        /**
         * startPile and endPile are strings, so a range check needs both parsed first.
         */
        private String startPile;
        private String endPile;
        private String direction;
        /**
         * uploadTime is plain text; sort or compare it only after parsing.
         */
        private String uploadTime;

        public String getRouteName() {
            return routeName;
        }

        public String getType() {
            return type;
        }

        public String getDescript() {
            return descript;
        }

        public String getStartPile() {
            return startPile;
        }

        public String getEndPile() {
            return endPile;
        }

        public String getDirection() {
            return direction;
        }

        public String getUploadTime() {
            return uploadTime;
        }
    }
}

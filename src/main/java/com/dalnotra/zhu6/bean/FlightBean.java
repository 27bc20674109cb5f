/*
 * Just a list under data, with no status code; each flight carries seven string fields.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of flight/list: the flights of one day.
 */
public class FlightBean {
    /**
     * Null when the reply has no data key. getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String flightNo;
        private String company;
        private String planeType;
        private String startCity;
        /**
         * etd and atd are plain strings with no time type, so comparing or formatting them means
         * parsing them first.
         */
        private String etd;
        private String atd;
        private String state;

        public String getFlightNo() {
            return flightNo;
        }

        public String getCompany() {
            return company;
        }

        public String getPlaneType() {
            return planeType;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEtd() {
            return etd;
        }

        public String getAtd() {
            return atd;
        }

        public String getState() {
            return state;
        }
    }
}

/*
 * A status code plus a list of entries whose five fields are all strings. With no setters, values
 * arrive only by reflection, such as a JSON parser matching field names.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of rescues/queryByPage: the rescue companies.
 */
public class DriveBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Keep buinessName and omplaintsHotline spelled as they are, since a reflective parser
         * maps by field name.
         */
        private String buinessName;
        private String reputation;
        private String carType;
        private String omplaintsHotline;
        private String address;

        public String getBuinessName() {
            return buinessName;
        }

        public String getReputation() {
            return reputation;
        }

        public String getCarType() {
            return carType;
        }

        public String getOmplaintsHotline() {
            return omplaintsHotline;
        }

        public String getAddress() {
            return address;
        }
    }
}

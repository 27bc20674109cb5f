/*
 * Only a data list, with no status code; each shop has five string fields, among them photoPath
 * and yehId.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * Reply of maintenance/queryByPage: one page of repair shops.
 */
public class RepairBean {
    private List<DataBean> data;

    /**
     * Returns the list itself, so changes made by the caller show here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field, yehId included, is a string, so ids compare as text.
         */
        private String yehId;
        private String ownerName;
        private String address;
        private String telephone;
        private String photoPath;

        public String getYehId() {
            return yehId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getPhotoPath() {
            return photoPath;
        }
    }
}

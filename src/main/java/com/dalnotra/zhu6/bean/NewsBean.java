/*
 * Nests two levels: the news items sit inside result, so readers go through getResult().getList().
 * Each item is six strings.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * The asset 旅游新闻.json: the travel news shown on the Home tab.
 */
public class NewsBean {
    private ResultBean result;

    /**
     * If result is absent it is null, and getResult().getList() then throws, so check both levels.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String subTitle;
            /**
             * hitCount and pubTime are strings; parse them before counting or sorting.
             */
            private String hitCount;
            private String pubTime;
            /**
             * thumbnails is a single string, not a list.
             */
            private String thumbnails;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getHitCount() {
                return hitCount;
            }

            public String getPubTime() {
                return pubTime;
            }

            public String getThumbnails() {
                return thumbnails;
            }
        }
    }
}

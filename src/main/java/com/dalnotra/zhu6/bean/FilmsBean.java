/*
 * The rows sit under result, with no status code; each row's name, days, cur and sum are strings.
 */
package com.dalnotra.zhu6.bean;

import java.util.List;

/**
 * The asset films.json: the box office, one row a film.
 */
public class FilmsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        /**
         * days, cur and sum are strings, so parse them before any arithmetic or numeric sort.
         */
        private String days;
        private String cur;
        private String sum;

        public String getName() {
            return name;
        }

        public String getDays() {
            return days;
        }

        public String getCur() {
            return cur;
        }

        public String getSum() {
            return sum;
        }
    }
}

/*
 * Gson fills this from the Bookshelf/v1/ reply. data is the list of books, and every field,
 * progress included, is kept as a string. A reply without data leaves the list null.
 */
package com.yd.ymyd.model;

import java.util.List;

public class BookShelfBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the value that ReadActivity's extra and the BookShelfDel/v1/ ids carry.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String cover;
        private String status;
        private String progress;
        private String intro;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getStatus() {
            return status;
        }

        public String getProgress() {
            return progress;
        }

        public String getIntro() {
            return intro;
        }
    }
}

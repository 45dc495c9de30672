/*
 * Gson fills this from the Login/v1 reply. data holds the single user record, or is null when the
 * reply has no data field.
 */
package com.yd.ymyd.model;

public class MinePersonBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String uid;
        private String token;
        private String nickname;
        private String photo;
        /**
         * level is not stored separately but stays inside the USER_INFO JSON that LoginActivity
         * saves.
         */
        private String level;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getLevel() {
            return level;
        }
    }
}

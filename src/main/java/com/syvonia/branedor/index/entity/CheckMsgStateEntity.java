/*
 * Response type built on BaseEntity that carries one DataBean of service end time, check value and
 * caption, with getters and setters only.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class CheckMsgStateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The end time is kept as a String and never parsed here.
         */
        private String service_end_time;
        /**
         * check is an int; this class defines no allowed values for it.
         */
        private int check;
        private String caption;

        public String getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(String service_end_time) {
            this.service_end_time = service_end_time;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }
}

/*
 * Holds the detail of one event as a single DateBean under the field date: parent and child event
 * ids and names, the event date, a remark, an image URL, and the emr_main_id and emr_main_event_id
 * values. Nothing ties event_option_id to event_option_value, or event_parent_id to
 * event_parent_value; each field is set separately, so a caller that changes an id must also set
 * the matching name. Every accessor reads or writes one field.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class EventsDetailEntity extends BaseEntity {

    /**
     * Null until setDate runs. getDate() returns that same object, so edits made to it show
     * through.
     */
    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    public static class DateBean {

        private int event_parent_id;//父类事件id
        private String event_date;
        /**
         * emr_main_id and emr_main_event_id are ints here and default to 0 when unset.
         * ItemResultEntity holds emr_main_event_id as a String, so matching the two needs a
         * conversion such as Integer.parseInt.
         */
        private int emr_main_id;
        private String img_url;
        private String event_remark;
        private int event_option_id;
        private int emr_main_event_id;
        private String event_option_value;//子类事件的名称
        private String event_parent_value;//父类事件的名称

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
        public String getEvent_date() {
            return event_date;
        }

        public void setEvent_date(String event_date) {
            this.event_date = event_date;
        }

        public int getEmr_main_id() {
            return emr_main_id;
        }

        public void setEmr_main_id(int emr_main_id) {
            this.emr_main_id = emr_main_id;
        }


        public String getEvent_remark() {
            return event_remark;
        }

        public void setEvent_remark(String event_remark) {
            this.event_remark = event_remark;
        }

        public int getEvent_option_id() {
            return event_option_id;
        }

        public void setEvent_option_id(int event_option_id) {
            this.event_option_id = event_option_id;
        }

        public int getEvent_parent_id() {
            return event_parent_id;
        }

        public void setEvent_parent_id(int event_parent_id) {
            this.event_parent_id = event_parent_id;
        }

        public int getEmr_main_event_id() {
            return emr_main_event_id;
        }

        public void setEmr_main_event_id(int emr_main_event_id) {
            this.emr_main_event_id = emr_main_event_id;
        }

        public String getEvent_option_value() {
            return event_option_value;
        }

        public void setEvent_option_value(String event_option_value) {
            this.event_option_value = event_option_value;
        }

        public String getEvent_parent_value() {
            return event_parent_value;
        }

        public void setEvent_parent_value(String event_parent_value) {
            this.event_parent_value = event_parent_value;
        }
    }
}

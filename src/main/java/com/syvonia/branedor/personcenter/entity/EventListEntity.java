/*
 * Holds an event-list response in which the field named date carries a List of DateBean rows, each
 * with an event date, an option value and two ids. The accessors only store and return references,
 * so the list is null until set.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class EventListEntity extends BaseEntity {

    /**
     * Typed as a list of event rows, not as a single date value.
     */
    private List<DateBean> date;

    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    public static class DateBean {

        /**
         * event_date is a String with no parsing here, so sorting rows by it compares characters;
         * that matches time order only for a fixed-width, most-significant-first format.
         */
        private String event_date;
        private String option_value;
        private int event_option_id;
        private int emr_main_event_id;

        public String getEvent_date() {
            return event_date;
        }

        public void setEvent_date(String event_date) {
            this.event_date = event_date;
        }

        public String getOption_value() {
            return option_value;
        }

        public void setOption_value(String option_value) {
            this.option_value = option_value;
        }

        public int getEvent_option_id() {
            return event_option_id;
        }

        public void setEvent_option_id(int event_option_id) {
            this.event_option_id = event_option_id;
        }

        public int getEmr_main_event_id() {
            return emr_main_event_id;
        }

        public void setEmr_main_event_id(int emr_main_event_id) {
            this.emr_main_event_id = emr_main_event_id;
        }
    }
}

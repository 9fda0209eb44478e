/*
 * Models a response whose data is a list of DataBean records, each a flat set of String fields
 * with no nested lists and plain accessors. Nothing is parsed here, so event_date stays text and
 * img_url stays a single String.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * @desc : 网络数据大事件的实体类
 */

public class SignificantEventsNetEntity extends BaseEntity {

    /**
     * Null until set, and the list reference is shared with whoever passes it in or reads it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String img_url;
        private String event_date;
        private String event_remark;
        /**
         * option_value and parent_option_value are independent Strings; nothing here links one
         * record to another through them.
         */
        private String option_value;
        private String parent_option_value;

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

        public String getEvent_remark() {
            return event_remark;
        }

        public void setEvent_remark(String event_remark) {
            this.event_remark = event_remark;
        }

        public String getOption_value() {
            return option_value;
        }

        public void setOption_value(String option_value) {
            this.option_value = option_value;
        }

        public String getParent_option_value() {
            return parent_option_value;
        }

        public void setParent_option_value(String parent_option_value) {
            this.parent_option_value = parent_option_value;
        }
    }
}

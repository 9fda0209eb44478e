/*
 * Holds a reply with the patient's other notes, one entry per visit: the visit date, a text remark
 * and an image reference, all as Strings and read-only.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's other notes and pictures, one entry per visit.
 */
public class OtherNetEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cli_date;
        private String disease_remark;
        /**
         * A single String per visit, not a list, so any splitting into several pictures is done by
         * the reader.
         */
        private String img_url;

        public String getCli_date() {
            return cli_date;
        }

        public String getDisease_remark() {
            return disease_remark;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}

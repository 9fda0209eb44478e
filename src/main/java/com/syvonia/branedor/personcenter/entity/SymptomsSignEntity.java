/*
 * Holds a reply with the patient's symptoms or signs, one entry per visit. Each entry gives the
 * visit date, an audit time, a record type and a list of item name/value pairs. The same class
 * carries either kind of data, so emr_type can tell entries apart.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's symptoms or signs, one entry per visit.
 */
public class SymptomsSignEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cli_date;
        /**
         * A second time kept apart from cli_date; both stay as the text of the reply.
         */
        private String audit_time;
        /**
         * Raw int record type; this class does not map it to a name.
         */
        private int emr_type;
        /**
         * Name/value pairs of the visit, shown in the order they appear.
         */
        private List<ItemValueBean> item_value;

        public String getCli_date() {
            return cli_date;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public int getEmr_type() {
            return emr_type;
        }

        public List<ItemValueBean> getItem_value() {
            return item_value;
        }

        public static class ItemValueBean {

            private String item_name;
            private String item_value;

            public String getItem_name() {
                return item_name;
            }

            public String getItem_value() {
                return item_value;
            }
        }
    }
}

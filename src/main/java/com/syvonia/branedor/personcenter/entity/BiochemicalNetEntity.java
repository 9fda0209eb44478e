/*
 * Maps the lab-test reply as nested lists. Each visit has a date, an audit time and a type, then
 * groups of tests under a parent name, each test with its name, value, unit and reference bounds.
 * All fields have getters only and no initial values, so lists are null and ints are 0 unless
 * filled in from outside.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's lab tests, one entry per visit.
 */
public class BiochemicalNetEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cli_date;
        private String audit_time;
        /**
         * No code here interprets this value.
         */
        private int emr_type;
        private List<EmrMainLabtestBean> emr_main_labtest;

        public String getCli_date() {
            return cli_date;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public int getEmr_type() {
            return emr_type;
        }

        public List<EmrMainLabtestBean> getEmr_main_labtest() {
            return emr_main_labtest;
        }

        public static class EmrMainLabtestBean {

            private String parent_name;
            /**
             * Null rather than empty when the group has no items filled in.
             */
            private List<ItemInfoBean> item_info;

            public String getParent_name() {
                return parent_name;
            }

            public List<ItemInfoBean> getItem_info() {
                return item_info;
            }

            public static class ItemInfoBean {

                private String item_name;
                /**
                 * The value and both bounds are strings, so judging a result against the range
                 * needs parsing first and must cope with text that is not a number or with a
                 * missing bound.
                 */
                private String item_value;
                private String item_unit;
                private String lower_ref;
                private String upper_ref;

                public String getItem_name() {
                    return item_name;
                }

                public String getItem_value() {
                    return item_value;
                }

                public String getItem_unit() {
                    return item_unit;
                }

                public String getLower_ref() {
                    return lower_ref;
                }

                public String getUpper_ref() {
                    return upper_ref;
                }
            }
        }
    }
}

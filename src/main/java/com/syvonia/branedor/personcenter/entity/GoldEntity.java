/*
 * Holds a gold response: one DataBean with a total amount and a list of GoldListBean entries. Each
 * entry has its own amount, a type code, a time string, a description, and the related patient id,
 * name and avatar URL. The total and the entries are set independently, and nothing here sums the
 * list, so the two can disagree unless the source keeps them in step.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class GoldEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This gold_amt belongs to DataBean and is separate from GoldListBean.gold_amt; the nested
         * classes are static and share no state.
         */
        private double gold_amt;
        private List<GoldListBean> gold_list;

        public double getGold_amt() {
            return gold_amt;
        }

        public void setGold_amt(double gold_amt) {
            this.gold_amt = gold_amt;
        }

        public List<GoldListBean> getGold_list() {
            return gold_list;
        }

        public void setGold_list(List<GoldListBean> gold_list) {
            this.gold_list = gold_list;
        }

        public static class GoldListBean {

            /**
             * Amounts are double, so sums carry binary rounding. Adding entries of 0.1 and 0.2
             * gives 0.30000000000000004, so the result needs rounding before display or before an
             * equality check against the total.
             */
            private double gold_amt;
            /**
             * gold_type is an int code with no values defined here, and it reads as 0 when unset.
             */
            private int gold_type;
            /**
             * c_time is a String with no parsing, so sorting entries by it compares text, not
             * time.
             */
            private String c_time;
            private String desc;
            private String avatar_url;
            private int patient_id;
            private String patient_name;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getC_time() {
                return c_time;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public double getGold_amt() {
                return gold_amt;
            }

            public void setGold_amt(double gold_amt) {
                this.gold_amt = gold_amt;
            }

            public int getGold_type() {
                return gold_type;
            }

            public void setGold_type(int gold_type) {
                this.gold_type = gold_type;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(int patient_id) {
                this.patient_id = patient_id;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }
        }
    }
}

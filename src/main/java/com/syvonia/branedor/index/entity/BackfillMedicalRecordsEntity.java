/*
 * Response type built on BaseEntity that carries a single DataBean. The DataBean pairs
 * emr_waitbacke_count with a list of EmrWaitbackeListBean items, and each item holds record,
 * hospital, doctor and state values. Every class here is only fields with getters and setters, so
 * all reading of the data happens in callers.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class BackfillMedicalRecordsEntity extends BaseEntity {


    /**
     * Null until setData runs, so callers must check it before reading the count or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The count is stored on its own and never derived from the list, so it can differ from
         * emr_waitbacke_list.size().
         */
        private int emr_waitbacke_count;
        private List<EmrWaitbackeListBean> emr_waitbacke_list;

        public int getEmr_waitbacke_count() {
            return emr_waitbacke_count;
        }

        public void setEmr_waitbacke_count(int emr_waitbacke_count) {
            this.emr_waitbacke_count = emr_waitbacke_count;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this bean; it is null
         * if never set.
         */
        public List<EmrWaitbackeListBean> getEmr_waitbacke_list() {
            return emr_waitbacke_list;
        }

        public void setEmr_waitbacke_list(List<EmrWaitbackeListBean> emr_waitbacke_list) {
            this.emr_waitbacke_list = emr_waitbacke_list;
        }

        /**
         * One record item. The int fields are kept as raw numbers, and this class gives no meaning
         * to their values.
         */
        public static class EmrWaitbackeListBean {
            /**
             * hospital_name: 医院名称
             * doct_name: 医生名称
             * emr_type: 病历type
             */

            private String cli_date;
            private int disease_type;
            /**
             * emr_main_id defaults to 0 when never set, like every int field here.
             */
            private int emr_main_id;
            private int submit_state;
            private String hospital_name;
            private int disease_category_id;
            private String doct_name;
            /**
             * emr_type is an int, while cli_date is kept as an unparsed String.
             */
            private int emr_type;

            public String getCli_date() {
                return cli_date;
            }

            public void setCli_date(String cli_date) {
                this.cli_date = cli_date;
            }

            public int getEmr_type() {
                return emr_type;
            }

            public void setEmr_type(int emr_type) {
                this.emr_type = emr_type;
            }

            public String getDoct_name() {
                return doct_name;
            }

            public void setDoct_name(String doct_name) {
                this.doct_name = doct_name;
            }

            public int getEmr_main_id() {
                return emr_main_id;
            }

            public void setEmr_main_id(int emr_main_id) {
                this.emr_main_id = emr_main_id;
            }

            public int getDisease_type() {
                return disease_type;
            }

            public void setDisease_type(int disease_type) {
                this.disease_type = disease_type;
            }

            public int getSubmit_state() {
                return submit_state;
            }

            public void setSubmit_state(int submit_state) {
                this.submit_state = submit_state;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public void setHospital_name(String hospital_name) {
                this.hospital_name = hospital_name;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }
        }
    }
}

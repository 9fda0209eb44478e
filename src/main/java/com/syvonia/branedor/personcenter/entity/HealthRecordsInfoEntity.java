/*
 * Holds one health record's basic details as a single DataBean: clinic address and date, doctor
 * and hospital names, emr_main_id and submit state. This DataBean is a separate nested class from
 * HealthRecordsEntity.DataBean, even where field names match, so values from one must be copied
 * field by field into the other.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class HealthRecordsInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries cli_add, which the list summary lacks, but none of the summary's category or type
     * codes.
     */
    public static class DataBean {

        private String cli_add;
        private String cli_date;
        private String doct_name;
        private int emr_main_id;
        /**
         * submit_state is an int with no values defined here, and it reads as 0 when unset.
         */
        private int submit_state;
        private String hospital_name;

        public String getCli_add() {
            return cli_add;
        }

        public void setCli_add(String cli_add) {
            this.cli_add = cli_add;
        }

        public String getCli_date() {
            return cli_date;
        }

        public void setCli_date(String cli_date) {
            this.cli_date = cli_date;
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
    }
}

/*
 * Holds a list of health-record summaries, one DataBean per record. Each DataBean has a clinic
 * date, doctor and hospital names, the emr_main_id, and int codes for category, record type,
 * disease type and submit state. The data field is declared after its accessors, which Java allows
 * without any effect. The accessors only store and return references.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class HealthRecordsEntity extends BaseEntity {

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Null until setData runs; getData() hands out the stored list itself.
     */
    private List<DataBean> data;

    public static class DataBean {

        private String cli_date;
        /**
         * The four int codes default to 0 when unset, and no values for them are defined here, so
         * a 0 cannot be told apart from a value that was never set.
         */
        private int disease_category_id;
        private String doct_name;
        /**
         * The same field name appears in DiseaseInfoListEntity, HealthRecordsInfoEntity,
         * EventsDetailEntity, ImageNetEntity and ItemResultEntity, so a summary row can be matched
         * against those by this id.
         */
        private int emr_main_id;
        private int emr_type;
        private int disease_type;
        private String hospital_name;
        private int submit_state;

        public int getDisease_category_id() {
            return disease_category_id;
        }

        public void setDisease_category_id(int disease_category_id) {
            this.disease_category_id = disease_category_id;
        }

        public int getEmr_type() {
            return emr_type;
        }

        public void setEmr_type(int emr_type) {
            this.emr_type = emr_type;
        }

        public int getDisease_type() {
            return disease_type;
        }

        public void setDisease_type(int disease_type) {
            this.disease_type = disease_type;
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

/*
 * Holds one disease-list response: the top object carries a single DataBean in data, and that
 * DataBean holds record-level values (image URL, emr_main_id, submit state, remark) plus a list of
 * DiseaseInfoBean rows. Each accessor only reads or writes one field. A caller reaches the rows
 * through getData() and then getDisease_info(), and must check each for null, since nothing here
 * creates them.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class DiseaseInfoListEntity extends BaseEntity {

    /**
     * Stays null until setData is called, because nothing initialises it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String img_url;
        private int emr_main_id;
        private int submit_state;
        private String disease_remark;
        /**
         * The getter and setter hand over the same list reference, so edits a caller makes to the
         * returned list change this bean's contents.
         */
        private List<DiseaseInfoBean> disease_info;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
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

        public String getDisease_remark() {
            return disease_remark;
        }

        public void setDisease_remark(String disease_remark) {
            this.disease_remark = disease_remark;
        }

        public List<DiseaseInfoBean> getDisease_info() {
            return disease_info;
        }

        public void setDisease_info(List<DiseaseInfoBean> disease_info) {
            this.disease_info = disease_info;
        }

        public static class DiseaseInfoBean {

            private int disease_id;
            private String disease_name;
            private int emr_disease_id;
            /**
             * is_main_disease and is_diag are plain ints, so an unset value reads as 0 and cannot
             * be told apart from an explicit 0.
             */
            private int is_main_disease;
            private int is_diag;

            public int getIs_diag() {
                return is_diag;
            }

            public void setIs_diag(int is_diag) {
                this.is_diag = is_diag;
            }

            public int getDisease_id() {
                return disease_id;
            }

            public void setDisease_id(int disease_id) {
                this.disease_id = disease_id;
            }

            /**
             * The accessor pair is spelled getDiaease_name/setDiaease_name but reads and writes
             * disease_name, so anything that finds properties by accessor name sees that spelling
             * rather than the field's.
             */
            public String getDiaease_name() {
                return disease_name;
            }

            public void setDiaease_name(String diaease_name) {
                this.disease_name = diaease_name;
            }

            public int getEmr_disease_id() {
                return emr_disease_id;
            }

            public void setEmr_disease_id(int emr_disease_id) {
                this.emr_disease_id = emr_disease_id;
            }

            public int getIs_main_disease() {
                return is_main_disease;
            }

            public void setIs_main_disease(int is_main_disease) {
                this.is_main_disease = is_main_disease;
            }
        }
    }
}

/*
 * Models a response whose data is a list of DataBean entries. Each entry combines a main
 * diagnosis, a disease_info list, a medicine_info list, free-text fields and lists, and a
 * two-level rehabilitation list. The rehabilitation part nests RehabilitationInfoBeanX, which has
 * its own rehabilitation_id and item_name, around a list of RehabilitationInfoBean, which repeats
 * the field name rehabilitation_id at the inner level. All classes are mutable holders: setters
 * store references as given, getters return them, and no value is derived or checked, so null
 * lists and zero ints pass through unchanged.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * @desc : 治疗方案entity
 */

public class TreatmentPlanNetEntity extends BaseEntity {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String img_url;
        /**
         * advice_id and the other int ids read 0 when unset, which this class can't tell apart
         * from a real 0.
         */
        private int advice_id;
        private String examination;
        /**
         * Held as an int, unlike the String times in the sibling entities, so any conversion to a
         * displayable time happens elsewhere.
         */
        private int confirm_time;
        /**
         * An int, not a boolean, paired by name with is_diag on each DiseaseInfoBean; no
         * conversion is done here.
         */
        private int main_is_diag;
        private String medical_other;
        /**
         * The main disease id and name sit outside disease_info; nothing keeps them consistent
         * with that list's entries.
         */
        private int main_disease_id;
        private String main_disease_name;
        /**
         * medical_other and rehabilitation_other are free-text Strings kept beside the structured
         * medicine_info and rehabilitation_info lists, not merged into them.
         */
        private String rehabilitation_other;
        private List<DiseaseInfoBean> disease_info;
        private List<MedicineInfoBean> medicine_info;
        /**
         * Plain Strings, one per regimen entry, with no bean wrapper.
         */
        private List<String> treatment_regimen;
        /**
         * Outer level of the rehabilitation tree; each RehabilitationInfoBeanX holds a further
         * rehabilitation_info list.
         */
        private List<RehabilitationInfoBeanX> rehabilitation_info;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getAdvice_id() {
            return advice_id;
        }

        public void setAdvice_id(int advice_id) {
            this.advice_id = advice_id;
        }

        public String getExamination() {
            return examination;
        }

        public void setExamination(String examination) {
            this.examination = examination;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(int confirm_time) {
            this.confirm_time = confirm_time;
        }

        public int getMain_is_diag() {
            return main_is_diag;
        }

        public void setMain_is_diag(int main_is_diag) {
            this.main_is_diag = main_is_diag;
        }

        public String getMedical_other() {
            return medical_other;
        }

        public void setMedical_other(String medical_other) {
            this.medical_other = medical_other;
        }

        public int getMain_disease_id() {
            return main_disease_id;
        }

        public void setMain_disease_id(int main_disease_id) {
            this.main_disease_id = main_disease_id;
        }

        public String getMain_disease_name() {
            return main_disease_name;
        }

        public void setMain_disease_name(String main_disease_name) {
            this.main_disease_name = main_disease_name;
        }

        public String getRehabilitation_other() {
            return rehabilitation_other;
        }

        public void setRehabilitation_other(String rehabilitation_other) {
            this.rehabilitation_other = rehabilitation_other;
        }

        public List<DiseaseInfoBean> getDisease_info() {
            return disease_info;
        }

        public void setDisease_info(List<DiseaseInfoBean> disease_info) {
            this.disease_info = disease_info;
        }

        public List<MedicineInfoBean> getMedicine_info() {
            return medicine_info;
        }

        public void setMedicine_info(List<MedicineInfoBean> medicine_info) {
            this.medicine_info = medicine_info;
        }

        public List<String> getTreatment_regimen() {
            return treatment_regimen;
        }

        public void setTreatment_regimen(List<String> treatment_regimen) {
            this.treatment_regimen = treatment_regimen;
        }

        public List<RehabilitationInfoBeanX> getRehabilitation_info() {
            return rehabilitation_info;
        }

        public void setRehabilitation_info(List<RehabilitationInfoBeanX> rehabilitation_info) {
            this.rehabilitation_info = rehabilitation_info;
        }

        public static class DiseaseInfoBean {

            private int disease_id;
            private String disease_name;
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

            public String getDisease_name() {
                return disease_name;
            }

            public void setDisease_name(String disease_name) {
                this.disease_name = disease_name;
            }
        }

        /**
         * medicine_id is the only number here; drug_name and drug_info are separate Strings.
         */
        public static class MedicineInfoBean {

            private int medicine_id;
            private String drug_info;
            private String drug_name;

            public String getDrug_info() {
                return drug_info;
            }

            public void setDrug_info(String drug_info) {
                this.drug_info = drug_info;
            }

            public String getDrug_name() {
                return drug_name;
            }

            public void setDrug_name(String drug_name) {
                this.drug_name = drug_name;
            }

            public int getMedicine_id() {
                return medicine_id;
            }

            public void setMedicine_id(int medicine_id) {
                this.medicine_id = medicine_id;
            }
        }

        /**
         * Uses the same field name, rehabilitation_info, as DataBean's list, but here it holds the
         * inner RehabilitationInfoBean type, so the two levels differ only by type.
         */
        public static class RehabilitationInfoBeanX {

            private String item_name;
            private int rehabilitation_id;
            private List<RehabilitationInfoBean> rehabilitation_info;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getRehabilitation_id() {
                return rehabilitation_id;
            }

            public void setRehabilitation_id(int rehabilitation_id) {
                this.rehabilitation_id = rehabilitation_id;
            }

            public List<RehabilitationInfoBean> getRehabilitation_info() {
                return rehabilitation_info;
            }

            public void setRehabilitation_info(List<RehabilitationInfoBean> rehabilitation_info) {
                this.rehabilitation_info = rehabilitation_info;
            }

            public static class RehabilitationInfoBean {

                /**
                 * Separate from the outer RehabilitationInfoBeanX field of the same name; nothing
                 * here relates the two values.
                 */
                private int rehabilitation_id;
                private String rehabilitation_name;

                public int getRehabilitation_id() {
                    return rehabilitation_id;
                }

                public void setRehabilitation_id(int rehabilitation_id) {
                    this.rehabilitation_id = rehabilitation_id;
                }

                public String getRehabilitation_name() {
                    return rehabilitation_name;
                }

                public void setRehabilitation_name(String rehabilitation_name) {
                    this.rehabilitation_name = rehabilitation_name;
                }
            }
        }
    }
}

/*
 * Carries a list of past advice records, each naming a doctor, an advice id, a confirm time, free
 * text and a list of medicines with dose, frequency and per-drug advice. Data flows one way: a
 * list of DataBean under getData(), and inside each one a list of MedicalInfoBean under
 * getMedical_info(). No method validates or derives anything, so every getter returns the stored
 * value or reference unchanged.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class HistoryAdviceEntity extends BaseEntity {


    /**
     * Null when no value is set, and not an empty list, so loops over getData() need a null check
     * first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String doctor_name;
        private int advice_id;
        /**
         * Held as an int with no unit conversion in this class; a missing value reads as 0.
         */
        private int confirm_time;
        private String medical_other;
        /**
         * Links the advice to a patient-doctor service record by its numeric id; 0 when absent.
         */
        private int patient_doctor_service_id;
        /**
         * Returned by reference from getMedical_info(), so caller edits to the list alter this
         * record.
         */
        private List<MedicalInfoBean> medical_info;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public int getAdvice_id() {
            return advice_id;
        }

        public void setAdvice_id(int advice_id) {
            this.advice_id = advice_id;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(int confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getMedical_other() {
            return medical_other;
        }

        public void setMedical_other(String medical_other) {
            this.medical_other = medical_other;
        }

        public int getPatient_doctor_service_id() {
            return patient_doctor_service_id;
        }

        public void setPatient_doctor_service_id(int patient_doctor_service_id) {
            this.patient_doctor_service_id = patient_doctor_service_id;
        }

        public List<MedicalInfoBean> getMedical_info() {
            return medical_info;
        }

        public void setMedical_info(List<MedicalInfoBean> medical_info) {
            this.medical_info = medical_info;
        }

        public static class MedicalInfoBean {
            /**
             * drug_name : T 0.5-1MG PO TID 2周
             * medicine_id : 1
             * each_dose : Td
             * frequency : BID
             * doctor_advice : 嘱
             */

            private String drug_name;
            /**
             * A primitive int, so a record without a medicine id reads as 0 and not as null.
             */
            private int medicine_id;
            private String each_dose;
            private String frequency;
            private String doctor_advice;

            public String getDrug_name() {
                return drug_name;
            }

            public void setDrug_name(String drug_name) {
                this.drug_name = drug_name;
            }

            public String getEach_dose() {
                return each_dose;
            }

            public void setEach_dose(String each_dose) {
                this.each_dose = each_dose;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public int getMedicine_id() {
                return medicine_id;
            }

            public void setMedicine_id(int medicine_id) {
                this.medicine_id = medicine_id;
            }

            public String getDoctor_advice() {
                return doctor_advice;
            }

            public void setDoctor_advice(String doctor_advice) {
                this.doctor_advice = doctor_advice;
            }
        }
    }
}

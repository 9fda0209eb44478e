/*
 * Adds a data object to what BaseEntity holds; DataBean carries two decimal amounts and a patient
 * id, read and written through plain getters and setters.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class AccountIndexEntity extends BaseEntity {

    /**
     * Null until set.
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
         * Stored as double, so amounts are binary floating point; unset fields read as 0.0.
         */
        private double gold_amt;
        private double total_amt;
        private int patient_id;

        public double getGold_amt() {
            return gold_amt;
        }

        public void setGold_amt(double gold_amt) {
            this.gold_amt = gold_amt;
        }

        public double getTotal_amt() {
            return total_amt;
        }

        public void setTotal_amt(double total_amt) {
            this.total_amt = total_amt;
        }

        public int getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(int patient_id) {
            this.patient_id = patient_id;
        }
    }
}

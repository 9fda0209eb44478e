/*
 * Wraps a single invite payload with a patient's id, name, avatar URL and invite code under
 * getData(). It only stores values, and getData() returns null until something sets it.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class InviteEntity extends BaseEntity {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar_url;
        /**
         * A primitive int that defaults to 0; the invite code next to it is a String and stays
         * null when absent.
         */
        private int patient_id;
        private String invite_code;
        private String patient_name;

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

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }
    }
}

/*
 * Holds one team consultation payload under getData(): a doctor name, a String team id, a main
 * credential id and a list of further credential ids. The class stores and returns these values
 * without linking or checking them.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class TeamConsultationInfoEntity extends BaseEntity {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String doctor_name;
        /**
         * The team id is a String, while the credential ids are ints, so they cannot be compared
         * without a conversion.
         */
        private String team_id;
        /**
         * Stored apart from credential_id; nothing here ensures the main id also appears in the
         * list or is absent from it.
         */
        private int main_credential_id;
        /**
         * Uses boxed Integer elements, so the list may hold nulls, and unboxing such an element
         * into an int throws a NullPointerException.
         */
        private List<Integer> credential_id;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public int getMain_credential_id() {
            return main_credential_id;
        }

        public void setMain_credential_id(int main_credential_id) {
            this.main_credential_id = main_credential_id;
        }

        public List<Integer> getCredential_id() {
            return credential_id;
        }

        public void setCredential_id(List<Integer> credential_id) {
            this.credential_id = credential_id;
        }
    }
}

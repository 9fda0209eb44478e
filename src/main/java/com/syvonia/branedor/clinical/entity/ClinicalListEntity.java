package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * Carries a list of DataBean rows, each describing one doctor-patient service: the doctor's name,
 * avatar, ids and credential id, the service name, state and type ids, the last message, a team
 * id, two end times and an advice id. It only stores and returns values; nothing here orders,
 * filters or checks the rows.
 */
public class ClinicalListEntity extends BaseEntity {

    /**
     * doctor_id : 1
     * doct_credential_id : 1668302
     * patient_doctor_service_id : 14
     * service_name : 标准诊疗服务
     * service_state_id : 2
     * team_id : 6961943904242692609
     * service_end_time : 1568814458000
     */

    private List<DataBean> data;

    /**
     * Null until set, so for callers an empty list and a missing one are different states.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String doctor_name;
        private String avatar_url;
        private String service_name;
        private int patient_doctor_service_id;
        private int doctor_id;
        /**
         * The sample 1668302 fits easily in an int.
         */
        private int doct_credential_id;
        private String last_msg;
        /**
         * Reads 0 when unset; this class gives its values no meaning.
         */
        private int service_state_id;
        /**
         * Held as a String because the sample 6961943904242692609 is above the int limit of
         * 2147483647 and above 2^53, the largest range in which a double keeps every integer, so a
         * String keeps all its digits without parsing.
         */
        private String team_id;
        /**
         * Both end times are boxed Long, so they read null when absent, and unboxing a null into a
         * long throws NullPointerException.
         */
        private Long service_end_time;
        private Long expected_service_end_time;
        /**
         * advice_id and service_type_id have no sample in the comment above and read 0 when never
         * set.
         */
        private int advice_id;
        private int service_type_id;

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getDoct_credential_id() {
            return doct_credential_id;
        }

        public void setDoct_credential_id(int doct_credential_id) {
            this.doct_credential_id = doct_credential_id;
        }

        public int getService_state_id() {
            return service_state_id;
        }

        public void setService_state_id(int service_state_id) {
            this.service_state_id = service_state_id;
        }

        public Long getExpected_service_end_time() {
            return expected_service_end_time;
        }

        public void setExpected_service_end_time(Long expected_service_end_time) {
            this.expected_service_end_time = expected_service_end_time;
        }

        public int getService_type_id() {
            return service_type_id;
        }

        public void setService_type_id(int service_type_id) {
            this.service_type_id = service_type_id;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public void setLast_msg(String last_msg) {
            this.last_msg = last_msg;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public Long getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(Long service_end_time) {
            this.service_end_time = service_end_time;
        }

        public int getAdvice_id() {
            return advice_id;
        }

        public void setAdvice_id(int advice_id) {
            this.advice_id = advice_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public int getPatient_doctor_service_id() {
            return patient_doctor_service_id;
        }

        public void setPatient_doctor_service_id(int patient_doctor_service_id) {
            this.patient_doctor_service_id = patient_doctor_service_id;
        }
    }
}

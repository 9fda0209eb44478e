/*
 * Holds four values through plain getters and setters: a service id, a remaining time, a doctor
 * name and an avatar URL.
 */
package com.syvonia.branedor.clinical.entity;

public class AVExtraEntity {
    private String patient_doctor_service_id;
    /**
     * This is a primitive long, so it reads 0 when never set rather than null, unlike the String
     * fields.
     */
    private long    remaining_time;
    private String  doct_name;
    private String  avatar_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getDoct_name() {
        return doct_name;
    }

    public void setDoct_name(String doct_name) {
        this.doct_name = doct_name;
    }

    public String getPatient_doctor_service_id() {
        return patient_doctor_service_id;
    }

    public void setPatient_doctor_service_id(String patient_doctor_service_id) {
        this.patient_doctor_service_id = patient_doctor_service_id;
    }

    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }
}

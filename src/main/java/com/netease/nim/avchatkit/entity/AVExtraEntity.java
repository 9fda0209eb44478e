/*
 * Plain data holder for a doctor's avatar URL, name, patient-doctor service id and remaining time,
 * read and written only through getter and setter pairs.
 */
package com.netease.nim.avchatkit.entity;

/**
 * APP的实体类
 */

public class AVExtraEntity {
    //医生头像
    private String avatar_url;
    //医生名字
    private String doct_name;
    //患者医生服务id
    private String patient_doctor_service_id;
    //剩余时间
    private long remaining_time;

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

    /**
     * Returns 0 until setRemaining_time runs, because a long field defaults to zero, while the
     * String getters return null until set.
     */
    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }
}

/*
 * Holds one doctor's profile: department, hospital, title, name, sex, spec, introduction, avatar
 * URL, ids and two service-list strings. It does not extend BaseEntity; BaseDoctorEntity carries
 * it in its data field.
 */
package com.syvonia.branedor.clinical.entity;

public class DoctorEntity {

    private String dept_name;
    /**
     * Both service lists are single Strings, and any item format inside them is not parsed here.
     */
    private String pat_service_list;
    private String avatar_url;
    private int doctor_id;
    private String title_name;
    /**
     * Reads 0 until set.
     */
    private int credential_id;
    private String doct_service_list;
    /**
     * An int whose values this class does not define; it reads 0 when unset.
     */
    private int sex;
    private String doctor_name;
    private String spec;
    private String hospital_name;
    private String introduction;

    /**
     * getPsti and setPsti read and write the pat_service_list field, and getSti and setSti the
     * doct_service_list field. Code that derives property names from accessors therefore sees
     * these two under names that differ from the fields.
     */
    public String getPsti() {
        return pat_service_list;
    }

    public void setPsti(String pat_service_list) {
        this.pat_service_list = pat_service_list;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSti() {
        return doct_service_list;
    }

    public void setSti(String sti) {
        this.doct_service_list = sti;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }


    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public int  getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getCredential_id() {
        return credential_id;
    }

    public void setCredential_id(int credential_id) {
        this.credential_id = credential_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }
}

/*
 * Plain data holder for one user's contact and patient details, filled and read only through its
 * getters and setters. Nothing here validates or converts values, so each String field stays null
 * and each int field stays 0 until its setter is called. Two accessor pairs, the avatar pair and
 * the favicon pair, read and write the same field.
 */
package com.syvonia.branedor.personcenter.entity;

public class UserInfoEntity {
    /**
     * The im_accid and im_token values are stored as given, with no check that they are set or
     * belong together.
     */
    private String im_accid;
    private String im_token;
    private String mobile;
    private String contact_name;

    /**
     * Relation and sex are numeric codes whose meaning is decided by the callers; an unset value
     * reads as 0, so it cannot be told apart from a real 0.
     */
    private int contact_rela;
    private String last_name;

    private int contact_sex;
    private int patient_age;
    private int patient_sex;

    /**
     * Birthday is kept as raw text and patient_age is stored on its own, so nothing here keeps the
     * age consistent with the birthday.
     */
    private String patient_name;
    private String patient_birthday;
    private String patient_residence;
    private String patient_record_num;
    /**
     * Backs both getPatient_avatar_url and getPatient_favicon_url, so a write through either
     * setter is seen by both getters.
     */
    private String patient_avatar_url;

    public String getPatient_avatar_url() {
        return patient_avatar_url;
    }

    public void setPatient_avatar_url(String patient_avatar_url) {
        this.patient_avatar_url = patient_avatar_url;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getIm_accid() {
        return im_accid;
    }

    public void setIm_accid(String im_accid) {
        this.im_accid = im_accid;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getContact_sex() {
        return contact_sex;
    }

    public void setContact_sex(int contact_sex) {
        this.contact_sex = contact_sex;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public int getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(int patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public int getContact_rela() {
        return contact_rela;
    }

    public void setContact_rela(int contact_rela) {
        this.contact_rela = contact_rela;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_birthday() {
        return patient_birthday;
    }

    public void setPatient_birthday(String patient_birthday) {
        this.patient_birthday = patient_birthday;
    }

    public String getPatient_residence() {
        return patient_residence;
    }

    public void setPatient_residence(String patient_residence) {
        this.patient_residence = patient_residence;
    }

    public String getPatient_record_num() {
        return patient_record_num;
    }

    public void setPatient_record_num(String patient_record_num) {
        this.patient_record_num = patient_record_num;
    }

    /**
     * Returns patient_avatar_url, so it always matches getPatient_avatar_url.
     */
    public String getPatient_favicon_url() {
        return patient_avatar_url;
    }

    /**
     * Overwrites patient_avatar_url; a later setPatient_avatar_url call replaces this value, and
     * the reverse holds too.
     */
    public void setPatient_favicon_url(String patient_favicon_url) {
        this.patient_avatar_url = patient_favicon_url;
    }
}

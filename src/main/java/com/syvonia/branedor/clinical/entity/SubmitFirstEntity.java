/*
 * Collects a patient's first-submission record: identity, contact, emergency contact, diagnosis
 * history, source and insurance fields. Unlike the other entities in this package it does not
 * extend BaseEntity and has no no-argument constructor, so it must be built with one of its two
 * constructors and then filled through setters. Fields that neither constructor sets keep Java
 * defaults, null for Strings and 0 for ints, until a setter runs.
 */
package com.syvonia.branedor.clinical.entity;

/**
 * Because both constructors take arguments, Java adds no implicit no-argument constructor, so any
 * code that creates instances must call one of them.
 */
public class SubmitFirstEntity {

    /**
     * patient_id and acquisition_channel are the only fields that both constructors set.
     */
    private int patient_id;
    private int acquisition_channel;

    private String patient_name;
    /**
     * Coded values such as gender, marital_status, idcard_type, patient_source, is_group and
     * is_insurance are plain ints; this class checks no range, so any int is stored.
     */
    private int gender;
    /**
     * Birthday is kept as a String, so no date format is enforced here.
     */
    private String birthday;
    private int marital_status;
    private String nationality;
    private int idcard_type;
    private String idcard_number;
    private String education_background;
    private String patient_phone;
    private String email_address;
    private String contact_address;
    private String guardian;
    private String emergency_person;
    private String relationship;
    private String emergency_phone;
    /**
     * An int count; 0 means either zero years or not set, as nothing else records the difference.
     */
    private int years_of_disease;
    private String confirmed_diagn;
    private String diagnosis_place;
    private String patient_situation;
    private int patient_source;
    private int is_group;
    private int is_insurance;
    private String insurance_company;

    /**
     * Sets nine fields in argument order and leaves the rest at their defaults; for example, after
     * new SubmitFirstEntity(5, 2, name, 1, birthday, 0, 1, idNumber, phone), getNationality() is
     * null and getYears_of_disease() is 0.
     */
    public SubmitFirstEntity(int patient_id, int acquisition_channel, String patient_name, int gender, String birthday, int marital_status, int idcard_type, String idcard_number, String patient_phone) {
        this.patient_id = patient_id;
        this.acquisition_channel = acquisition_channel;
        this.patient_name = patient_name;
        this.gender = gender;
        this.birthday = birthday;
        this.marital_status = marital_status;
        this.idcard_type = idcard_type;
        this.idcard_number = idcard_number;
        this.patient_phone = patient_phone;
    }

    /**
     * Sets only the two ids; after new SubmitFirstEntity(5, 2), getPatient_name() is null and
     * getGender() is 0 until setters fill them.
     */
    public SubmitFirstEntity(int patient_id, int acquisition_channel) {
        this.patient_id = patient_id;
        this.acquisition_channel = acquisition_channel;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public int getAcquisition_channel() {
        return acquisition_channel;
    }

    public void setAcquisition_channel(int acquisition_channel) {
        this.acquisition_channel = acquisition_channel;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(int marital_status) {
        this.marital_status = marital_status;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public int getIdcard_type() {
        return idcard_type;
    }

    public void setIdcard_type(int idcard_type) {
        this.idcard_type = idcard_type;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }

    public String getEducation_background() {
        return education_background;
    }

    public void setEducation_background(String education_background) {
        this.education_background = education_background;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public String getContact_address() {
        return contact_address;
    }

    public void setContact_address(String contact_address) {
        this.contact_address = contact_address;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getEmergency_person() {
        return emergency_person;
    }

    public void setEmergency_person(String emergency_person) {
        this.emergency_person = emergency_person;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getEmergency_phone() {
        return emergency_phone;
    }

    public void setEmergency_phone(String emergency_phone) {
        this.emergency_phone = emergency_phone;
    }

    public int getYears_of_disease() {
        return years_of_disease;
    }

    public void setYears_of_disease(int years_of_disease) {
        this.years_of_disease = years_of_disease;
    }

    public String getConfirmed_diagn() {
        return confirmed_diagn;
    }

    public void setConfirmed_diagn(String confirmed_diagn) {
        this.confirmed_diagn = confirmed_diagn;
    }

    public String getDiagnosis_place() {
        return diagnosis_place;
    }

    public void setDiagnosis_place(String diagnosis_place) {
        this.diagnosis_place = diagnosis_place;
    }

    public String getPatient_situation() {
        return patient_situation;
    }

    public void setPatient_situation(String patient_situation) {
        this.patient_situation = patient_situation;
    }

    public int getPatient_source() {
        return patient_source;
    }

    public void setPatient_source(int patient_source) {
        this.patient_source = patient_source;
    }
    /**
     * The is_group and is_insurance flags are ints, not booleans, so callers compare them to
     * numbers.
     */
    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public int getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(int is_insurance) {
        this.is_insurance = is_insurance;
    }

    /**
     * Not tied to is_insurance: it can hold a company name while is_insurance is 0.
     */
    public String getInsurance_company() {
        return insurance_company;
    }

    public void setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
    }
}

/*
 * Holds the profile form values as plain fields with getters and setters and no logic of its own.
 * Every field is a String or an int, so Java serialization can carry the whole object.
 */
package com.syvonia.branedor.register.entity;

import java.io.Serializable;

/**
 * The profile form passed from the first profile screen to the confirmation screen.
 */
public class UserInfoProfileEntity implements Serializable {

    /**
     * Surname, given name and full patient name are three independent fields; no setter derives
     * one from the others.
     */
    private String sureName;
    private String givenName;
    private String patName;
    /**
     * Each label has an int code beside it, as do the relation and sexRG pairs; nothing here keeps
     * a label and its code in agreement.
     */
    private String sex;
    private int sexCode;
    /**
     * Birthday, date text and age are stored separately; age is not computed from the birthday.
     */
    private String birthday;
    private String dateStr;
    /**
     * Stays 0 until setAge is called, since an int field has no unset marker.
     */
    private int age;
    private String proviceName;
    private String cityName;
    private String residence;
    private String path;
    private String strRelation;
    /**
     * Despite the str prefix this is an int, the code paired with strRelation.
     */
    private int strRelationCode;
    private String guardianName;
    private String guardianSurname;
    private String guardianGivenName;
    private String sexRG;
    private int sexRGCode;

    public String getSureName() {
        return sureName;
    }

    public void setSureName(String sureName) {
        this.sureName = sureName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSexCode() {
        return sexCode;
    }

    public void setSexCode(int sexCode) {
        this.sexCode = sexCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStrRelation() {
        return strRelation;
    }

    public void setStrRelation(String strRelation) {
        this.strRelation = strRelation;
    }

    public int getStrRelationCode() {
        return strRelationCode;
    }

    public void setStrRelationCode(int strRelationCode) {
        this.strRelationCode = strRelationCode;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianSurname() {
        return guardianSurname;
    }

    public void setGuardianSurname(String guardianSurname) {
        this.guardianSurname = guardianSurname;
    }

    public String getGuardianGivenName() {
        return guardianGivenName;
    }

    public void setGuardianGivenName(String guardianGivenName) {
        this.guardianGivenName = guardianGivenName;
    }

    public String getSexRG() {
        return sexRG;
    }

    public void setSexRG(String sexRG) {
        this.sexRG = sexRG;
    }

    public int getSexRGCode() {
        return sexRGCode;
    }

    public void setSexRGCode(int sexRGCode) {
        this.sexRGCode = sexRGCode;
    }
}

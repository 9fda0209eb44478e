/*
 * Holds one disease row as plain fields with getters and setters: two int ids, a name string and
 * four int flag or type fields, all stored without any check.
 */
package com.syvonia.branedor.common.entity;

public class UpDiseaseInfoEntity {

    private int emr_disease_id;
    private int disease_id;
    private String diaease_name;
    /**
     * is_main_disease and is_diag are ints, not booleans, so any int is accepted. The code here
     * does not limit them to 0 and 1, and an unset one reads 0, as do disease_type and
     * disease_flag.
     */
    private int is_main_disease;
    private int is_diag;
    private int disease_type;
    private int disease_flag;

    public int getDisease_flag() {
        return disease_flag;
    }

    public void setDisease_flag(int disease_flag) {
        this.disease_flag = disease_flag;
    }

    public int getEmr_disease_id() {
        return emr_disease_id;
    }

    public void setEmr_disease_id(int emr_disease_id) {
        this.emr_disease_id = emr_disease_id;
    }

    public int getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(int disease_id) {
        this.disease_id = disease_id;
    }

    public String getDiaease_name() {
        return diaease_name;
    }

    public void setDiaease_name(String diaease_name) {
        this.diaease_name = diaease_name;
    }

    public int getIs_main_disease() {
        return is_main_disease;
    }

    public void setIs_main_disease(int is_main_disease) {
        this.is_main_disease = is_main_disease;
    }

    public int getIs_diag() {
        return is_diag;
    }

    public void setIs_diag(int is_diag) {
        this.is_diag = is_diag;
    }

    public int getDisease_type() {
        return disease_type;
    }

    public void setDisease_type(int disease_type) {
        this.disease_type = disease_type;
    }
}

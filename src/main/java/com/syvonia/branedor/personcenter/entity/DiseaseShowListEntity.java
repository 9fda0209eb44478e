/*
 * Mutable row with an id, a name and a diagnosis flag. Unlike the reply classes, it has setters,
 * so callers can build rows themselves, for example from the main and other diseases of a record.
 */
package com.syvonia.branedor.personcenter.entity;

/**
 * One disease row of a back-filled record.
 */
public class DiseaseShowListEntity {

    private int disease_id;
    private String disease_name;
    /**
     * Raw int flag, copied as is; this class does not interpret it.
     */
    private int is_diag;

    public int getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(int disease_id) {
        this.disease_id = disease_id;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public int getIs_diag() {
        return is_diag;
    }

    public void setIs_diag(int is_diag) {
        this.is_diag = is_diag;
    }
}

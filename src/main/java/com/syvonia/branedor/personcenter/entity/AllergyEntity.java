/*
 * Plain mutable bean holding an id, a display name and a selection flag that starts false and is
 * changed with setSelection.
 */
package com.syvonia.branedor.personcenter.entity;

/**
 * One allergy the patient can tick under an allergy category.
 */
public class AllergyEntity {

    /**
     * Integer rather than int, so it is null while unset.
     */
    private Integer id;
    private String allergyName;
    private boolean selection;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAllergyName() {
        return allergyName;
    }

    public void setAllergyName(String allergyName) {
        this.allergyName = allergyName;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}

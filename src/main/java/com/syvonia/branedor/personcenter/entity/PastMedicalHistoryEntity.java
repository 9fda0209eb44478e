package com.syvonia.branedor.personcenter.entity;

/**
 * A row of the medical-history list: a title (type 0) or an item with its value (type 1).
 */
public class PastMedicalHistoryEntity {

    private String itemName;
    private String itemValue;
    private int type;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.syvonia.branedor.common.entity;

/**
 * One health-record item value sent to the server: the item id, its name and the value as text.
 */
public class ItemValueEntity {

    private Integer itemId;
    private String itemName;
    private String itemValue;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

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
}

package com.syvonia.branedor.personcenter.entity;

/**
 * A category row of a health record: its item id (0 for fixed rows), name, category type and
 * fill state, and whether it is to be removed from the list.
 */
public class RecordsCategoryEntity {

    private int id;
    private String categoryName;
    private int categoryType;
    private int type;
    private boolean delete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}

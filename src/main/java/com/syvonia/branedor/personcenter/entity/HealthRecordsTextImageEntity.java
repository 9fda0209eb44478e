/*
 * Describes one row of a text-and-image view: a name, right-hand text, an audit time, a type code,
 * an id, a parent flag, a list of PicInfoEntity pictures and a list of child rows of the same
 * type, so rows can nest. It does not extend BaseEntity, and each accessor reads or writes one
 * field.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;

import java.util.List;

public class HealthRecordsTextImageEntity {
    public String getItemName() {
        return itemName;
    }

    private String itemName;
    private String itemRightContext;
    private String auditTime;

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemRightContext() {
        return itemRightContext;
    }

    public void setItemRightContext(String itemRightContext) {
        this.itemRightContext = itemRightContext;
    }

    /**
     * The accessors are isParent and setParent, so the JavaBeans property is named parent. Nothing
     * here ties the flag to whether list holds any children.
     */
    private boolean isParent;

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private List<PicInfoEntity> listUrl;

    public List<PicInfoEntity> getListUrl() {
        return listUrl;
    }

    public void setListUrl(List<PicInfoEntity> listUrl) {
        this.listUrl = listUrl;
    }

    public List<HealthRecordsTextImageEntity> getList() {
        return list;
    }

    public void setList(List<HealthRecordsTextImageEntity> list) {
        this.list = list;
    }

    /**
     * May be null. Each child can hold its own list, so a full walk recurses once per level.
     */
    private List<HealthRecordsTextImageEntity> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;
}

/*
 * One mutable class models both a group and its child rows, and fields not used by a row's type
 * stay null or 0. Nesting happens through list, which holds further BiochemicalEntity rows.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * A row of the lab-test list: a group (one visit) holds its tests in list; a child is a
 * test header (type 0), a value row (type 1, numType 0 normal, 1 high, 2 low) or pictures (type 2).
 */
public class BiochemicalEntity {

    private String itemName;
    private String time;
    private String auditTime;
    private String state;
    /**
     * Stored as given with no check, so a value outside the documented codes is kept as is.
     * Defaults to 0, so a fresh entity reads as a test header until setType is called.
     */
    private int type;
    private String itemContext;
    private String itemUnit;
    /**
     * Defaults to 0, which reads as normal, until setNumType is called.
     */
    private int numType;
    /**
     * Null until set, and the setter keeps the caller's list object rather than a copy.
     */
    private List<PicInfoEntity> imgUrls;
    /**
     * Null until setList is called; the same list object as the caller's is kept.
     */
    private List<BiochemicalEntity> list;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemContext() {
        return itemContext;
    }

    public void setItemContext(String itemContext) {
        this.itemContext = itemContext;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    public List<PicInfoEntity> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<PicInfoEntity> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<BiochemicalEntity> getList() {
        return list;
    }

    public void setList(List<BiochemicalEntity> list) {
        this.list = list;
    }
}

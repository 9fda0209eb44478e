/*
 * Mutable tree node for the imaging list. A group node stands for one visit and keeps its child
 * rows in listImgs. Each child's type selects how it is shown: an item header, a report text, or a
 * set of pictures. One class serves both levels, so which fields matter depends on the node's
 * role.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * A row of the imaging list: a group (one visit) holds its rows in listImgs; a child is an
 * item header, a report (type 1) or pictures (type 2).
 */
public class ImageEntity {

    private String itemName;
    private String time;
    private String auditTime;
    private String state;
    /**
     * 1 marks a report row whose text is in itemContext; 2 marks a picture row whose images are in
     * list. Other rows, such as headers, use neither.
     */
    private int type;
    private String itemContext;
    /**
     * Only read for picture rows; stays null elsewhere unless a caller sets it.
     */
    private List<PicInfoEntity> list;
    /**
     * Only a group node fills this; child rows leave it null, so the nesting goes one level deep
     * unless a caller nests further.
     */
    private List<ImageEntity> listImgs;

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

    public List<PicInfoEntity> getList() {
        return list;
    }

    public void setList(List<PicInfoEntity> list) {
        this.list = list;
    }

    public List<ImageEntity> getListImgs() {
        return listImgs;
    }

    public void setListImgs(List<ImageEntity> listImgs) {
        this.listImgs = listImgs;
    }
}

/*
 * Mutable tree node used for both the "other" list and the significant-events list. A group node
 * keeps its child rows in list. Each child's type picks what it holds: text in itemContext, or
 * pictures in imgUrls. One class covers both levels, so the fields that matter depend on the
 * node's role.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * A row of the "other" and "significant events" lists: a group holds its rows in list; a
 * child is text (type 0) or pictures (type 1).
 */
public class OtherAndEventEntity {

    private String itemName;
    private String time;
    /**
     * 0 means the row's content is itemContext; 1 means its content is imgUrls.
     */
    private int type;
    private String itemContext;
    /**
     * Only read for type 1 rows; stays null unless a caller sets it.
     */
    private List<PicInfoEntity> imgUrls;
    /**
     * Filled only on group nodes; child rows leave it null.
     */
    private List<OtherAndEventEntity> list;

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

    public List<PicInfoEntity> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<PicInfoEntity> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<OtherAndEventEntity> getList() {
        return list;
    }

    public void setList(List<OtherAndEventEntity> list) {
        this.list = list;
    }
}

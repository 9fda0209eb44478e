/*
 * Mutable tree node for the treatment-plan list. A group node stands for one plan, with its name
 * and time, and keeps its child rows in list. Each child's type picks its content: a tagged text,
 * which uses tagName and context; a plain text in context; or pictures in imgUrls.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * A row of the treatment-plan list: a group (one plan) holds its rows in list; a child is a
 * tagged text (type 0), text (type 1) or pictures (type 2).
 */
public class TreatmentPlanEntity {

    private String parentName;
    private String time;
    /**
     * 0 means tagName plus context, 1 means context alone, and 2 means imgUrls; rows read only the
     * fields their type names.
     */
    private int type;
    /**
     * Only used by type 0 rows.
     */
    private String tagName;
    private String context;
    private List<PicInfoEntity> imgUrls;
    /**
     * Filled only on group nodes; it is null on child rows unless a caller sets it.
     */
    private List<TreatmentPlanEntity> list;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<PicInfoEntity> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<PicInfoEntity> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<TreatmentPlanEntity> getList() {
        return list;
    }

    public void setList(List<TreatmentPlanEntity> list) {
        this.list = list;
    }
}

/*
 * Holds one row of a list screen in a form that code can build, with a setter for every field,
 * unlike the reply beans, which only have getters. Its fields mirror the reply rows of
 * KnowledgeNetListEntity, duration included, and type is set by the caller.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * One row of an article or video list. type picks the layout: 1 one or two pictures, 2 three
 * or more, 3 none.
 */
public class ArticleListEntity {

    private String knowledge_id;
    private String title;
    private String doctor_name;
    /**
     * Text, not a number, as in every reply bean it mirrors, so it can be copied across without
     * conversion.
     */
    private String hits;
    private int is_top;
    private String duration;
    /**
     * Nothing here checks type against the size of picture_info, so whoever sets one must keep the
     * other consistent: two pictures go with 1, four with 2, an empty list with 3.
     */
    private int type;
    /**
     * Uses the shared PicInfoEntity rather than a nested reply bean, so reply pictures have to be
     * converted element by element.
     */
    private List<PicInfoEntity> picture_info;

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(String knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PicInfoEntity> getPicture_info() {
        return picture_info;
    }

    public void setPicture_info(List<PicInfoEntity> picture_info) {
        this.picture_info = picture_info;
    }
}

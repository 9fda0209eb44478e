/*
 * Holds one cell of the special-topic strip, built by code through setters. Every field defaults
 * to null or 0, so a cell carries only what was set on it.
 */
package com.syvonia.branedor.knowledge.entity;

/**
 * One cell of the special-topic strip; type 1 is the trailing "more" cell.
 */
public class RecommendSpecialEntity {

    private String special_id;
    private String title;
    /**
     * The only field here with no direct counterpart in RecommendNetEntity.SpecialInfoBean.
     */
    private String url;
    private String knowledge_count;
    /**
     * Defaults to 0, so every cell not given setType(1) counts as an ordinary topic cell; the 1
     * cell needs no id, title or count.
     */
    private int type;

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKnowledge_count() {
        return knowledge_count;
    }

    public void setKnowledge_count(String knowledge_count) {
        this.knowledge_count = knowledge_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

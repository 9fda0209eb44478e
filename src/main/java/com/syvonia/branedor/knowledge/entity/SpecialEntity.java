/*
 * Holds one row of the special-topic list, built by code through setters. Its fields match
 * SpecialNetListEntity.SpecialInfoBean under the same snake_case names, so a reply row copies
 * across key for key.
 */
package com.syvonia.branedor.knowledge.entity;

/**
 * One row of the special-topic list.
 */
public class SpecialEntity {

    private String special_id;
    private String title;
    private String describe;
    /**
     * Text, as in the reply bean it is copied from.
     */
    private String knowledge_count;
    /**
     * A single address, not a picture list.
     */
    private String picture_address;
    private String create_time;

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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getKnowledge_count() {
        return knowledge_count;
    }

    public void setKnowledge_count(String knowledge_count) {
        this.knowledge_count = knowledge_count;
    }

    public String getPicture_address() {
        return picture_address;
    }

    public void setPicture_address(String picture_address) {
        this.picture_address = picture_address;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

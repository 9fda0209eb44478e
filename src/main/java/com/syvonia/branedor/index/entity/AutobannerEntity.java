/*
 * Holds one banner entry as plain fields, each with a getter and setter; there is no validation
 * and no derived value.
 */
package com.syvonia.branedor.index.entity;

public class AutobannerEntity {

    /**
     * Sets every field except article_id, which stays null until setArticle_id is called.
     */
    public AutobannerEntity(int banner_id, String banner_title, String banner_url, String banner_clickurl,
                            int doctor_id, String article_title) {
        this.banner_id = banner_id;
        this.banner_title = banner_title;
        this.banner_url = banner_url;
        this.banner_clickurl = banner_clickurl;
        this.doctor_id = doctor_id;
        this.article_title = article_title;
    }

    /**
     * Leaves the ids at 0 and all strings at null until the setters run.
     */
    public AutobannerEntity() {
    }

    private int banner_id;//广告id
    private String banner_title;//标题
    private String banner_url;//url
    /**
     * Stored as given; nothing here checks that banner_url or banner_clickurl are well-formed.
     */
    private String banner_clickurl;
    /**
     * article_id is a String while banner_id and doctor_id are ints, so the two kinds of id need
     * conversion before they can be compared.
     */
    private String article_id;
    private int doctor_id;
    private String article_title;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getBanner_clickurl() {
        return banner_clickurl;
    }

    public void setBanner_clickurl(String banner_clickurl) {
        this.banner_clickurl = banner_clickurl;
    }

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }
}

/*
 * Holds one article's id, title, content and read count together with its author's name, position,
 * department, hospital, avatar URL and id, plus a boolean selection flag. Unlike most entities
 * here, it does not extend BaseEntity and has no nested classes, so it stands as a single item.
 */
package com.syvonia.branedor.clinical.entity;

public class ArticleContextEntity {
    /**
     * Kept as a String while doctor_id is an int, so the two ids are compared and passed as
     * different types.
     */
    private String article_id;
    private String title;
    private String content;
    private String doct_name;
    private String doct_position;
    private String avatar_url;
    private String doct_dept_name;
    private String hospital_name;
    /**
     * Reads 0 when never set.
     */
    private int read_count;
    private int doctor_id;
    /**
     * Accessed through isSelection and setSelection, which follow the JavaBean form for a boolean
     * property named selection; it reads false until set.
     */
    private boolean  isSelection;

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoct_name() {
        return doct_name;
    }

    public void setDoct_name(String doct_name) {
        this.doct_name = doct_name;
    }

    public int  getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int   doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public String getDoct_position() {
        return doct_position;
    }

    public void setDoct_position(String doct_position) {
        this.doct_position = doct_position;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDoct_dept_name() {
        return doct_dept_name;
    }

    public void setDoct_dept_name(String doct_dept_name) {
        this.doct_dept_name = doct_dept_name;
    }
}

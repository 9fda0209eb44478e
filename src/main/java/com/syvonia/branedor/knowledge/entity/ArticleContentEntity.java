/*
 * Mutable holder for one piece of an article body, carrying an int type, a text, an image address
 * and two extra values that are only set here; an unset type reads as 0.
 */
package com.syvonia.branedor.knowledge.entity;

/**
 * One block of an article's body: type 1 text, 2 picture.
 */
public class ArticleContentEntity {

    private int type;
    private String content;
    private String imgUrl;
    private String upStr;
    private int wordSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setUpStr(String upStr) {
        this.upStr = upStr;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }
}

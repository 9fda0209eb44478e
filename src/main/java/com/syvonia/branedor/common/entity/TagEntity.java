package com.syvonia.branedor.common.entity;

/**
 * A piece of parsed article text: the tag it came from and its content.
 */
public class TagEntity {

    private String tag;
    private String content;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package com.syvonia.branedor.common.entity;

import java.io.Serializable;

/**
 * A picture shown in a list: its full and thumbnail addresses and the path it was uploaded
 * under, and its picture type. Serializable because it travels inside SelectionRecordsEntity.
 */
public class PicInfoEntity implements Serializable {

    private String picId;
    private String picName;
    private String picUrl;
    private String picThumUrl;
    private String upUrl;
    private int type;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicThumUrl() {
        return picThumUrl;
    }

    public void setPicThumUrl(String picThumUrl) {
        this.picThumUrl = picThumUrl;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}

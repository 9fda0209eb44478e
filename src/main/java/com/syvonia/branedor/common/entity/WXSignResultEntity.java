package com.syvonia.branedor.common.entity;

import com.syvonia.branedor.clinical.entity.PayEntity;

/**
 * Reply with the signed fields of a WeChat payment request.
 */
public class WXSignResultEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The signed fields: those of a WeChat payment request. */
    public static class DataBean extends PayEntity {
    }
}

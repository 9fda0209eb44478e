package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply telling whether a package may be bought (is_buy 1) or why not (remind).
 */
public class CheckIsBuyEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_buy;
        private String remind;

        public int getIs_buy() {
            return is_buy;
        }

        public String getRemind() {
            return remind;
        }
    }
}

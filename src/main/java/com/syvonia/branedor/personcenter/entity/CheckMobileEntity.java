package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply telling how a mobile number stands: 1 unknown, 2 registered, 3 already bound.
 */
public class CheckMobileEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int mobile_type;

        public int getMobile_type() {
            return mobile_type;
        }
    }
}

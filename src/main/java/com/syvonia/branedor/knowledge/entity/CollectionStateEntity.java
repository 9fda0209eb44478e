package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with whether the patient has collected an item (collect_status 1) or not (0).
 */
public class CollectionStateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int collect_status;

        public int getCollect_status() {
            return collect_status;
        }
    }
}

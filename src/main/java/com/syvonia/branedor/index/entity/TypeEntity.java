/*
 * Carries a reply's list of medical categories. Each entry pairs a numeric id with its display
 * name. Only getters exist, so the values are read-only once parsed.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the medical categories used to filter service packages.
 */
public class TypeEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int medical_category_id;
        private String category_name;

        public int getMedical_category_id() {
            return medical_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}

/*
 * Maps the bought-package list. Each order carries its id, status, creation time, doctor, package
 * name and price, and a duration split into value and unit. Fields have getters only and nothing
 * is set here.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's bought packages.
 */
public class BuyHistoryListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int order_id;
        private int order_status_id;
        /**
         * Long, not long, so it may be null; unboxing it into a long without a check throws
         * NullPointerException.
         */
        private Long create_time;
        private String doctor_name;
        private String package_name;
        /**
         * Price and the duration fields are strings, so any arithmetic on them needs parsing
         * first.
         */
        private String package_price;
        private String duration_value;
        private String duration_unit;

        public int getOrder_id() {
            return order_id;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPackage_price() {
            return package_price;
        }

        public String getDuration_value() {
            return duration_value;
        }

        public String getDuration_unit() {
            return duration_unit;
        }
    }
}

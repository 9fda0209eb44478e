/*
 * Carries a list of DataBean packages, each with a name, a short description, longer details, an
 * actual and an original price, a package id, and original and remaining inventory counts. Values
 * are stored and returned as given; the class does no arithmetic or checks on prices or stock.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class DocterServiceEntity extends BaseEntity {

    /**
     * package_name : 标准诊疗服务 案例：慢病用户、健康管理小助手 日常，给与科学正确的诊疗建议 药方，每月一次 包含2次复诊
     * actual_price : 199.00
     * package_details : 在疾病或亚健康状态后，对疾病后或亚健康状态后，采用最科学的诊疗建议，药方每月一次，指导做检查，包含2次视频问诊。
     * original_inventory : 999
     * package_desc : 深度匹配+每月口令+专属指导建议+视频问诊
     * package_id : 2
     * remaining_inventory : 999
     * original_price : 266.00
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every String field reads null and every int field reads 0 until set.
     */
    public static class DataBean {
        private String package_name;
        /**
         * Prices are Strings such as 199.00 and 266.00, so they keep their two decimals as sent.
         * Comparing them compares text, and any arithmetic needs parsing first, for example into
         * BigDecimal.
         */
        private String actual_price;
        private String package_details;
        private String package_desc;
        private String original_price;
        /**
         * The sample shows original_inventory and remaining_inventory both at 999; nothing here
         * keeps remaining at or below original.
         */
        private int original_inventory;
        /**
         * package_id is the only identifier in each package.
         */
        private int package_id;
        private int remaining_inventory;


        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getPackage_desc() {
            return package_desc;
        }

        public void setPackage_desc(String package_desc) {
            this.package_desc = package_desc;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPackage_details() {
            return package_details;
        }

        public void setPackage_details(String package_details) {
            this.package_details = package_details;
        }

        public int getOriginal_inventory() {
            return original_inventory;
        }

        public void setOriginal_inventory(int original_inventory) {
            this.original_inventory = original_inventory;
        }


        public int getRemaining_inventory() {
            return remaining_inventory;
        }

        public void setRemaining_inventory(int remaining_inventory) {
            this.remaining_inventory = remaining_inventory;
        }
    }
}

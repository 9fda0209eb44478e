/*
 * Holds a list of package summaries: the outer class wraps a List of DataBean items, each with
 * price fields, two stock counts, descriptive text and a nested list of DoctinfoBean entries
 * giving a name and an avatar URL. Every method is a plain getter or setter with no checks, so
 * values arrive exactly as whatever fills the object set them.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * 增值服务列表
 */
public class PageServiceListEntity extends BaseEntity {


    /**
     * Null until setData runs; an unset list and an empty result differ only as null versus an
     * empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String actual_price;
        private String original_price;
        private int package_id;
        private String package_desc;
        private String package_name;
        /**
         * Typed as Object, unlike the String prices beside it, so any value type can be stored and
         * a reader must test its runtime type before casting.
         */
        private Object package_price;
        private String package_details;
        /**
         * Both counts are ints that read as 0 when unset; nothing here keeps remaining_inventory
         * at or below original_inventory, so a relation such as 3 remaining of 10 is only as
         * consistent as the values set.
         */
        private int original_inventory;
        private int remaining_inventory;
        private List<DoctinfoBean> doctinfo;

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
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

        public Object getPackage_price() {
            return package_price;
        }

        public void setPackage_price(Object package_price) {
            this.package_price = package_price;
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

        /**
         * Returns the stored list itself rather than a copy, and setDoctinfo keeps the caller's
         * list in the same way, so edits on either side are shared.
         */
        public List<DoctinfoBean> getDoctinfo() {
            return doctinfo;
        }

        public void setDoctinfo(List<DoctinfoBean> doctinfo) {
            this.doctinfo = doctinfo;
        }

        public static class DoctinfoBean {

            private String name;
            private String avatar_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }
    }
}

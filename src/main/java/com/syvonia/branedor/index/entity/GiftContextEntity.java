/*
 * Wraps a list of gift package rows, each a flat set of id, name, two descriptions, a price and a
 * stock count, with getters and setters. The list starts as null and is kept and returned by
 * reference, and nothing here validates or computes any field.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class GiftContextEntity {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int service_pack_id;
        private String service_pack_name;
        private String service_desc;
        private String remark_desc;
        /**
         * actual_price is a String, so arithmetic on it needs parsing first. inventory is an int
         * that reads 0 when unset and is never decremented here.
         */
        private String actual_price;
        private int inventory;

        public int getService_pack_id() {
            return service_pack_id;
        }

        public void setService_pack_id(int service_pack_id) {
            this.service_pack_id = service_pack_id;
        }

        public String getService_pack_name() {
            return service_pack_name;
        }

        public void setService_pack_name(String service_pack_name) {
            this.service_pack_name = service_pack_name;
        }

        public String getService_desc() {
            return service_desc;
        }

        public void setService_desc(String service_desc) {
            this.service_desc = service_desc;
        }

        public String getRemark_desc() {
            return remark_desc;
        }

        public void setRemark_desc(String remark_desc) {
            this.remark_desc = remark_desc;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }
    }
}

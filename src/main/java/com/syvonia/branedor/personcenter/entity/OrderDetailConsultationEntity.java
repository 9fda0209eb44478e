/*
 * Models a consultation order-detail response. The entity adds one DataBean to BaseEntity, and
 * DataBean carries the order header fields plus a list of OrderInfoBean line items, each with its
 * own amount, doctor_name and package_name. The classes only hold values set through their
 * setters; no sums, parsing or checks happen here. Fields left unset keep Java defaults: null for
 * the Strings and the list, 0 for the ints and 0.0 for the amounts.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * Description：VIP医生订单详情model
 */

public class OrderDetailConsultationEntity extends BaseEntity{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int order_id;
        /**
         * Both time fields are plain Strings; no parsing, and no ordering between create_time and
         * update_time, is done here.
         */
        private String create_time;
        private String doctor_name;
        private String update_time;
        /**
         * Stored separately from the amount of each OrderInfoBean; nothing recomputes it from the
         * items, so the two can differ.
         */
        private double order_amount;
        /**
         * residue_time here and order_status_id below are ints, so 0 is both the unset default and
         * a possible real value, and this class alone can't tell them apart.
         */
        private int residue_time;
        private String service_name;
        private int order_status_id;
        private List<OrderInfoBean> order_info;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(double order_amount) {
            this.order_amount = order_amount;
        }

        public int getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(int residue_time) {
            this.residue_time = residue_time;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public void setOrder_status_id(int order_status_id) {
            this.order_status_id = order_status_id;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        /**
         * One entry of order_info; its doctor_name is its own field, independent of the
         * doctor_name on DataBean.
         */
        public static class OrderInfoBean {
            private double amount;
            private String doctor_name;
            private String package_name;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }
        }
    }
}

/*
 * Wraps a consultation order under data: the order total, a status id and one OrderInfoBean per
 * doctor with that doctor's fee. Unlike the top level, the per-doctor rows have setters for every
 * field except doctor_id. A caller can therefore rewrite a row's display fields or fee after the
 * reply is read, while the doctor id stays fixed.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a consultation order: its doctors and their fees, the total and the state.
 */
public class ConsultationDoctorPayEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The total is text while each row's amount is a double, so nothing here ties the total to
         * the sum of the rows.
         */
        private String order_amount;
        private int order_status_id;
        private List<OrderInfoBean> order_info;

        public String getOrder_amount() {
            return order_amount;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean {

            private int doctor_id;
            private String doctor_name;
            private String title_name;
            private String dept_name;
            private String avatar_url;
            /**
             * The fee is a binary floating-point double: adding 0.1 and 0.2 gives
             * 0.30000000000000004, so round before showing a sum.
             */
            private double amount;

            public int getDoctor_id() {
                return doctor_id;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}

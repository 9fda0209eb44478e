/*
 * Adds to BaseEntity a data object holding a total amount, a patient id and a list of voucher gift
 * records. Each record repeats the patient id and adds its creation time, id, amount and a source
 * given three ways: an int code, a string id and a name. All members are plain accessors with no
 * validation.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class BillAccountListEntity extends BaseEntity {

    /**
     * Stays null until set, so it must be checked before reading any amount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0.0 when never set.
         */
        private double total_amt;
        private int patient_id;
        /**
         * Null, not empty, when never set.
         */
        private List<VoucheGiftListBean> vouche_gift_list;

        public double getTotal_amt() {
            return total_amt;
        }

        public void setTotal_amt(double total_amt) {
            this.total_amt = total_amt;
        }

        public int getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(int patient_id) {
            this.patient_id = patient_id;
        }

        public List<VoucheGiftListBean> getVouche_gift_list() {
            return vouche_gift_list;
        }

        public void setVouche_gift_list(List<VoucheGiftListBean> vouche_gift_list) {
            this.vouche_gift_list = vouche_gift_list;
        }

        /**
         * One voucher gift record; its patient_id duplicates the enclosing DataBean's without any
         * check that they agree.
         */
        public static class VoucheGiftListBean {

            private int patient_id;
            /**
             * Kept as the raw string; nothing here parses it.
             */
            private String create_time;
            private int voucher_gift_id;
            /**
             * A double, so sums of several amounts may carry rounding error, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double voucher_gift_amt;
            /**
             * The source is an int code here while voucher_gift_source_id is a String, so compare
             * each as its own type.
             */
            private int voucher_gift_source;
            private String voucher_gift_source_id;
            private String voucher_gift_source_name;

            public int getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(int patient_id) {
                this.patient_id = patient_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getVoucher_gift_id() {
                return voucher_gift_id;
            }

            public void setVoucher_gift_id(int voucher_gift_id) {
                this.voucher_gift_id = voucher_gift_id;
            }

            public double getVoucher_gift_amt() {
                return voucher_gift_amt;
            }

            public void setVoucher_gift_amt(double voucher_gift_amt) {
                this.voucher_gift_amt = voucher_gift_amt;
            }

            public int getVoucher_gift_source() {
                return voucher_gift_source;
            }

            public void setVoucher_gift_source(int voucher_gift_source) {
                this.voucher_gift_source = voucher_gift_source;
            }

            public String getVoucher_gift_source_id() {
                return voucher_gift_source_id;
            }

            public void setVoucher_gift_source_id(String voucher_gift_source_id) {
                this.voucher_gift_source_id = voucher_gift_source_id;
            }

            public String getVoucher_gift_source_name() {
                return voucher_gift_source_name;
            }

            public void setVoucher_gift_source_name(String voucher_gift_source_name) {
                this.voucher_gift_source_name = voucher_gift_source_name;
            }
        }
    }
}

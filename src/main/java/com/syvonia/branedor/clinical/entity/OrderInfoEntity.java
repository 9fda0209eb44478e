/*
 * Holds one order summary under getData(): package name, order id, order amount, voucher and gold
 * amounts, and an integer residue time. The class only stores and returns these values; it does
 * not combine the amounts.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class OrderInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String package_name;
        /**
         * The amounts are doubles, unlike the String prices in
         * DoctorServiceEntity.PackageInfoBean, so moving a price between the two needs a
         * conversion.
         */
        private double order_amount;
        private int order_id;
        private double voucher_amt;

        /**
         * A plain int with no unit handling here; when no value is set it reads 0.
         */
        private int residue_time;
        private double gold_amt;

        public double getGold_amt() {
            return gold_amt;
        }

        public void setGold_amt(double gold_amt) {
            this.gold_amt = gold_amt;
        }

        public int getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(int residue_time) {
            this.residue_time = residue_time;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public double getVoucher_amt() {
            return voucher_amt;
        }

        public void setVoucher_amt(double voucher_amt) {
            this.voucher_amt = voucher_amt;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(double order_amount) {
            this.order_amount = order_amount;
        }
    }
}

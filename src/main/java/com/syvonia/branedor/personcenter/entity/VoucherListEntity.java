/*
 * Holds a list of voucher rows, each with an id, an available amount and an expiry, for the
 * personal centre. Amount and expiry stay as text and are not parsed.
 */
package com.syvonia.branedor.personcenter.entity;

import java.util.List;

public class VoucherListEntity {
    /**
     * Stays null until setRow is called, so readers must treat null and an empty list alike.
     */
    private List<RowBean> row;

    public List<RowBean> getRow() {
        return row;
    }

    public void setRow(List<RowBean> row) {
        this.row = row;
    }

    public static class RowBean {
        private int voucher_id;
        /**
         * The amount is text, so any sums or comparisons need parsing by the caller; the expiry
         * format is not checked here.
         */
        private String available_amt;
        private String exp_date;

        public int getVoucher_id() {
            return voucher_id;
        }

        public void setVoucher_id(int voucher_id) {
            this.voucher_id = voucher_id;
        }

        public String getAvailable_amt() {
            return available_amt;
        }

        public void setAvailable_amt(String available_amt) {
            this.available_amt = available_amt;
        }

        public String getExp_date() {
            return exp_date;
        }

        public void setExp_date(String exp_date) {
            this.exp_date = exp_date;
        }
    }
}

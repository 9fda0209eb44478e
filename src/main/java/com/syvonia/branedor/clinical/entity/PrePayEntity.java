package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to the first payment step, naming the payment.
 */
public class PrePayEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int payment_id;

        public int getPayment_id() {
            return payment_id;
        }
    }
}

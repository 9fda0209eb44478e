package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to creating a reward order: the order and the channel to pay it through.
 */
public class RewardOrderEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        private int payment;

        public String getOrder_id() {
            return order_id;
        }

        public int getPayment() {
            return payment;
        }
    }
}

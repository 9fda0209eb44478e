package com.syvonia.branedor.buy.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to placing an order, naming the new order.
 */
public class PlaceOrderEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int order_id;

        public int getOrder_id() {
            return order_id;
        }
    }
}

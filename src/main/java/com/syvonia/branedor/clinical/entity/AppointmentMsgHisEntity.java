/*
 * Wraps one message string under data; data stays null until assigned, so check it before calling
 * getMessage.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to the first step of a booking.
 */
public class AppointmentMsgHisEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}

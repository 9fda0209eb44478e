/*
 * Wraps one DataBean of four String fields, mail_adds, mail_message, short_message and message,
 * each stored and returned unchanged with no checks.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class AppointmentMsgEntity extends BaseEntity{

    /**
     * Null until set, so callers of getData must check it before reading any message.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String and reads null until set, so callers that show these texts must
     * handle null.
     */
    public static class DataBean {
        private String mail_adds;
        private String mail_message;
        private String short_message;
        private String message;

        public String getMail_adds() {
            return mail_adds;
        }

        public void setMail_adds(String mail_adds) {
            this.mail_adds = mail_adds;
        }

        public String getMail_message() {
            return mail_message;
        }

        public void setMail_message(String mail_message) {
            this.mail_message = mail_message;
        }

        public String getShort_message() {
            return short_message;
        }

        public void setShort_message(String short_message) {
            this.short_message = short_message;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

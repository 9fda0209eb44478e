/*
 * Holds the reply ClinicalFragment reads before opening a chat: the doctor's credential id, the
 * expected service end time, and im_type, whose negation is passed to the chat screen as IS_HIDES.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply describing the chat a notification opens.
 */
public class IMInfoJumpEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int doct_credential_id;
        private String expected_service_end_time;
        /**
         * When false, ClinicalFragment passes IS_HIDES as true.
         */
        private boolean im_type;

        public int getDoct_credential_id() {
            return doct_credential_id;
        }

        public String getExpected_service_end_time() {
            return expected_service_end_time;
        }

        public boolean isIm_type() {
            return im_type;
        }
    }
}

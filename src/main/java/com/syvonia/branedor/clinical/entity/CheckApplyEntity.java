/*
 * Wraps the booking check under data. Callers test getService_code against 0, while service_msg
 * carries the accompanying text and the patient's last and first names come as separate fields.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply telling whether the patient may book (service_code 0) and the patient's names.
 */
public class CheckApplyEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int left unset reads as 0, which is the same value that means booking is allowed.
         */
        private int service_code;
        private String service_msg;
        private String patient_last_name;
        private String patient_first_name;

        public int getService_code() {
            return service_code;
        }

        public String getService_msg() {
            return service_msg;
        }

        public String getPatient_last_name() {
            return patient_last_name;
        }

        public String getPatient_first_name() {
            return patient_first_name;
        }
    }
}

package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with the patient's medical record number at the clinic.
 */
public class MedicalNoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String no;

        public String getNo() {
            return no;
        }
    }
}

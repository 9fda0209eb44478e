package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with the doctor and hospital last entered; its payload key is date.
 */
public class EmrCacheInfoEntity extends BaseEntity {

    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public static class DateBean {

        private String doct_name;
        private String hospital_name;

        public String getDoct_name() {
            return doct_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }
    }
}

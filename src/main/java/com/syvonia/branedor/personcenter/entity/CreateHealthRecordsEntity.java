package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to creating a health record; its payload key is date.
 */
public class CreateHealthRecordsEntity extends BaseEntity {

    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public static class DateBean {

        private int emr_main_id;

        public int getEmr_main_id() {
            return emr_main_id;
        }
    }
}

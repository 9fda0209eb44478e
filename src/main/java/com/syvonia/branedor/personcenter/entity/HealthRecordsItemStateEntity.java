/*
 * Holds a reply listing parts of a patient's record by name, each with a value and a status.
 * Callers walk emr_info and check value to decide which parts apply.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with which parts of the patient's record are in use (value 1) and their state.
 */
public class HealthRecordsItemStateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<EmrInfoBean> emr_info;

        public List<EmrInfoBean> getEmr_info() {
            return emr_info;
        }

        public static class EmrInfoBean {

            private String name;
            /**
             * Used with 1 meaning the part is in use; other values are left to the reader.
             */
            private int value;
            /**
             * Separate from value, so a part can be in use and still carry its own state.
             */
            private int status;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}

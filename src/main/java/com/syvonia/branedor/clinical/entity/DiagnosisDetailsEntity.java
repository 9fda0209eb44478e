/*
 * Wraps one consultation's details under data as read-only text fields plus a start time; each
 * field is null until set.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with the details of one consultation.
 */
public class DiagnosisDetailsEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title_name;
        private String dept_name;
        private String advisory_purpose;
        private String package_name;
        /**
         * This is a boxed Long, so the getter can return null when no start time was set, and
         * unboxing that null into a long throws NullPointerException.
         */
        private Long service_start_time;

        public String getTitle_name() {
            return title_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getAdvisory_purpose() {
            return advisory_purpose;
        }

        public String getPackage_name() {
            return package_name;
        }

        public Long getService_start_time() {
            return service_start_time;
        }
    }
}

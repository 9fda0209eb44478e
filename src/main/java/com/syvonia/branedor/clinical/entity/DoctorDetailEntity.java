/*
 * Wraps one doctor's profile under data; every field is a read-only string that stays null when
 * never set.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with a doctor's profile.
 */
public class DoctorDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the same profile strings as a DoctorListEntity row plus introduction, but has no
     * doctor_id or is_subscribe. A caller showing this profile must therefore carry the doctor id
     * from elsewhere, such as the list row it came from.
     */
    public static class DataBean {

        private String doctor_name;
        private String doctor_title;
        private String dept_name;
        private String avatar_url;
        private String hospital_name;
        private String spec;
        private String introduction;
        private String label;

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getSpec() {
            return spec;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLabel() {
            return label;
        }
    }
}

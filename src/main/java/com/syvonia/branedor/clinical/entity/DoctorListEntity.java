/*
 * Wraps a search result whose data is a list of doctor rows rather than a single bean. data is
 * null until it is filled, so a caller should tell a missing list apart from an empty one.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the doctors found by a search.
 */
public class DoctorListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is the only identifier in a row, and DoctorDetailEntity carries none, so keep it
         * when moving from a row to the profile.
         */
        private int doctor_id;
        private String doctor_name;
        private String doctor_title;
        private String dept_name;
        private String avatar_url;
        private String hospital_name;
        private String spec;
        private String label;
        /**
         * An int flag that reads 0 when never set.
         */
        private int is_subscribe;

        public int getDoctor_id() {
            return doctor_id;
        }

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

        public String getLabel() {
            return label;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }
    }
}

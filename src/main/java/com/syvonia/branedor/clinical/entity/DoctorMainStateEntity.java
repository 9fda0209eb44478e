/*
 * Carries one DataBean with three integer flags, is_apply, is_package and is_knowledge. It also
 * holds a nested DoctorInfoBean with the doctor's id, department, name, title, avatar URL, spec,
 * introduction and hospital name. All classes here only store and return values.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class DoctorMainStateEntity extends BaseEntity {

    /**
     * Null until set; every value in this class is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three is_ fields are ints, not booleans, so callers must compare them to numbers.
         * This class defines no constants for them, and they read 0 when unset.
         */
        private int is_apply;
        private int is_package;
        /**
         * Null until set, so callers of getDoctor_info must check it before reading doctor
         * details.
         */
        private DoctorInfoBean doctor_info;
        private int is_knowledge;

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }

        public int getIs_package() {
            return is_package;
        }

        public void setIs_package(int is_package) {
            this.is_package = is_package;
        }

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(DoctorInfoBean doctor_info) {
            this.doctor_info = doctor_info;
        }

        public int getIs_knowledge() {
            return is_knowledge;
        }

        public void setIs_knowledge(int is_knowledge) {
            this.is_knowledge = is_knowledge;
        }

        /**
         * A separate class from ApplyMainInfoEntity's DoctorInfoBean, with the same first five
         * fields plus spec, introduction and hospital_name. Changing one does not change the
         * other, and values are not shared between them.
         */
        public static class DoctorInfoBean {
            private int doctor_id;
            private String dept_name;
            private String doctor_name;
            private String doctor_title;
            private String avatar_url;
            /**
             * spec, introduction and hospital_name are Strings that read null when absent.
             */
            private String spec;
            private String introduction;
            private String hospital_name;

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getDoctor_title() {
                return doctor_title;
            }

            public void setDoctor_title(String doctor_title) {
                this.doctor_title = doctor_title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public void setHospital_name(String hospital_name) {
                this.hospital_name = hospital_name;
            }
        }
    }
}

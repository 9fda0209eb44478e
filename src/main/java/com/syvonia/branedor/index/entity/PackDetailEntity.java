/*
 * Holds one package record as plain mutable state: the outer class wraps a single DataBean, which
 * carries the package's text fields, price strings, a duration pair and two nested lists, one of
 * ServiceBean items and one of DoctorInfoBean items. No method computes anything; each getter
 * returns the stored reference and each setter replaces it, so whatever fills these objects
 * decides every value. A maintainer renaming a field must rename its getter and setter together,
 * since each pair repeats the field name exactly, underscores included.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class PackDetailEntity extends BaseEntity {

    /**
     * Stays null until setData is called, so getData on a fresh instance returns null, not an
     * empty DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer PackDetailEntity instance and
     * keeps no reference to one.
     */
    public static class DataBean {

        /**
         * Prices are kept as strings, so comparing or adding them needs parsing first; a value
         * such as "12.50" is stored exactly as given, with no rounding or format check.
         */
        private String original_price;
        private String package_details;
        private String package_name;
        /**
         * Primitive int, so an unset id reads as 0 rather than null, and an unset id cannot be
         * told apart from one that really is 0.
         */
        private int package_id;
        private String validity_period;
        private String package_desc;
        private String package_price;
        /**
         * Both lists start null, not empty; code that iterates service or doctor_info must check
         * for null first.
         */
        private List<ServiceBean> service;
        private List<DoctorInfoBean> doctor_info;
        private String remark;

        /**
         * Boxed Integer, unlike package_id, so null marks a value that was never set; unboxing
         * either duration field into an int while it is null throws NullPointerException.
         */
        private Integer duration_value;
        private Integer duration_unit;

        public Integer getDuration_value() {
            return duration_value;
        }

        public void setDuration_value(Integer duration_value) {
            this.duration_value = duration_value;
        }

        public Integer getDuration_unit() {
            return duration_unit;
        }

        public void setDuration_unit(Integer duration_unit) {
            this.duration_unit = duration_unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public String getPackage_desc() {
            return package_desc;
        }

        public void setPackage_desc(String package_desc) {
            this.package_desc = package_desc;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPackage_price() {
            return package_price;
        }

        public void setPackage_price(String package_price) {
            this.package_price = package_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPackage_details() {
            return package_details;
        }

        public void setPackage_details(String package_details) {
            this.package_details = package_details;
        }

        public String getValidity_period() {
            return validity_period;
        }

        public void setValidity_period(String validity_period) {
            this.validity_period = validity_period;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this DataBean
         * and in any other holder of the same list.
         */
        public List<ServiceBean> getService() {
            return service;
        }

        /**
         * Keeps the caller's list reference rather than a copy; later edits through that reference
         * change this bean too.
         */
        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public List<DoctorInfoBean> getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(List<DoctorInfoBean> doctor_info) {
            this.doctor_info = doctor_info;
        }

        /**
         * One entry of the service list; service_count, service_type_id and doctor_service_id are
         * ints that read as 0 when never set, while the string fields read as null.
         */
        public static class ServiceBean {

            private String service_name;
            private int service_count;

            private int service_type_id;

            private int doctor_service_id;

            private String service_type;

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            /**
             * Declared after the service_type accessors; field position inside a Java class has no
             * effect on access, so it can be moved freely.
             */
            private String doctor_name;

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public int getService_count() {
                return service_count;
            }

            public void setService_count(int service_count) {
                this.service_count = service_count;
            }

            public int getService_type_id() {
                return service_type_id;
            }

            public void setService_type_id(int service_type_id) {
                this.service_type_id = service_type_id;
            }

            public int getDoctor_service_id() {
                return doctor_service_id;
            }

            public void setDoctor_service_id(int doctor_service_id) {
                this.doctor_service_id = doctor_service_id;
            }

            private String service_type_desc;

            public String getService_type_desc() {
                return service_type_desc;
            }

            public void setService_type_desc(String service_type_desc) {
                this.service_type_desc = service_type_desc;
            }
        }

        /**
         * One entry of doctor_info; its doctor_name is a separate field from ServiceBean's
         * doctor_name, so the two are never linked and must be set independently.
         */
        public static class DoctorInfoBean {

            private String doctor_name;
            private String title_name;
            private String dept_name;
            private String avatar_url;
            private int doctor_id;

            /**
             * Reads credential_id, which is declared below; a field placed after its accessors
             * behaves the same as one placed before them.
             */
            public int getCredential_id() {
                return credential_id;
            }

            public void setCredential_id(int credential_id) {
                this.credential_id = credential_id;
            }

            private int credential_id;


            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }
        }
    }


}

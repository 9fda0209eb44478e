/*
 * Carries one DataBean that groups a doctor's details, a list of per-type service entries and a
 * separate list of integer service types. Each ServiceInfoBean pairs a service_type_id with a
 * service_residue count. The code does not tie those ids to the integers in service_type, so any
 * matching is left to callers. All classes here only store and return values.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class ApplyMainInfoEntity extends BaseEntity {

    /**
     * Null until set; callers reach every nested value through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DoctorInfoBean doctor_info;
        private List<ServiceInfoBean> service_info;
        /**
         * Plain integers with no constants or checks here; as a boxed list it may hold null
         * elements.
         */
        private List<Integer> service_type;

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(DoctorInfoBean doctor_info) {
            this.doctor_info = doctor_info;
        }

        /**
         * Returns the stored list itself, so changes made to it are visible through this bean.
         */
        public List<ServiceInfoBean> getService_info() {
            return service_info;
        }

        public void setService_info(List<ServiceInfoBean> service_info) {
            this.service_info = service_info;
        }

        public List<Integer> getService_type() {
            return service_type;
        }

        public void setService_type(List<Integer> service_type) {
            this.service_type = service_type;
        }

        /**
         * Holds an id, department, name, title and avatar URL; doctor_id reads 0 when unset, while
         * the String fields read null.
         */
        public static class DoctorInfoBean {
            private int doctor_id;
            private String dept_name;
            private String doctor_name;
            private String doctor_title;
            private String avatar_url;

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
        }

        /**
         * Both values are primitive ints, so an entry with neither set reads as type 0 with
         * residue 0.
         */
        public static class ServiceInfoBean {
            private int service_residue;
            private int service_type_id;

            public int getService_residue() {
                return service_residue;
            }

            public void setService_residue(int service_residue) {
                this.service_residue = service_residue;
            }

            public int getService_type_id() {
                return service_type_id;
            }

            public void setService_type_id(int service_type_id) {
                this.service_type_id = service_type_id;
            }
        }
    }
}

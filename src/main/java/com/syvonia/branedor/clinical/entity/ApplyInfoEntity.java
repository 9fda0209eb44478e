/*
 * Carries, besides what BaseEntity holds, a list of DateBean records, each pairing package and
 * service names with six integer ids for package, order, doctor, patient, doctor service and
 * patient-doctor service. The accessors only read and write fields, and nothing here checks or
 * links the ids.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class ApplyInfoEntity extends BaseEntity {

    /**
     * package_name : 标准诊疗服务 案例：慢病用户、健康管理小助手 日常，给与科学正确的诊疗建议 药方，每月一次 包含2次复诊
     * package_id : 2
     * order_id : 16
     * doctor_id : 1
     * patient_id : 5
     */

    private List<DateBean> date;

    /**
     * Returns the list as stored, which is null until setDate is called or the field is filled.
     */
    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    /**
     * Each int id reads 0 when never set, so here 0 cannot be told apart from a missing value.
     * Besides the five keys listed above, service_name, doctor_service_id and
     * patient_doctor_service_id are also held.
     */
    public static class DateBean {
        private String package_name;
        private String service_name;
        private int package_id;
        private int order_id;
        private int doctor_id;
        private int patient_id;
        private int doctor_service_id;
        private int patient_doctor_service_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public int getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(int patient_id) {
            this.patient_id = patient_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public int getDoctor_service_id() {
            return doctor_service_id;
        }

        public void setDoctor_service_id(int doctor_service_id) {
            this.doctor_service_id = doctor_service_id;
        }

        public int getPatient_doctor_service_id() {
            return patient_doctor_service_id;
        }

        public void setPatient_doctor_service_id(int patient_doctor_service_id) {
            this.patient_doctor_service_id = patient_doctor_service_id;
        }
    }
}

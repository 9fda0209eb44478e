/*
 * Carries a doctor's booking schedule as a reply. The outer class only wraps DataBean, and
 * DataBean holds the slot list, the patient's booked times, the clinic list and three int codes.
 * Callers read getData, then walk the attendance_info and hospital_info lists bean by bean.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * A doctor's appointment slots, the days the patient has booked and the clinics.
 */
public class AppointmentInfoEntity extends BaseEntity {

    /**
     * Nothing here assigns data or any nested field, so each keeps its Java default (null object,
     * null list, 0 int) until it is filled from outside; check data for null before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AttendanceInfoBean> attendance_info;
        /**
         * The elements are boxed Long values, so an entry can be null, and unboxing such an entry
         * into a long throws.
         */
        private List<Long> patient_attendance;
        private List<HospitalInfoBean> hospital_info;
        private int template_category_id;
        private int doctor_id_his;
        private int registration_status;

        public List<AttendanceInfoBean> getAttendance_info() {
            return attendance_info;
        }

        public List<Long> getPatient_attendance() {
            return patient_attendance;
        }

        public List<HospitalInfoBean> getHospital_info() {
            return hospital_info;
        }

        public int getTemplate_category_id() {
            return template_category_id;
        }

        public int getDoctor_id_his() {
            return doctor_id_his;
        }

        public int getRegistration_status() {
            return registration_status;
        }

        /**
         * attendance_time is in epoch seconds; attendance_date is "yyyy-MM-dd".
         */
        public static class AttendanceInfoBean {

            private long attendance_time;
            private String attendance_date;
            /**
             * This is an int, so a slot whose count was never set reads as 0.
             */
            private int attendance_count;

            public long getAttendance_time() {
                return attendance_time;
            }

            public String getAttendance_date() {
                return attendance_date;
            }

            public int getAttendance_count() {
                return attendance_count;
            }
        }

        public static class HospitalInfoBean {

            private String hospital;
            private String address;

            public String getHospital() {
                return hospital;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}

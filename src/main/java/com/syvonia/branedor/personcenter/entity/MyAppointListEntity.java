/*
 * Holds a reply listing the patient's appointments. Each entry gives the doctor (id, name, title,
 * department and avatar), the hospital and its address, when and on which weekday the service
 * starts, and whether the appointment is available. Only getters exist, so entries are read-only
 * to callers.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's appointments.
 */
public class MyAppointListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int doctor_id;
        private String doctor_name;
        private String doctor_title;
        private String dept_name;
        private String avatar_url;
        private String hospital;
        private String hospital_address;
        /**
         * Kept as the text of the reply, not parsed, so any sorting or formatting by time is done
         * by the reader.
         */
        private String service_start_time;
        /**
         * Sent separately from the start time, so the weekday shown does not have to be worked out
         * from it.
         */
        private String weekday;
        /**
         * Numeric flag rather than a boolean; callers compare its value to decide how to show the
         * entry.
         */
        private int is_available;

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

        public String getHospital() {
            return hospital;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public String getWeekday() {
            return weekday;
        }

        public int getIs_available() {
            return is_available;
        }
    }
}

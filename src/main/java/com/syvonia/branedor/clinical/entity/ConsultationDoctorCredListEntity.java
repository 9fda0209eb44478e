package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the doctor of a consultation and the accounts of the doctors taking part.
 */
public class ConsultationDoctorCredListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int doctor_id;
        private List<Integer> credential_list;

        public int getDoctor_id() {
            return doctor_id;
        }

        public List<Integer> getCredential_list() {
            return credential_list;
        }
    }
}

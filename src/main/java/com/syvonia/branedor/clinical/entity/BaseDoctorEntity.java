/*
 * Adds to BaseEntity a single DoctorEntity held in data, which is null until set.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class BaseDoctorEntity extends BaseEntity {
    private DoctorEntity data;

    public DoctorEntity getData() {
        return data;
    }

    public void setData(DoctorEntity data) {
        this.data = data;
    }
}

/*
 * Holds one recommendation as plain read-only fields; unlike the reply classes it does not extend
 * BaseEntity, so it has no reply status of its own.
 */
package com.syvonia.branedor.clinical.entity;

/**
 * A recommended service package or doctor card, carried as JSON inside an IM message body.
 */
public class BuyRecommendEntity {

    private int doctor_id;
    private String doctor_name;
    private String doctor_head_url;
    private String dept_name;
    /**
     * doctorTitle is the only camelCase field here, so any mapping by field name must use this
     * exact key.
     */
    private String doctorTitle;
    private int package_id;
    private String package_name;
    /**
     * The price is kept as text and is not parsed here, so callers format or convert it
     * themselves.
     */
    private String package_price;

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_head_url() {
        return doctor_head_url;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }
}

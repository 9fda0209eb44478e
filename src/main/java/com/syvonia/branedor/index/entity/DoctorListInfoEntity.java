/*
 * A flat data holder that mixes several kinds of list entry in one class: doctor details, course
 * details, and a few item and subscription fields, each with a plain getter and setter. The fields
 * sit in scattered groups with accessors between them. Strings start as null, ints as 0 and the
 * four booleans as false, and no method checks or derives any value. A caller reads whichever
 * group fits the entry and ignores the rest, which stay at their defaults.
 */
package com.syvonia.branedor.index.entity;

public class DoctorListInfoEntity {

    private String avatar_url;

    private String doctor_name;

    private String doctor_label;

    private String hospital_name;

    private int doctor_id;


    private String dept_name;


    /**
     * sex is an int here, but a String in the PH beans of CurrentAndHistoryDiagnosisEntity, so
     * values cannot be compared across the two without conversion.
     */
    private int sex;
    private String spec;

    /**
     * The four flags keep an is prefix on the field, but their accessors are isDoctorStart and
     * setDoctorStart. Under JavaBeans naming the property is therefore doctorStart, not
     * isDoctorStart, so anything mapping by field name and anything mapping by accessor name will
     * see different keys.
     */
    private boolean isDoctorStart;
    private boolean isDoctorEnd;

    private boolean isCourseStart;
    private boolean isCourseEnd;

    public boolean isDoctorStart() {
        return isDoctorStart;
    }

    /**
     * The parameter drops the is prefix, so the bare field name on the left of the assignment
     * refers to the field without needing this.
     */
    public void setDoctorStart(boolean doctorStart) {
        isDoctorStart = doctorStart;
    }

    public boolean isDoctorEnd() {
        return isDoctorEnd;
    }

    public void setDoctorEnd(boolean doctorEnd) {
        isDoctorEnd = doctorEnd;
    }

    public boolean isCourseStart() {
        return isCourseStart;
    }

    public void setCourseStart(boolean courseStart) {
        isCourseStart = courseStart;
    }

    public boolean isCourseEnd() {
        return isCourseEnd;
    }

    public void setCourseEnd(boolean courseEnd) {
        isCourseEnd = courseEnd;
    }


    private int class_id; // 课程ID
    private int sequence; // 课程排序
    private String h5_url; // H5的 URL
    private String applet_url; // 小程序的URL

    private String class_name; // 课程名称
    private String class_intro; // 课程介绍
    private String class_price; // 课程价格


    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getApplet_url() {
        return applet_url;
    }

    public void setApplet_url(String applet_url) {
        this.applet_url = applet_url;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_intro() {
        return class_intro;
    }

    public void setClass_intro(String class_intro) {
        this.class_intro = class_intro;
    }

    public String getClass_price() {
        return class_price;
    }

    public void setClass_price(String class_price) {
        this.class_price = class_price;
    }

    /**
     * These accessors sit above the picture_url field they use, which Java allows, since members
     * can appear in any order in a class body.
     */
    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    private String picture_url;  // 图片地址


    /**
     * serviceId is the only camelCase name among these underscored fields, so its accessors are
     * getServiceId and setServiceId, with no underscore.
     */
    private int item_type;
    private int serviceId;
    private String tid;


    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * is_subscribe is an int rather than a boolean, so a caller tests it against a number; it
     * reads 0 when never set, the same as an explicit 0.
     */
    private int is_subscribe;
    private int credential_id;


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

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

    public String getDoctor_label() {
        return doctor_label;
    }

    public void setDoctor_label(String doctor_label) {
        this.doctor_label = doctor_label;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getCredential_id() {
        return credential_id;
    }

    public void setCredential_id(int credential_id) {
        this.credential_id = credential_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }


    /**
     * doctor_title is declared apart from the other doctor fields but behaves the same way: it is
     * null until setDoctor_title is called.
     */
    private String doctor_title;

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }
}

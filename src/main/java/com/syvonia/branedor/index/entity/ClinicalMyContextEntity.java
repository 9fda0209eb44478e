/*
 * Holds one entry's doctor, service, team and message values as plain fields, each with a getter
 * and setter. The only logic is getAdvCount, which turns an unset advCount into 0; every other
 * accessor returns or stores its field unchanged. The boolean fields named isX use accessors isX()
 * and setX(). typeName is declared below its accessors, which Java allows.
 */
package com.syvonia.branedor.index.entity;

/**
 * 具体信息关联类
 */
public class ClinicalMyContextEntity {

    /**
     * Boolean fields start false and int fields start 0 until a setter runs.
     */
    private boolean isShowCount; //倒计时
    private boolean isCurrentTeam;
    private int serviceStateId;
    private int phoneMin;
    private int videoMin;
    /**
     * expectedTime and time are boxed Longs, so they start null and their getters can return null;
     * unboxing a null into a long throws a NullPointerException.
     */
    private Long expectedTime;
    private int serviceTypeId;
    private String serviceList;

    private Long time;
    /**
     * doctorId and doctorCredentialId are separate ints, and no link between them is kept here.
     */
    private int doctorCredentialId;
    /**
     * unRead is an int, not a boolean, and nothing here limits its values.
     */
    private int unRead;// 是否未读
    private String teamId;
    private String serviceName;//服务名称
    private String hospital; //医院信息
    private String department; //科室
    private int sex;
    private int otherType; //加诊类型
    /**
     * advCount is an Integer so it can be null; getAdvCount reports that case as 0.
     */
    private Integer advCount;  //加诊数目

    private int doctorId;
    /**
     * dateTime is a String and time a Long; the class keeps both without converting one into the
     * other.
     */
    private String dateTime;
    /**
     * isFastFindDoctor is a String, unlike the boolean isFindDoctor, and its accessors keep the
     * getIs prefix.
     */
    private String isFastFindDoctor;
    /**
     * The four Cnt fields hold text rather than numbers, so no arithmetic is done on them here.
     */
    private String onlineCnt; //在线文本
    private String phoneCnt; //电话服务
    private String appointmentCnt;  //急诊预约
    private String videoCnt; //视频会诊
    private String msgContext; //消息
    private String headUrl; //头像

    /**
     * ivType is a String; nothing here maps it to an icon resource.
     */
    private String ivType;  //当前会诊消息的IV图标
    private boolean isFindDoctor;
    private int id;
    /**
     * type is an int; typeContext and typeName are separate fields that this class never derives
     * from it.
     */
    private int type; //根据type 显示文字
    private String doctorName;//医生姓名
    private String doctorPosition;//医生头衔
    private String typeContext;

    public boolean isShowCount() {
        return isShowCount;
    }

    /**
     * Setter names drop the is prefix of the field, so this one assigns isShowCount.
     */
    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    public boolean isCurrentTeam() {
        return isCurrentTeam;
    }

    public void setCurrentTeam(boolean currentTeam) {
        isCurrentTeam = currentTeam;
    }

    public int getServiceStateId() {
        return serviceStateId;
    }

    public void setServiceStateId(int serviceStateId) {
        this.serviceStateId = serviceStateId;
    }

    public int getPhoneMin() {
        return phoneMin;
    }

    public void setPhoneMin(int phoneMin) {
        this.phoneMin = phoneMin;
    }

    public int getVideoMin() {
        return videoMin;
    }

    public void setVideoMin(int videoMin) {
        this.videoMin = videoMin;
    }

    /**
     * Returns the boxed value as stored, so it is null if setExpectedTime was never called or was
     * passed null.
     */
    public Long getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(Long expectedTime) {
        this.expectedTime = expectedTime;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceList() {
        return serviceList;
    }

    public void setServiceList(String serviceList) {
        this.serviceList = serviceList;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getDoctorCredentialId() {
        return doctorCredentialId;
    }

    public void setDoctorCredentialId(int doctorCredentialId) {
        this.doctorCredentialId = doctorCredentialId;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOtherType() {
        return otherType;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    /**
     * Unboxes advCount with a null check: after setAdvCount(null) this returns 0, and after
     * setAdvCount(3) it returns 3.
     */
    public int getAdvCount() {
        return advCount == null ? 0 : advCount;
    }

    public void setAdvCount(Integer advCount) {
        this.advCount = advCount;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getIsFastFindDoctor() {
        return isFastFindDoctor;
    }

    public void setIsFastFindDoctor(String isFastFindDoctor) {
        this.isFastFindDoctor = isFastFindDoctor;
    }

    public String getOnlineCnt() {
        return onlineCnt;
    }

    public void setOnlineCnt(String onlineCnt) {
        this.onlineCnt = onlineCnt;
    }

    public String getPhoneCnt() {
        return phoneCnt;
    }

    public void setPhoneCnt(String phoneCnt) {
        this.phoneCnt = phoneCnt;
    }

    public String getAppointmentCnt() {
        return appointmentCnt;
    }

    public void setAppointmentCnt(String appointmentCnt) {
        this.appointmentCnt = appointmentCnt;
    }

    public String getVideoCnt() {
        return videoCnt;
    }

    public void setVideoCnt(String videoCnt) {
        this.videoCnt = videoCnt;
    }

    public String getMsgContext() {
        return msgContext;
    }

    public void setMsgContext(String msgContext) {
        this.msgContext = msgContext;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIvType() {
        return ivType;
    }

    public void setIvType(String ivType) {
        this.ivType = ivType;
    }

    public boolean isFindDoctor() {
        return isFindDoctor;
    }

    public void setFindDoctor(boolean findDoctor) {
        isFindDoctor = findDoctor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * typeName holds an int, not a name string, and defaults to 0.
     */
    public int getTypeName() {
        return typeName;
    }

    public void setTypeName(int typeName) {
        this.typeName = typeName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorPosition() {
        return doctorPosition;
    }

    public void setDoctorPosition(String doctorPosition) {
        this.doctorPosition = doctorPosition;
    }

    /**
     * Declared after the accessors that use it; field order does not matter to Java.
     */
    private int typeName;

    public String getTypeContext() {
        return typeContext;
    }

    public void setTypeContext(String typeContext) {
        this.typeContext = typeContext;
    }
}

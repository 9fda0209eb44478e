/*
 * Holds a fixed image URL prefix and mutable static doctor and timer values shared by all callers.
 */
package com.netease.nim.avchatkit.constant;

public class AVChatConstant {
    public final static String img_show_url = "https://images.example/";  //头像列表
    public static String mDoctorName;  //医生名称
    public static String mDoctorHeadUrl;//医生头像
    public static long remainTime;//剩余时间
}

/*
 * Collects the string keys under which values are saved in SharedPreferences. Each constant's
 * value, not its name, is the stored key. Changing a value therefore leaves data saved under the
 * old key unread, and two constants with the same value would read and write the same entry.
 */
package com.syvonia.branedor.utils;

/**
 *
 * 描述:sharedPreferences 保存的key集合
 *
 */
public class PreferencesKey {

    /**
     * Stored separately from KEY_SESSION_KEY because the two values differ, so each names its own
     * entry.
     */
    public static final String KEY_DEFAULT_SESSION_KEY = "default_session_key";

    /**
     * sessionKey
     */
    public static final String KEY_SESSION_KEY = "session_key";

    /**
     * 是否第一次启动	【0代表第一次。1，代表非第一次】
     */
    public static final String KEY_IS_SECOND_OPEN = "second_open";

    /**
     * 是否是换了设备登录
     */
    public static final String KEY_IS_AUTO_LOGIN = "auto_login";

    /**
     * Key for the device token entry, which has a value distinct from every other constant here.
     */
    public static final String KEY_DEVICE_TOKEN = "device_token";

    /**
     * 用户userID
     */
    public static final String KEY_USER_ID = "user_id";

    /**
     * 用户姓名
     */
    public static final String KEY_USER_NAME = "user_name";

    /**
     * 用户密码
     */
    public static final String KEY_USER_PSW = "user_psw";

    /**
     * 默认用户信息是否还有消息
     */
    public static final String KEY_USER_DEFAULT_ID = "user_default_id";

    /**
     * 用户性别
     */
    public static final String KEY_SEX = "sex";

    /**
     * 用户生日
     */
    public static final String KEY_BRITHDAY = "birthday";

    /**
     * 用户年龄
     */
    public static final String KEY_AGE = "age";

    /**
     * 图像地址
     */
    public static final String KEY_IMG_URL = "img_url";

    /**
     * 特征版本号
     */
    public static final String KEY_ATTRIBUTE_VERSION_NO = "attribute_version_no";

    /**
     * 疾病版本号
     */
    public static final String KEY_DISEASE_VERSION_NO = "disease_version_no";

    /**
     * 系统教育的选项版本
     */
    public static final String KEY_OPTION_VERSION_NO = "option_version_no";

    /**
     * 姓名
     */
    public static final String KEY_NAME = "name";

    /**
     * 姓
     */
    public static final String KEY_LAST_NAME = "last_name";

    /**
     * IM token
     */
    public static final String KEY_IM_TOKEN = "im_token";

    /**
     * IM帐号
     */
    public static final String KEY_IM_ACCID = "im_accid";

    /**
     * 临时IM群的ID
     */
    public static final String KEY_IM_TEMP_TEAM_ID = "im_teamid";

    /**
     * IM Team 的 昵称
     */
    public static final String KEY_IM_TEMP_NICK_NAME = "im_nick_name";

    /**
     * 是否同意隐私协议
     */
    public static final String KEY_IS_AGREEMENT_PRIVATE = "agreement_private";
    /**
     * 是否是第三方登录
     */
    public static final String KEY_OTHER_LOGIN = "other_login";

    /**
     * 是否是认证
     */
    public static final String KEY_INFO_ID = "pat_record_num";

    /**
     * 手机号
     */
    public static final String KEY_USER_MOBILE = "user_mobile";

    /**
     * 消息个数
     */
    public static final String KEY_PUSH_NUM = "push_num";

    /**
     * 账号信息id
     */
    public static final String KEY_PAT_ID = "pat_id";
}

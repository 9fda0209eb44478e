/*
 * Holds the server base addresses and the endpoint paths the app calls. The optional
 * branedor.server system property is read once when the class loads, and when set it points the
 * base URL and the media hosts at one server. Most endpoint constants hold only a path under
 * method, with no host. WEB_URL, WEB_HEALTH_RECONDS and the share URLs already include HOME_URL.
 */
package com.syvonia.branedor.utils;

/**
 *
 * @description 说明： 接口
 *
 */
public class NetAddress {


    /**
     * When the system property "branedor.server" is set (e.g. "http://127.0.0.1:8089/"), it
     * replaces HOME_URL, and its "cos/" folder replaces the image and video hosts.
     */
    private static final String SERVER = System.getProperty("branedor.server");

    public static String HOME_URL = SERVER != null ? SERVER : "https://app.example/";

    public static String method = "guservice/";

    public static String personal_center = "service/getRequestInfo";

    public static String img_show_url = SERVER != null ? SERVER + "cos/" : "https://img.example/";

    public static String img_show_thum_url = SERVER != null ? SERVER + "cos/" : "https://img.example/";

    /**
     * These are query-string suffixes that begin with ?, so each goes at the very end of an image
     * URL, after the file path.
     */
    public static String img_param = "?imageMogr2/thumbnail/300x300";

    public static String img_param_banner = "?imageMogr2/thumbnail/750x300";

    public static String img_param_normal = "?imageMogr2/thumbnail/400x300";

    /**
     * These fields are public and not final, but the derived values are computed once at class
     * load. Changing method or HOME_URL later therefore does not update METHOD, LOGIN, WEB_URL or
     * any other field built from them.
     */
    public static String METHOD = method + "comm";

    public static String IMG_COS = method + "tencent/singReq";

    //讨论组界面
    public static String TEAM_MSG_INFO=method+"neteasy/im/teamMsgInfo";

    //登录
    public static String LOGIN = method + "userLogin";

    //获取验证码
    public static String GET_MOBILE_CODE = method + "sendMobileCode";

    //注册
    public static String REGISTER = method + "register";

    //微信签名
    public static String WX_SIGN = method + "wechat/appOrder";

    //支付宝签名
    public static String ALI_SIGN = method + "ali/appPay";

    //腾讯云下载地址
    public static String VIDEO_URL_FILE = SERVER != null ? SERVER + "cos/" : "https://video.example/";

    //公开课视频截图
    public static String VIDEO_IMAGE_URL = SERVER != null ? SERVER + "cos/" : "https://video-img.example/";

    //修改密码
    public static String RESET_PWD = method + "resetPwd";

    //基础信息页面
    public static String WEB_URL = HOME_URL + "SlowDoct_static/appweb/";

    //健康档案
    public static String WEB_HEALTH_RECONDS = HOME_URL + "SlowDoct_static/SlowDoct/";

    //意见反馈
    public static String WEB_FEEDBACK = "http://cn.mikecrm.com/QAnLiAU";

    //注册云信帐号，返回token
    public static String CREATE_NETEASY_ID = method + "neteasy/im/applyID";

    //邀请客服创建讨论组
    public static String CREATE_NETEASY_TEAM = method + "neteasy/im/createTeamUp";

    //将客服拉入群
    public static String ADD_TEAM = method + "neteasy/im/teamAdd";

    //发送邮件
    public static String SEND_MAIL = method + "sendMail";

    //语音验证码
    public static String SEND_MOBILE_MESS = method + "sendMobileMess";

    /**
     * Both share URLs end with an open query parameter, so the id or invite code is appended
     * directly after =.
     */
    public static String SHARE_URL = HOME_URL + "knowledge/index.html?shareid=";

    public static String SHARE_FRIEND_URL = HOME_URL + "privateLive/pages/register.html?invite_code=";

}

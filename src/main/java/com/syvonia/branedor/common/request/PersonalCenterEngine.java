/*
 * Builds the JSON request bodies the app sends for registration, profile, account-balance,
 * purchase-history and third-party-login calls. Each static method fills an inner params object
 * and stores its serialized text under "param" in an outer object, usually next to a "methodName"
 * naming the server procedure. It then logs the body and returns it. The methods share no state of
 * their own and may be called in any order, reading only DataManager's device token and Build
 * fields at call time. A JSONException is logged and swallowed, so callers get a possibly partial
 * object instead of an exception.
 */
package com.syvonia.branedor.common.request;

import android.os.Build;

import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.utils.LogUtils;

import org.json.JSONObject;

/**
 * 网络请求参数类
 */
public class PersonalCenterEngine {
    /**
     * 手机注册接口
     *
     * @param isThirdLogin      是否是第三方注册
     */
    public static JSONObject patRegRequest(String user_name, String pwd, String verification_code,
                                           String thirdPartyName, String uid, String nick_name,
                                           String gender, String iconUrl, boolean isThirdLogin) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        // The inner object is never nested as JSON; it is turned into a string first, so the
        // server receives "param" as an escaped JSON string inside the outer object.
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("mobile", user_name);//：手机
            paramsObject.put("user_type_id", 2);//：（1管理员/医生）：uap_user_type   _id = 1   （2用户/病人）：uap_user_type _id = 2  客户病人端登录所以为   2
            paramsObject.put("verification_code", verification_code);//：验证码
            paramsObject.put("device_type", "android");//：设备信息
            // Concatenating with "" forces a String, so a null device token is sent as the text
            // "null". With a null value, JSONObject.put would instead remove the key and the field
            // would be missing.
            paramsObject.put("umeng_id", "" + DataManager.getInstance().getmDeviceToken());//,：UmId
            // When isThirdLogin is false the thirdPartyName, uid, nick_name, gender and iconUrl
            // arguments are ignored, and the body carries only the phone-registration fields.
            if (isThirdLogin) {
                paramsObject.put("third_party_name", thirdPartyName);//：登录第三方名称   weixin/qq等
                paramsObject.put("open_id", uid);//：openid
                paramsObject.put("nick_name", nick_name);//：昵称
                paramsObject.put("gender", gender);//：性别
                paramsObject.put("icon_url", iconUrl);//：头像
            }
            // The SDK level is appended to a fixed prefix; for example, SDK_INT 30 gives
            // "Android30".
            paramsObject.put("device_version_no", "Android" + Build.VERSION.SDK_INT);//：设备信息
            paramsObject.put("pwd", pwd);//：密码
            paramsObject.put("device_id", Build.SERIAL);//：设备序列号
            // Unlike the other builders here, this outer object gets no "methodName", so the
            // caller must choose the endpoint some other way.
            callObject.put("param", paramsObject.toString());
            // 日志中不输出密码
            JSONObject logParams = new JSONObject(paramsObject.toString());
            logParams.put("pwd", "***");
            LogUtils.i("inff_json", logParams.toString());
        } catch (Exception e) {
            // If a put fails before the "param" line runs, the returned callObject is empty.
            // Callers cannot tell this apart from success except by checking for "param".
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * Takes no input and always produces the same body: methodName "comm_book3_copy" with param
     * {"emun":"1"}.
     */
    public static JSONObject getJSONTest() {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("emun", "1");
            callObject.put("methodName", "comm_book3_copy");
            // The leading "" only converts the serialized params to a String; the stored value is
            // the same as with toString alone.
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_test", "" + callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_test", "" + e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 更换头像
     */
    public static JSONObject updateImg(int userId, String headUrl) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The user id travels under the key "credential_id", the same key the profile calls
            // below use to identify the patient.
            paramsObject.put("credential_id", userId);
            paramsObject.put("pat_avatar_url", headUrl);
            // Only the avatar URL is sent here. The full-profile update below also carries the
            // URL, under the same "pat_avatar_url" key.
            callObject.put("methodName", "sp_slowdoc_patient_replace_avatar");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }


    /**
     * @param pat_id            病人id
     * @param surname           姓
     * @param give_name         名
     * @param residence         地址
     * @param sex               性别
     * @param url               头像URL
     * @param pat_rela          当前用户与病人关系
     * @param contact_name      联系人姓名
     * @param contact_sex      联系人姓别
     * @param contact_mobile    联系人手机
     * @param birthday        生日
     */
    public static JSONObject updateUserInfo(int pat_id, String surname, String give_name, String residence,
                                            int sex, String url, int pat_rela, String contact_name, int contact_sex, String contact_mobile, String birthday) {
        // The argument names do not match the wire keys. surname goes to "pat_last_name",
        // give_name to "pat_first_name", pat_id to "credential_id" and pat_rela to "contact_rela".
        // Any String argument passed as null drops its key from the body.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Birthday is passed through as a string with no format check, so the server decides
            // what it accepts.
            paramsObject.put("pat_birthday", birthday);
            paramsObject.put("contact_mobile", contact_mobile);
            // Sex values are sent as plain ints, and their coding is defined by the server, not
            // here.
            paramsObject.put("contact_sex", contact_sex);
            paramsObject.put("contact_name", contact_name);
            paramsObject.put("contact_rela", pat_rela);
            paramsObject.put("pat_avatar_url", url);
            paramsObject.put("pat_sex", sex);
            paramsObject.put("pat_residence", residence);
            paramsObject.put("pat_first_name", give_name);
            paramsObject.put("pat_last_name", surname);
            paramsObject.put("credential_id", pat_id);
            callObject.put("methodName", "sp_slowdoc_patient_add_info");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 账户金额
     */
    public static JSONObject getAccountIndex(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The id is sent as an int under "patient_id". Compare the voucher-list call below,
            // which uses a String under "pat_id".
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_voucher_gift_total");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 优惠券金额
     */
    public static JSONObject getAccountVoucherList(String patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // This call expects the key "pat_id" and a String id. Passing the same value through
            // getAccountIndex's "patient_id" key would not be recognised by this procedure.
            paramsObject.put("pat_id", patId);
            callObject.put("methodName", "sp_slowdoc_voucher_list");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 优惠券列表
     */
    public static JSONObject getAccountVoucherDetailList(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The same single-field shape as getAccountIndex, just aimed at a different procedure.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_voucher_gift");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 金豆明细列表
     */
    public static JSONObject getAccountGoldDetailList(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The only difference from the neighbouring account calls is the procedure name; the
            // body is {"patient_id": patId}.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_gold");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 购买记录订单号列表
     */
    public static JSONObject getBuyHistoryList(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // This call returns the list of purchase orders. Order ids from it feed
            // getBuyHistoryContentList, and detail ids feed getBuyHistoryDetail.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_purchase_history_list");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }


    /**
     * 消费记录列表
     */
    public static JSONObject getConsumptionHistoryList(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The same patient_id-only body as the purchase list, sent to the consumption-history
            // procedure.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_consumption_history");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 购买记录详情
     */
    public static JSONObject getBuyHistoryDetail(String patId, String orderDetailId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Both ids are Strings. The patient key is "pat_id" here, not "patient_id", so the two
            // history detail calls do not share a key.
            paramsObject.put("pat_id", patId);
            paramsObject.put("order_detail_id", orderDetailId);
            callObject.put("methodName", "sp_slowdoc_buy_history_detail");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 购买记录列表
     */
    public static JSONObject getBuyHistoryContentList(String orderId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Only the order id is sent. The server ties the order back to its patient without a
            // patient field.
            paramsObject.put("order_id", orderId);
            callObject.put("methodName", "sp_slowdoc_patient_purchase_history_detail");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }


    /**
     * 获取个人基本信息详情
     */
    public static JSONObject getUserInfoDetail(int userId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Uses the same "credential_id" key and the same int id as the profile update, so one
            // stored id serves both calls.
            paramsObject.put("credential_id", userId);
            callObject.put("methodName", "sp_slowdoc_patient_show_info");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }


    /**
     * 创建腾讯通讯
     */
    public static JSONObject creatIMAccount(int userId) {
        // The only builder that returns the bare params object. There is no "methodName" and no
        // "param" wrapper, so the caller posts {"credential_id": userId} as is.
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("credential_id", userId);
            LogUtils.i("inff_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return paramsObject;
    }

    /**
     * 获取第三方账号绑定状态
     */
    public static JSONObject getThirdAccount(int credential_id) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The only input is the credential id; the procedure returns the bindings for that
            // account.
            paramsObject.put("credential_id", credential_id);
            callObject.put("methodName", "sp_comm_security_settings_show");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_third_info_show_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 绑定第三方账号
     */
    public static JSONObject bindThirdAccount(int credential_id, String third_party_name, int third_party_type, String open_id,
                                              String
                                                      nick_name, String gender, String icon_url) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("credential_id", credential_id);
            paramsObject.put("third_party_name", third_party_name);
            // The user type is fixed at 2, the patient value, the same as in the registration and
            // mobile-check bodies.
            paramsObject.put("user_type_id", 2);//：    病人   UAP_USER_TYPE_ _ID = 2
            // The numeric type is sent alongside the textual third_party_name; both come from the
            // caller, and this method does not check that they agree.
            paramsObject.put("third_party_type", third_party_type);

            // open_id identifies the user at the third-party provider. Together with nick_name,
            // gender and icon_url it comes from the caller's third-party login result.
            paramsObject.put("open_id", open_id);
            paramsObject.put("nick_name", nick_name);
            paramsObject.put("gender", gender);
            paramsObject.put("icon_url", icon_url);

            callObject.put("methodName", "sp_comm_third_binding");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_third_info_bind_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 取消第三方账号绑定
     */
    public static JSONObject removeThirdAccount(int credential_id, int login_tp_id) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("credential_id", credential_id);

            // login_tp_id picks which binding of this credential to remove. It is a separate id
            // from third_party_type, which is used when binding.
            paramsObject.put("login_tp_id", login_tp_id);
            callObject.put("methodName", "sp_comm_third_remove_binding");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_third_info_remove_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 第三方登录绑定手机号前检查手机号
     */
    public static JSONObject loginCheckMobile(String mobile, String third_party_name) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Sent before thirdAccountBindMobile, so the server can report the state of the number
            // for this provider first. There is no verification code at this step.
            paramsObject.put("mobile", mobile);//手机
            paramsObject.put("third_party_name", third_party_name);
            // The same fixed patient user type as in registration.
            paramsObject.put("user_type_id", 2);//（1管理员/医生）：uap_user_type   _id = 1   （2用户/病人）：uap_user_type _id = 2  客户病人端登录所以为   2

            callObject.put("methodName", "sp_comm_login_check_mobile");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_third_info_login_check_mobile_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;

    }


    /**
     *
     * @param mobile：手机
     * @param verification_code：验证码
     * @param thirdPartyName：登录第三方名称   weixin/qq等
     * @param uid：openid
     * @param nick_name：昵称
     * @param gender：性别
     * @param iconUrl：头像
     */
    public static JSONObject thirdAccountBindMobile(String mobile, String verification_code,
                                                    String thirdPartyName, String uid, String nick_name, String
                                                            gender, String iconUrl) {
        //存储在jsonobject里面
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Uses the same device and third-party fields as patRegRequest with isThirdLogin true.
            // It differs in three ways: no "pwd", the third-party fields are always present, and a
            // "methodName" is set.
            paramsObject.put("mobile", mobile);//：手机
            paramsObject.put("user_type_id", 2);//：（1管理员/医生）：uap_user_type   _id = 1   （2用户/病人）：uap_user_type _id = 2  客户病人端登录所以为   2
            paramsObject.put("verification_code", verification_code);//：验证码
            paramsObject.put("device_type", "android");//：设备信息
            // The same "" concatenation as in registration, so a null token becomes the text
            // "null" instead of a missing key.
            paramsObject.put("umeng_id", "" + DataManager.getInstance().getmDeviceToken());//,：UmId


            paramsObject.put("third_party_name", thirdPartyName);//：登录第三方名称   weixin/qq等
            paramsObject.put("open_id", uid);//：openid
            paramsObject.put("nick_name", nick_name);//：昵称
            paramsObject.put("gender", gender);//：性别
            paramsObject.put("icon_url", iconUrl);//：头像

            paramsObject.put("device_version_no", "Android" + Build.VERSION.SDK_INT);//：设备信息
            // Build values are read at call time, so each request carries the current device's
            // version and serial.
            paramsObject.put("device_id", Build.SERIAL);//：设备序列号
            callObject.put("methodName", "sp_comm_third_binding_mobile");
            callObject.put("param", paramsObject.toString());
            // Unlike patRegRequest, there is no password in this body, so the full outer object is
            // logged unmasked.
            LogUtils.i("inff_third_info_bind_mobile_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }
}

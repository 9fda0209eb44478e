/*
 * Builds the request bodies for server operations, one static method per operation, with no state
 * shared between calls. Each method fills a flat JSONObject of parameters. Many then store that
 * object's text under "param", usually beside a "methodName" naming the server procedure, so the
 * inner object travels as an escaped string inside the outer one. A few return the flat object or
 * a HashMap instead. Every builder logs its result and catches any exception, logging it and
 * returning whatever had been filled in so far rather than throwing.
 */
package com.syvonia.branedor.common.request;

import android.os.Build;
import android.text.TextUtils;

import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class CommonEngine {

    /**
     * Returns a two-entry map for a signing request: the bucket under "bucketName" and the path
     * under "cosPath". HashMap accepts nulls, so null arguments are kept as null values rather
     * than dropped.
     */
    public static HashMap<String, String> getSign(String bucket, String imgPath) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("bucketName", bucket);
        mMap.put("cosPath", imgPath);
        return mMap;
    }


    /**
     * Wraps the input under the single key "str". getEncode builds an identical map, so nothing in
     * the map itself tells a decode request from an encode request.
     */
    public static HashMap<String, String> getDecode(String str) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("str", str);
        return mMap;
    }


    public static HashMap<String, String> getEncode(String str) {
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("str", str);
        return mMap;
    }

    /**
     * Builds the password login call. The params hold the credentials, the verification code and
     * device facts: SDK level, serial and the device token from DataManager. They also carry a
     * fixed user_type_id of "2" as a string. The params text is stored under "param" with no
     * "methodName" entry.
     */
    public static JSONObject Login(String loginName, String pwd, String verificationCode, String mobile) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("username", loginName);
            paramsObject.put("pwd", pwd);
            // Appending "" turns the int SDK level into text, so 30 is sent as "30". The same
            // concatenation on the token line turns a null token into the four-letter text "null"
            // instead of omitting the key.
            paramsObject.put("device_version_no", Build.VERSION.SDK_INT + "");
            paramsObject.put("device_type", "android");
            paramsObject.put("user_type_id", "2");
            paramsObject.put("device_id", Build.SERIAL + "");
            paramsObject.put("umeng_id", DataManager.getInstance().getmDeviceToken() + "");
            paramsObject.put("verification_code", verificationCode);
            // "param" is filled before the log copy is made. If re-parsing or logging throws, the
            // returned call already holds the full parameters.
            callObject.put("param", paramsObject.toString());

            // the password is masked in the log
            JSONObject logParams = new JSONObject(paramsObject.toString());
            // logParams was re-parsed from the serialized params and is a separate object.
            // Overwriting "pwd" here leaves paramsObject and the stored "param" string unchanged.
            logParams.put("pwd", "***");
            LogUtils.i("inff_json", logParams.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * 第三方登录
     *
     * @param third_party_name
     * @param open_id
     * @param nick_name        昵称
     * @param gender
     * @param icon_url
     * @return
     */
    public static JSONObject LoginThird(String third_party_name, String open_id, String nick_name, String gender, String icon_url) {
        // Builds the third-party login call for the procedure "sp_comm_third_login", with the same
        // device facts as Login. Here user_type_id goes in as the integer 2, so the JSON carries a
        // bare number rather than the quoted "2" that Login sends.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("third_party_name", third_party_name);
            paramsObject.put("open_id", open_id);
            paramsObject.put("nick_name", nick_name);
            paramsObject.put("gender", gender);
            paramsObject.put("icon_url", icon_url);
            paramsObject.put("user_type_id", 2);
            paramsObject.put("device_type", "android");
            paramsObject.put("umeng_id", DataManager.getInstance().getmDeviceToken() + "");
            paramsObject.put("device_version_no", Build.VERSION.SDK_INT + "");
            paramsObject.put("device_id", Build.SERIAL);
            callObject.put("methodName", "sp_comm_third_login");

            callObject.put("param", paramsObject.toString());

            // The whole call is logged, including the escaped inner param string, not just the
            // params.
            LogUtils.i("inff_third_login_json", callObject.toString());
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * Returns the flat params object itself, with no "methodName" or "param" wrapper. The token is
     * replaced only in a re-parsed copy used for the log line.
     */
    public static JSONObject CreateIM(String accid, String token, int credential_id, String name, String icon) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("accid", accid);
            paramsObject.put("token", token);
            paramsObject.put("credential_id", credential_id);
            paramsObject.put("name", name);
            paramsObject.put("icon", icon);

            // the token is masked in the log
            JSONObject logParams = new JSONObject(paramsObject.toString());
            logParams.put("token", "***");
            LogUtils.i("inff_json", logParams.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        // Because the masking was done on a copy, the object returned here still holds the real
        // token.
        return paramsObject;
    }

    /**
     * Flat params for an IM service application. The service_type argument is stored under the key
     * "service_type_id".
     */
    public static JSONObject applyIM(int patient_doctor_service_id, String advisory_purpose, int service_type, String phone) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_doctor_service_id", patient_doctor_service_id);
            paramsObject.put("advisory_purpose", advisory_purpose);
            paramsObject.put("service_type_id", service_type);
            paramsObject.put("phone", phone);
            LogUtils.i("inff_json_apply_im", paramsObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return paramsObject;
    }

    /**
     * Flat params naming both parties by credential id plus the team id "tid" and a message.
     * kickTeam below sends the same keys minus "msg".
     */
    public static JSONObject addTeam(int patientCredentialId, int doctorCredentialId, String tid, String msg) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_credential_id", patientCredentialId);
            paramsObject.put("doctor_credential_id", doctorCredentialId);
            paramsObject.put("tid", tid);
            paramsObject.put("msg", msg);
            LogUtils.i("inff_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return paramsObject;
    }


    public static JSONObject kickTeam(int patientCredentialId, int doctorCredentialId, String tid) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_credential_id", patientCredentialId);
            paramsObject.put("doctor_credential_id", doctorCredentialId);
            paramsObject.put("tid", tid);
            LogUtils.i("inff_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return paramsObject;
    }

    /**
     * Builds the paged history query for "im_receive_msg_query". The paging numbers and tid are
     * always sent, while the time bounds are optional.
     */
    public static JSONObject getHistoryRecordIM(int pageNum, int pageSize, String tid, String beginTime, String endTime) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("page_num", pageNum);
            paramsObject.put("page_size", pageSize);
            paramsObject.put("tid", tid);
            // TextUtils.isEmpty is true for both null and "". A missing bound therefore leaves its
            // key out entirely instead of sending an empty value; for example, beginTime "" with
            // endTime set sends only end_time.
            if (!TextUtils.isEmpty(beginTime)) {
                paramsObject.put("begin_time", beginTime);

            }
            if (!TextUtils.isEmpty(endTime)) {
                paramsObject.put("end_time", endTime);
            }

            callObject.put("methodName", "im_receive_msg_query");
            // Prefixing "" adds nothing; the value is the params' JSON text.
            callObject.put("param", "" + paramsObject.toString());

            LogUtils.i("inff_history_json", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Flat params; verification_type_id is sent as a JSON number here, whereas validateVcode sends
     * it as whatever String it is given.
     */
    public static JSONObject sendMobileCode(String mobileNum, int verification_type_id) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("mobile", mobileNum);
            paramsObject.put("verification_type_id", verification_type_id);
            LogUtils.i("inff_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return paramsObject;
    }

    /**
     * Builds the password reset like Login: params under "param" with no "methodName", and
     * user_type_id as the string "2".
     */
    public static JSONObject resetPwd(String mobile, String pwd) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("mobile", mobile);
            paramsObject.put("pwd", pwd);
            paramsObject.put("user_type_id", "2");
            // As in Login, "param" is stored before the masked log copy is built, so a failure
            // while logging still returns a complete call.
            callObject.put("param", paramsObject.toString());

            // the password is masked in the log
            JSONObject logParams = new JSONObject(paramsObject.toString());
            logParams.put("pwd", "***");
            LogUtils.i("inff_json", logParams.toString() + "---");


        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * 验证验证码
     *
     * @param mobile           手机号
     * @param verificationCode 验证码
     * @param typeId           消息类型编号
     * @return
     */
    public static JSONObject validateVcode(String mobile, String verificationCode, String typeId) {
        // Wraps mobile, code and type for "sp_comm_validate_code". Because typeId is a String, the
        // type is sent quoted, e.g. "1" rather than 1.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("mobile", mobile);
            paramsObject.put("verification_code", verificationCode);
            paramsObject.put("verification_type_id", typeId);

            callObject.put("methodName", "sp_comm_validate_code");
            callObject.put("param", paramsObject.toString());

            LogUtils.i("inff_json", callObject.toString() + "---");


        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }


    public static JSONObject resetMobile(String newMobile, String oldMobile, String verificationCode) {
        // Wraps both the new and old numbers together with the code for "sp_comm_replace_mobile".
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("new_mobile", newMobile);
            paramsObject.put("old_mobile", oldMobile);
            paramsObject.put("verification_code", verificationCode);
            callObject.put("methodName", "sp_comm_replace_mobile");
            callObject.put("param", paramsObject.toString());

            LogUtils.i("inff_json", callObject.toString() + "---");


        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Flat push-message params addressed by sender and receiver credential ids. The same text is
     * sent twice, under "text" and "ticker". "mi_activity" carries a fixed class name. An
     * exception is logged under the same tag as a normal result.
     */
    public static JSONObject sendPushMsg(int from_credential_id, int to_credential_id, String title, String text, String extra) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("from_credential_id", from_credential_id);
            paramsObject.put("to_credential_id", to_credential_id);
            paramsObject.put("title", title);
            paramsObject.put("text", text);
            paramsObject.put("ticker", text);
            paramsObject.put("extra", extra);

            paramsObject.put("mi_activity", "com.syvonia.docter.WelcomeActivity");
            LogUtils.i("inff_push_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_push_json", e.toString() + "---");

        }
        return paramsObject;
    }

    public static JSONObject setConsultationMapPatient(int main_patient_doctor_service_id, int consult_patient_doctor_service_id, int order_id) {
        // Wraps three ids for "sp_slowdoc_patient_map_consultation". The second argument is sent
        // under its own key, which differs from the parameter's name.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();

        try {

            paramsObject.put("main_patient_doctor_service_id", main_patient_doctor_service_id);
            paramsObject.put("consult_patient_doctor_pacakge_id", consult_patient_doctor_service_id);
            paramsObject.put("order_id", order_id);
            callObject.put("methodName", "sp_slowdoc_patient_map_consultation");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Wraps the installed version code from Utils.getCurrentVerCode, the given device token and
     * the fixed app name "slowdoc_pat" for the update check "sp_slowdoc_check_update".
     */
    public static JSONObject checkVersion(String device_token) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("version_no", Utils.getCurrentVerCode());
            paramsObject.put("device_token", device_token);
            paramsObject.put("app_name", "slowdoc_pat");
            callObject.put("methodName", "sp_slowdoc_check_update");
            callObject.put("param", paramsObject.toString());


            LogUtils.i("inff_json", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * 清除token
     *
     * @param loginId 帐号id
     * @return
     */
    public static JSONObject clearPush(int loginId) {
        // Wraps the credential id and this device's serial for "sp_comm_logout". Both values
        // together identify which device registration the call concerns.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("credential_id", loginId);
            paramsObject.put("device_id", Build.SERIAL + "");
            callObject.put("methodName", "sp_comm_logout");
            callObject.put("param", paramsObject.toString());


            LogUtils.i("inff_clear_token_json", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_clear_token_error", e.toString() + "---");

        }
        return callObject;
    }


    public static JSONObject sendLog(String error_log) {
        // Wraps an error log for "sp_login_log". user_type is the integer 2, while the SDK level
        // is converted to text as in Login.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("user_type", 2);
            paramsObject.put("divice_type", "android");
            paramsObject.put("error_log", error_log);
            paramsObject.put("device_version_no", Build.VERSION.SDK_INT + "");
            callObject.put("methodName", "sp_login_log");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    public static JSONObject checkServiceState(int patient_id, int doctor_id) {
        // Wraps a patient and doctor id pair for "sp_slowdoc_patient_service_check_v3".
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("patient_id", patient_id);
            paramsObject.put("doctor_id", doctor_id);

            callObject.put("methodName", "sp_slowdoc_patient_service_check_v3");
            callObject.put("param", paramsObject.toString());


            LogUtils.i("inff_check_service_json", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return callObject;
    }

    public static JSONObject sendMobileMess(String content) {
        // Flat SMS params. The mobile is not an argument but whatever is currently stored under
        // "user_mobile" in PreferencesUtil, so it follows the last value saved there.
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("mobile", PreferencesUtil.getPreference("user_mobile"));
            paramsObject.put("content", content);
            LogUtils.i("inff_send_mobile_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");

        }
        return paramsObject;
    }

    public static JSONObject sendMail(String content, String toMailAddress) {
        // Flat mail params with the recipient under "to", the given content and a fixed subject
        // line. Failures are logged under their own tag.
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("to", toMailAddress);
            paramsObject.put("subject", "患者预约");
            paramsObject.put("content", content);
            LogUtils.i("inff_send_mail_json", paramsObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_send_mail_error", e.toString() + "---");

        }
        return paramsObject;
    }

}

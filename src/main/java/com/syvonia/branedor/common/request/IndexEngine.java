/*
 * Builds request envelopes for remote calls. Each static method creates a JSONObject that holds a
 * call name under "methodName" and a "param" value. That value is either an inner JSONObject
 * serialized to text or, for calls without arguments, an empty string. The methods share no state
 * and can be called in any order, and each call returns a new object for the caller to send.
 * Errors while filling the objects are caught and logged, never rethrown, so a returned envelope
 * can lack "methodName" or "param" and callers that need both must check for them.
 */
package com.syvonia.branedor.common.request;

import android.os.Build;

import com.syvonia.branedor.utils.LogUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static builders, so nothing here depends on an instance or on earlier calls.
 */
public class IndexEngine {

    //1
    public static JSONObject getDoctListAll(int patId) {
        // Outer envelope and inner params object are created fresh per call, so callers may change
        // the returned object without affecting later requests.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_comm_doctor_list");
            // param carries the inner object as a JSON string rather than a nested object, so the
            // receiver has to parse it a second time, e.g. patId 12 gives param
            // "{\"patient_id\":12}"; the empty-string prefix leaves the text unchanged.
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_test", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_test", e.toString() + "---");
        }
        return callObject;
    }

    //2
    public static JSONObject getPageServiceType(int category_type) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The int argument is sent unchanged under category_type_id; no range check is made.
            paramsObject.put("category_type_id", category_type);
            callObject.put("methodName", "sp_comm_doctor_package_category");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_buy", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_buy", e.toString() + "---");
        }
        return callObject;
    }

    //3
    public static JSONObject getPageServiceBuyList(int category_type, Map<String, String> map) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("category_type_id", category_type);
            // Map entries are copied after category_type_id, so a map key of that same name
            // replaces the category value, and a null map value removes its key under org.json put
            // rules.
            for (String key : map.keySet()) {
                paramsObject.put(key, map.get(key));
            }

            // methodName is set only after the loop, so a null map throws inside the try and the
            // caller gets back a completely empty envelope.
            callObject.put("methodName", "sp_comm_doctor_package");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_buy", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_buy", e.toString() + "---");
        }
        return callObject;
    }

    //4
    public static JSONObject getPackDetail(int packId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The package id is sent as given, with no check for zero or negative values.
            paramsObject.put("package_id", packId);
            callObject.put("methodName", "sp_comm_doctor_package_detail");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //5
    public static JSONObject getDoctorDetial(int dotId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("doctor_id", dotId);
            callObject.put("methodName", "sp_comm_doctor_info");
            // Unlike its neighbours this omits the empty-string prefix, which yields the same
            // text.
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //6
    public static JSONObject getBannerList() {
        JSONObject callObject = new JSONObject();
        try {
            callObject.put("methodName", "sp_slowdoc_banner_info");
            // Calls with no arguments send an empty string as param, not an empty object "{}", so
            // receivers see two different shapes across this class.
            callObject.put("param", "");
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //7
    public static JSONObject getGiftCard() {
        JSONObject callObject = new JSONObject();
        try {
            callObject.put("methodName", "sp_slowdoc_giftcard");
            callObject.put("param", "");
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //8
    public static JSONObject getVideoListAll() {
        JSONObject callObject = new JSONObject();
        try {
            callObject.put("methodName", "sp_slowdoc_video_list");
            callObject.put("param", "");
            LogUtils.i("inff_video_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //8_2
    public static JSONObject getVideoList(int start_index, int end_index) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Both indices go out exactly as passed, with no check that start is below end or
            // non-negative, so paging bounds are the caller's responsibility.
            paramsObject.put("start_index", start_index);
            paramsObject.put("end_index", end_index);
            callObject.put("methodName", "sp_slowdoc_video_list_v2");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_video_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //9
    public static JSONObject getArticleList(int start_index, int end_index) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Uses the same paging keys as getVideoList but a different call name.
            paramsObject.put("start_index", start_index);
            paramsObject.put("end_index", end_index);
            callObject.put("methodName", "sp_slowdoc_article_list_v2");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //10
    public static JSONObject getVideoDetail(int videoId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The video id goes under the bare key id rather than a prefixed name like the other
            // builders use.
            paramsObject.put("id", videoId);
            callObject.put("methodName", "sp_slowdoc_video_detail");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //11
    public static JSONObject isExistMyDoctor(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Same single patient_id payload as getDoctListAll; only the call name differs.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "sp_slowdoc_patient_exists_mydoctor");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //12
    public static JSONObject updateDriveToken(int credential_id, String umengId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("credential_id", credential_id);
            // device_type is fixed for every call, and device_id is read from Build.SERIAL at the
            // moment of the call.
            paramsObject.put("device_type", "android");
            paramsObject.put("device_id", Build.SERIAL);
            // umengId is stored as passed; a null value removes the key under org.json put rules,
            // so the payload then lacks umeng_id.
            paramsObject.put("umeng_id", umengId);
            // The prefix and API level are joined with no space, e.g. SDK_INT 29 gives
            // "Android29".
            paramsObject.put("device_version_no", "Android" + Build.VERSION.SDK_INT);
            callObject.put("methodName", "sp_comm_update_device");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_update_drive_token_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //13
    public static JSONObject getIndexPatient(int patient_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Only patient_id is sent; the caller picks the patient, with no check for invalid
            // ids.
            paramsObject.put("patient_id", patient_id);
            callObject.put("methodName", "sp_slowdoc_patient_main_v4");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_patient_main_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //14
    public static JSONObject getMyDoctorList(int patient_id, int start_index, int end_index) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Takes the patient id plus a start and end index, all sent unchanged.
            paramsObject.put("patient_id", patient_id);
            paramsObject.put("start_index", start_index);
            paramsObject.put("end_index", end_index);
            callObject.put("methodName", "sp_slowdoc_patient_my_doctor_list");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_my_doctor_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //15
    public static JSONObject getServiceHistory(int patient_id, int start_index, int end_index) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Same three-key payload as getMyDoctorList, so the two differ only in call name and
            // log tag.
            paramsObject.put("patient_id", patient_id);
            paramsObject.put("start_index", start_index);
            paramsObject.put("end_index", end_index);
            callObject.put("methodName", "sp_slowdoc_patient_service_history");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_my_doctor_service_history_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    //16
    public static JSONObject getImInfo(String team_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // team_id is a string; a null value drops the key rather than sending JSON null.
            paramsObject.put("team_id", team_id);
            callObject.put("methodName", "sp_slowdoc_patient_iminfo");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_doctor_sp_slowdoc_patient_iminfo_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //17
    public static JSONObject setDeviceInfo(int patient_id, String app_version) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patient_id);
            // os_version uses the same "Android" plus API level text as device_version_no in
            // updateDriveToken, e.g. "Android29".
            paramsObject.put("os_version", "Android" + Build.VERSION.SDK_INT);
            // app_version is sent as passed; a null value removes the key.
            paramsObject.put("app_version", app_version);
            callObject.put("methodName", "sp_slowdoc_patient_agreement_collect");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_doctor_sp_slowdoc_patient_agreement_collect_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }
}

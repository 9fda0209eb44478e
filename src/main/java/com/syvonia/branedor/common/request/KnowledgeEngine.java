/*
 * Builds request envelopes for knowledge-content calls in the same shape as the other request
 * builders. Each static method fills an inner params object, stores its serialized text under
 * "param" with the call name under "methodName", and returns the outer object. Some methods fix
 * part of a range themselves, and some drop optional keys when given -1 or an empty string. No
 * state is shared between methods, and errors are caught and logged, so a returned envelope may be
 * incomplete.
 */
package com.syvonia.branedor.common.request;

import android.text.TextUtils;

import com.syvonia.branedor.utils.LogUtils;

import org.json.JSONObject;

public class KnowledgeEngine {

    //1
    public static JSONObject getRecommendList(int knowledge_start_index, int knowledge_end_index) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The special range is always 0 to 5 whatever the arguments; only the knowledge range
            // follows the caller.
            paramsObject.put("special_start_index", 0);
            paramsObject.put("special_end_index", 5);
            paramsObject.put("knowledge_start_index", knowledge_start_index);
            paramsObject.put("knowledge_end_index", knowledge_end_index);
            callObject.put("methodName", "kl_sp_patient_recommend");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_patient_recommend_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }


    //2
    public static JSONObject getArticleList(int start, int end) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The doctor range is fixed at 0 to 10; only the article range comes from the
            // arguments.
            paramsObject.put("doctor_start_index", 0);
            paramsObject.put("doctor_end_index", 10);
            paramsObject.put("article_start_index", start);
            paramsObject.put("article_end_index", end);
            callObject.put("methodName", "kl_sp_patient_article_list");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_patient_recommend_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //3
    public static JSONObject getKnowledgeList(int start, int end,
                                              int knowledge_type, int doctor_id, String special_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("start_index", start);
            paramsObject.put("end_index", end);
            // -1 marks an absent filter, so with knowledge_type -1, doctor_id 7 and special_id ""
            // the params hold only start_index, end_index and doctor_id.
            if (knowledge_type != -1) {
                paramsObject.put("knowledge_type", knowledge_type);
            }
            if (doctor_id != -1) {
                paramsObject.put("doctor_id", doctor_id);
            }
            // TextUtils.isEmpty is true for both null and "", so either leaves special_id out.
            if (!TextUtils.isEmpty(special_id)) {
                paramsObject.put("special_id", special_id);
            }
            callObject.put("methodName", "kl_sp_patient_knowledge_list");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_patient_knowledge_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //4
    public static JSONObject getKnowledgeSpecialList(int start, int end) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("start_index", start);
            paramsObject.put("end_index", end);
            callObject.put("methodName", "kl_sp_patient_special_list");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_patient_sp_special_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //5
    public static JSONObject getMyCollectionList(int start, int end,int patient_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // patient_id is sent even when -1, since no sentinel check is made here.
            paramsObject.put("patient_id",patient_id);
            paramsObject.put("start_index", start);
            paramsObject.put("end_index", end);
            callObject.put("methodName", "kl_sp_knowledge_collect_list");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_knowledge_collect_list_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //6
    public static JSONObject getArticleDetail(String knowledge_id,int patient_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // With patient_id -1 the request carries only knowledge_id.
            if(patient_id != -1) {
                paramsObject.put("patient_id", patient_id);
            }
            paramsObject.put("knowledge_id", knowledge_id);
            callObject.put("methodName", "kl_sp_patient_knowledge_details");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_patient_knowledge_details_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //7
    public static JSONObject setCollection(String knowledge_id,int patient_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Unlike getArticleDetail, patient_id is always sent here, -1 included.
            paramsObject.put("patient_id", patient_id);
            paramsObject.put("knowledge_id", knowledge_id);
            callObject.put("methodName", "kl_sp_knowledge_collect");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_knowledge_collect_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }

    //8
    public static JSONObject getRewardOrder(String knowledge_id,
                                            double money,
                                            int payment,
                                            String payer_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("knowledge_id", knowledge_id);
            // A NaN or infinite money value makes JSONObject.put throw; the catch then returns an
            // envelope without methodName or param.
            paramsObject.put("money", money);
            paramsObject.put("payment", payment);
            // A null payer_id removes the key under org.json put rules instead of sending JSON
            // null.
            paramsObject.put("payer_id", payer_id);
            // channel is the constant 1 for every reward request; callers cannot change it.
            paramsObject.put("channel", 1);
            callObject.put("methodName", "kl_sp_reward");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_kl_sp_reward_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_json", e.toString() + "---");
        }
        return callObject;
    }
}

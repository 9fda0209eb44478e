/*
 * Builds the request bodies for the health-record, diagnosis, item-value, major-event and curve
 * screens of a patient's medical records, with one static builder per remote call. Each builder
 * fills a params object from its arguments and stores it as text beside the method name. It then
 * logs the whole envelope under the tag "inff_json" and returns the outer object. Nothing is sent
 * here and no state is kept between calls, so the builders can be called in any order. Requests
 * are keyed by patient_id, by emr_main_id for a single visit record, or by rid for a
 * questionnaire.
 */
package com.syvonia.branedor.common.request;

import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.entity.UpDiseaseInfoEntity;
import com.syvonia.branedor.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 健康档案请求参数。Same envelope as the other engines: "methodName" (here the Java method's own
 * name) plus "param" holding the arguments as JSON text.
 */
public class HealthRecordsEngine {

    /**
     * 获取健康档案列表
     */
    public static JSONObject getHealthRecords(int patId) {
        // The outer object is created before the try so that it is still returned when building
        // fails. Because "param" is stored as a string, patId 7 yields
        // {"methodName":"getHealthRecords","param":"{\"patient_id\":7}"}, with the inner JSON
        // escaped rather than nested.
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getHealthRecords");
            callObject.put("param", paramsObject.toString());
            // The log is written only after both keys are in place, so the inff_json line shows
            // exactly the envelope the caller receives.
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            // Any exception from a put or from toString is logged under inff_error and the method
            // still returns. Callers then get an envelope that may lack "param" or "methodName"
            // instead of an exception; every builder below handles failure the same way.
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 删除健康档案
     */
    public static JSONObject deleteHealthRecord(int patId, int emr_main_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            // The record is named by this key, the same one that the record-level builders below
            // fill from their emrId argument.
            paramsObject.put("emr_main_id", emr_main_id);
            callObject.put("methodName", "deleteHealthRecord");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 待回填病历
     */
    public static JSONObject getEmrBackfillMedicalRecords(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Keyed only by patient. getHealthRecordsId, at the end, asks for backfill records by
            // questionnaire rid instead.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrBackfillMedicalRecords");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 创建健康档案
     */
    public static JSONObject createHealthRecords(int patient_id, int emr_type, String cli_date, String cli_add, String hospital_name, String doct_name, int disease_type, int disease_id, int is_diag) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The nine arguments map one-to-one onto keys of the same name, in declaration order.
            // Unlike the update and delete builders, no emr_main_id is sent.
            paramsObject.put("patient_id", patient_id);
            paramsObject.put("emr_type", emr_type);
            // String values go in as given. With org.json, passing null for cli_date, cli_add,
            // hospital_name or doct_name removes that key, so the server sees the key missing
            // rather than a JSON null.
            paramsObject.put("cli_date", cli_date);
            paramsObject.put("cli_add", cli_add);
            paramsObject.put("hospital_name", hospital_name);
            paramsObject.put("doct_name", doct_name);
            // The same three keys appear in each entry of addEmrDisease's disease_info array; here
            // only one set is sent, flat in params.
            paramsObject.put("disease_type", disease_type);
            paramsObject.put("disease_id", disease_id);
            paramsObject.put("is_diag", is_diag);
            callObject.put("methodName", "createHealthRecords");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 上次填写的医院和医生
     */
    public static JSONObject getEmrCacheData(int patient_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Same key and value as getHealthRecords; only the method name differs.
            paramsObject.put("patient_id", patient_id);
            callObject.put("methodName", "getEmrCacheData");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 就诊信息
     */
    public static JSONObject getEmrMainShow(int patId, int emrId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            // patId and emrId become patient_id and emr_main_id, the same pair that upDateEmrMain
            // sends ahead of its editable fields.
            paramsObject.put("emr_main_id", emrId);
            callObject.put("methodName", "getEmrMainShow");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 修改就诊信息
     */
    public static JSONObject upDateEmrMain(int patId, int emrId, String cli_date, String cli_add, String hospital_name, String doct_name) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            paramsObject.put("emr_main_id", emrId);
            // The four visit fields use the same keys and order as in createHealthRecords.
            // emr_type and the diagnosis keys are not sent here.
            paramsObject.put("cli_date", cli_date);
            paramsObject.put("cli_add", cli_add);
            paramsObject.put("hospital_name", hospital_name);
            paramsObject.put("doct_name", doct_name);
            callObject.put("methodName", "upDateEmrMain");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 诊断列表
     */
    public static JSONObject getEmrDisease(int emr_main_id) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Only emr_main_id is sent, with no patient_id, unlike getEmrMainShow.
            paramsObject.put("emr_main_id", emr_main_id);
            callObject.put("methodName", "getEmrDisease");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 保存或提交诊断。disease_flag: 1 新增, 2 删除, 3 不变; submit_state: 0 保存, 1 提交。
     */
    public static JSONObject addEmrDisease(int patient_id, int emr_main_id, List<UpDiseaseInfoEntity> listUpDI,
                                           int submit_state, String disease_remark, String img_url) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The array is built before any params key. If the loop throws, for example because a
            // null listUpDI makes the for-each throw NullPointerException, the catch returns an
            // envelope with no methodName and no param at all.
            JSONArray diseaseArray = new JSONArray();
            // Each entity becomes one object, in list order. An empty list still sends
            // disease_info as [] alongside the other keys.
            for (UpDiseaseInfoEntity udie : listUpDI) {
                JSONObject disease = new JSONObject();
                disease.put("emr_disease_id", udie.getEmr_disease_id());
                disease.put("disease_id", udie.getDisease_id());
                disease.put("disease_name", udie.getDiaease_name());
                disease.put("is_main_disease", udie.getIs_main_disease());
                disease.put("is_diag", udie.getIs_diag());
                disease.put("disease_type", udie.getDisease_type());
                // Under the flag codes noted above, a diagnosis to remove is still sent, carrying
                // flag 2, rather than being left out of the list.
                disease.put("disease_flag", udie.getDisease_flag());
                diseaseArray.put(disease);
            }
            paramsObject.put("patient_id", patient_id);
            paramsObject.put("emr_main_id", emr_main_id);
            // disease_info is put as a JSONArray, so it is nested inside params and is escaped
            // within the param string like every other value.
            paramsObject.put("disease_info", diseaseArray);
            // The same builder serves both save and submit; only submit_state differs, and
            // disease_remark and img_url go out in either case.
            paramsObject.put("submit_state", submit_state);
            paramsObject.put("disease_remark", disease_remark);
            paramsObject.put("img_url", img_url);
            callObject.put("methodName", "addEmrDisease");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 回填病历的疾病
     */
    public static JSONObject getEmrDiseaseList(int emrId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Same params as getEmrDisease; only methodName tells the two requests apart.
            paramsObject.put("emr_main_id", emrId);
            callObject.put("methodName", "getEmrDiseaseList");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式各栏是否有数据
     */
    public static JSONObject getItemState(int patientId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Keyed by patient_id like the patient-level readers further down, not by a record id.
            paramsObject.put("patient_id", patientId);
            callObject.put("methodName", "getItemState");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 病历各项的值
     */
    public static JSONObject getEmrItemValue(int emrId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Record-level read keyed by emr_main_id. setItemValue writes under the same key but
            // adds a parent_id, which this read does not take.
            paramsObject.put("emr_main_id", emrId);
            callObject.put("methodName", "getEmrItemValue");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 提交病历
     */
    public static JSONObject submitHealthRecords(int emrId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Only the record id is sent; no other field of the record travels with the submit.
            paramsObject.put("emr_main_id", emrId);
            callObject.put("methodName", "submitHealthRecords");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 保存 parentId 下各项的值，值为空的项表示清除。
     */
    public static JSONObject setItemValue(int emrId, List<ItemValueEntity> listIV, int parentId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Items are serialised in list order, each with its id, name and value. Under the note
            // above, a stored value is cleared by sending its item with an empty item_value, not
            // by leaving the item out. A null list ends the same way as in addEmrDisease.
            JSONArray itemArray = new JSONArray();
            for (ItemValueEntity ive : listIV) {
                JSONObject item = new JSONObject();
                item.put("item_id", ive.getItemId());
                item.put("item_name", ive.getItemName());
                item.put("item_value", ive.getItemValue());
                itemArray.put(item);
            }
            paramsObject.put("emr_main_id", emrId);
            // parent_id names the group that the item_info entries are saved under.
            paramsObject.put("parent_id", parentId);
            paramsObject.put("item_info", itemArray);
            callObject.put("methodName", "setItemValue");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 建议诊疗方案：方案条目和图片路径（逗号分隔）
     */
    public static JSONObject upDateEmrTreatment(int emrId, List<String> listContexts, String imgUrl) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Each plan entry becomes a bare string in treatment_regimen, in list order.
            // treatment_img takes imgUrl unchanged, so several images must already be joined with
            // commas.
            JSONArray regimenArray = new JSONArray();
            for (String context : listContexts) {
                regimenArray.put(context);
            }
            paramsObject.put("emr_main_id", emrId);
            paramsObject.put("treatment_regimen", regimenArray);
            paramsObject.put("treatment_img", imgUrl);
            callObject.put("methodName", "upDateEmrTreatment");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 其他（病情备注和图片）
     */
    public static JSONObject upDateEmrOther(int emrId, String diseaseMark, String imgUrls) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("emr_main_id", emrId);
            // diseaseMark goes out as disease_remark and imgUrls as remark_img. addEmrDisease also
            // sends a disease_remark, but puts its pictures under img_url.
            paramsObject.put("disease_remark", diseaseMark);
            paramsObject.put("remark_img", imgUrls);
            callObject.put("methodName", "upDateEmrOther");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 重大事件列表
     */
    public static JSONObject getEmrEventList(int emrId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Event list for one record, keyed by emr_main_id. The patient-level getEmrEvent
            // further down asks by patient_id instead.
            paramsObject.put("emr_main_id", emrId);
            callObject.put("methodName", "getEmrEventList");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 删除重大事件
     */
    public static JSONObject deleteEmrEvent(int emrId, int emrEventId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("emr_main_id", emrId);
            // emrEventId is sent as emr_main_event_id, the key that getEmrEventDetail and
            // updateEmrEvent also use.
            paramsObject.put("emr_main_event_id", emrEventId);
            callObject.put("methodName", "deleteEmrEvent");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 新增重大事件
     */
    public static JSONObject insertEmrEvent(int emrId, String urls, int optionId, String eventDate, String eventRemark) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Apart from emr_main_event_id, which is absent when inserting, the keys match
            // updateEmrEvent. The two builders therefore differ only in that id and in methodName.
            paramsObject.put("emr_main_id", emrId);
            // urls goes out as img_url and optionId as event_option_id. eventDate is passed as
            // text with no formatting here, so the caller decides its form.
            paramsObject.put("img_url", urls);
            paramsObject.put("event_option_id", optionId);
            paramsObject.put("event_date", eventDate);
            paramsObject.put("event_remark", eventRemark);
            callObject.put("methodName", "insertEmrEvent");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 重大事件详情
     */
    public static JSONObject getEmrEventDetail(int emrId, int emrEventId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Same two ids under the same keys as deleteEmrEvent; only methodName tells the two
            // requests apart.
            paramsObject.put("emr_main_id", emrId);
            paramsObject.put("emr_main_event_id", emrEventId);
            callObject.put("methodName", "getEmrEventDetail");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 修改重大事件
     */
    public static JSONObject updateEmrEvent(int emrId, int emrEventId, String urls, int optionId, String eventDate, String eventRemark) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("emr_main_id", emrId);
            paramsObject.put("emr_main_event_id", emrEventId);
            // Every event field is sent on each update. A null among urls, eventDate or
            // eventRemark removes its key, as in createHealthRecords.
            paramsObject.put("img_url", urls);
            paramsObject.put("event_option_id", optionId);
            paramsObject.put("event_date", eventDate);
            paramsObject.put("event_remark", eventRemark);
            callObject.put("methodName", "updateEmrEvent");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：生化
     */
    public static JSONObject getEmrLabtest(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The patient-level readers from here to getEmrImage share this shape: patient_id
            // only. The exceptions are getEmrSymptomsSign and getGrowthCurve, which add a type.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrLabtest");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：诊疗方案
     */
    public static JSONObject getEmrTreatmentPlan(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Keyed by patient_id, whereas upDateEmrTreatment writes under a single emr_main_id.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrTreatmentPlan");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：症状（type 2）或体征（type 3）
     */
    public static JSONObject getEmrSymptomsSign(int patId, int type) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            // type is passed through unchecked: under the note above, 2 asks for symptoms and 3
            // for signs, and any other int is sent as is.
            paramsObject.put("type", type);
            callObject.put("methodName", "getEmrSymptomsSign");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 腰围曲线
     */
    public static JSONObject getWaistlineCurve(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // The patient id is the only input; no date range is chosen here.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getWaistlineCurve");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：其它
     */
    public static JSONObject getEmrOther(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // Patient-level read; the record-level writer, upDateEmrOther, takes an emr_main_id
            // instead.
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrOther");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：重大事件
     */
    public static JSONObject getEmrEvent(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrEvent");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 生长曲线，type 为 "height" 或 "weight"
     */
    public static JSONObject getGrowthCurve(int patId, String type) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            // Here type is a string, "height" or "weight", unlike the int type of
            // getEmrSymptomsSign. It is not checked, so any text is sent.
            paramsObject.put("type", type);
            callObject.put("methodName", "getGrowthCurve");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：主诉
     */
    public static JSONObject getEmrDiseaseMain(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrDiseaseMain");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：既往史
     */
    public static JSONObject getEmrMedicalHistory(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrMedicalHistory");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 专业模式：影像
     */
    public static JSONObject getEmrImage(int patId) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("patient_id", patId);
            callObject.put("methodName", "getEmrImage");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

    /**
     * 按问卷id查回填病历
     */
    public static JSONObject getHealthRecordsId(int rid) {
        JSONObject callObject = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            // rid replaces both the patient id and the record id; this is the only builder here
            // keyed by it.
            paramsObject.put("rid", rid);
            callObject.put("methodName", "getHealthRecordsId");
            callObject.put("param", paramsObject.toString());
            LogUtils.i("inff_json", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return callObject;
    }

}

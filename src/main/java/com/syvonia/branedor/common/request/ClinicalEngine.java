/*
 * Static builders that turn app arguments into JSON request objects for consultation,
 * clinical-service, expert and appointment calls; none of them sends anything, they only return
 * the object to the caller. Most wrap the arguments in an inner object, serialize it to a string
 * under "param" and name the server procedure under "methodName", so whoever reads the request
 * must parse "param" a second time. Three break that shape: sendImTeamMsgInfo returns the bare
 * argument object, getMedicalRecord sends only a method name, and appointmentFirstAction nests
 * "param" as an object. Each builder logs its result through LogUtils and catches any exception,
 * returning whatever was filled in so far. The methods share no state and can be called in any
 * order.
 */
package com.syvonia.branedor.common.request;

import com.syvonia.branedor.clinical.entity.SubmitFirstEntity;
import com.syvonia.branedor.utils.LogUtils;

import org.json.JSONObject;

/**
 * Title: 咨询请求引擎<br>
 */
public class ClinicalEngine {
    //===========================检验=============================//
    /**
     * 医生服务包列表
     *
     * @param doct_id  医生id
     * @param pat_id   患者id
     */
    public static JSONObject getDoctorIdByServicePackage(int doct_id, int pat_id) {
        // The outer object is the envelope that is returned; the inner one collects the procedure
        // arguments and is kept only in its string form.
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            // Ints are stored as JSON numbers, so a doct_id of 12 becomes "doctor_id":12 inside
            // the param text.
            params.put("doctor_id", doct_id);//就诊专家id
            params.put("patient_id", pat_id);//患者id
            call.put("methodName", "sp_comm_doctor_package_list_v2");//接口方法名
            // Prepending an empty string leaves the text unchanged; because the value is a JSON
            // string, call.toString() shows it escaped, e.g.
            // "param":"{\"doctor_id\":12,\"patient_id\":7}".
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            // On failure only the exception text is logged; the envelope is still returned, and it
            // may then be empty or lack "param".
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 我的专家列表
     *
     * @param pat_id int
     */
    public static JSONObject getMyDoctorListId(int pat_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", pat_id);//患者ID
            call.put("methodName", "sp_slowdoc_patient_my_doctor");//接口方法名
            call.put("param", "" + params.toString());
            // Logging happens before the return, so the logged text is exactly the request handed
            // back to the caller.
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 当前咨询列表
     *
     * @param patId int
     */
    public static JSONObject getInqList(int patId) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patId);//患者ID
            call.put("methodName", "sp_slowdoc_patient_current_enquiry");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 咨询详情
     *
     * @param patId String
     * @param inqId String
     */
    public static JSONObject getInqDetail(String patId, String inqId) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            // This procedure takes pat_id and inq_id as string values, unlike the numeric
            // patient_id used by the other builders; a null id is removed by JSONObject.put rather
            // than sent as null.
            params.put("pat_id", patId);//患者标识
            params.put("inq_id", inqId);//咨询标识
            call.put("methodName", "sp_slowdoc_inq_detail");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    //===========================咨询=============================//

    /**
     * 开放咨询详情
     *
     * @param patId  int
     * @param doctId int
     * @param stId   int
     */
    public static JSONObject getApplyInfo(int patId, int doctId, int stId) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            // All three ids are sent as JSON numbers under the key names the procedure reads.
            params.put("patient_id", patId);//patId患者ID
            params.put("doctor_id", doctId);//医生标识
            params.put("service_type_id", stId);//stId专科服务类别标识
            call.put("methodName", "sp_slowdoc_patient_apply_list");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 抢答咨询
     *
     * @param patId          int
     * @param pdsId          int
     * @param purposeContext String
     * @param phone          String
     */
    public static JSONObject setApply(int patId, int pdsId, String purposeContext, String phone) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patId);//患者ID
            params.put("patient_doctor_service_id", pdsId);//服务关系标识
            // Purpose and phone are Strings, so passing null for either drops that key from the
            // arguments instead of sending JSON null.
            params.put("advisory_purpose", purposeContext);//咨询目的
            params.put("phone", phone);//联系电话
            call.put("methodName", "sp_slowdoc_patient_apply");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取云信通讯相关信息
     *
     * @param tid   String
     * @param accid String
     */
    public static JSONObject sendImTeamMsgInfo(String tid, String accid) {
        // No envelope is built here: the tid and accid pair is returned as a flat object, with no
        // methodName or param key.
        JSONObject params = new JSONObject();
        try {
            params.put("tid", tid);//群组ID
            params.put("accid", accid);//云信账号ID
            LogUtils.i("inff_json", params.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return params;
    }

    /**
     * 诊疗 列表
     */
    public static JSONObject getClinicalList(int patient_id, String service_state_id_list) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);//患者ID
            // The state list goes in as one string value, not a JSON array, so whatever separators
            // it contains reach the procedure unchanged.
            params.put("service_state_id_list", service_state_id_list);//服务状态列表
            call.put("methodName", "sp_slowdoc_patient_service_list");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 诊疗 详情
     */
    public static JSONObject getClinicalDetail(String patient_doctor_service_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            // The service-relation id arrives as a String here, whereas setApply takes the same
            // key as an int, so the JSON value differs in type ("5" versus 5).
            params.put("patient_doctor_service_id", patient_doctor_service_id);//服务关系标识
            call.put("methodName", "sp_slowdoc_patient_service_detail");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 检查 医嘱是否存在
     */
    public static JSONObject checkAdviceExist(int advice_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("advice_id", advice_id);//医嘱ID
            call.put("methodName", "sp_temp_check_advice_state");//接口方法名
            call.put("param", "" + params.toString());
            LogUtils.i("inff_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_json", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 医嘱历史列表 数据
     *
     * @param doctorId   int
     * @param patient_id int
     */
    public static JSONObject getHistoryAdviceData(int doctorId, int patient_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doctorId);
            params.put("patient_id", patient_id);
            call.put("methodName", "sp_slowdoc_doctor_advice_history_list_v2");
            // From here on the param text is stored without the empty-string prefix; the stored
            // value is the same string.
            call.put("param", params.toString());
            LogUtils.i("inff_json_history_advice", call.toString() + "---");
        } catch (Exception ex) {
            // Failures in this group log under the shared "inff_error" tag instead of the
            // request-specific tag.
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 检查相应服务状态
     */
    public static JSONObject checkService(int doctorId, int patient_id, int service_type_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doctorId);
            params.put("patient_id", patient_id);
            params.put("service_type_id", service_type_id);
            call.put("methodName", "sp_slowdoc_patient_doctor_service_check_v4");
            call.put("param", params.toString());
            LogUtils.i("inff_json_patient_doctor_service_check", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 检查相应服务状态
     */
    public static JSONObject checkServiceNew(int doctorId, int patient_id, int service_type_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doctorId);
            params.put("patient_id", patient_id);
            params.put("service_type_id", service_type_id);
            // Builds the same three arguments as checkService; only the procedure version and the
            // log tag differ, so the caller picks the server version by picking the method.
            call.put("methodName", "sp_slowdoc_patient_doctor_service_check_v5");
            call.put("param", params.toString());
            LogUtils.i("inff_json_patient_doctor_service_check_v5", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取所有专家列表
     */
    public static JSONObject getPatientDoctorList(int patient_id, int start_index, int end_index, String match_string, String type) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);//patient_id 患者ID
            // The index range is passed on as given, with no check that start_index is below
            // end_index; a null match_string or type is left out of the object.
            params.put("start_index", start_index);//start_index 开始位置
            params.put("end_index", end_index);//end_index 结束位置
            params.put("match_string", match_string);//match_string 匹配字符串
            params.put("type", type);//type 类型
            call.put("methodName", "sp_slowdoc_patient_doctor_all");
            call.put("param", params.toString());
            LogUtils.i("inff_json_sp_slowdoc_patient_doctor_all", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取相应专家详情
     *
     * @param dotId doctor id
     */
    public static JSONObject getDoctorDetail(int dotId) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", dotId);
            call.put("methodName", "sp_comm_doctor_info_v2");
            call.put("param", params.toString());
            LogUtils.i("inff_doctor_detail_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取预约咨询条件
     */
    public static JSONObject checkApplyService(int patient_id, int doctor_id, int service_type) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);
            params.put("doctor_id", doctor_id);
            // This procedure reads the key service_type, not the service_type_id that checkService
            // sends, so the two key names are not interchangeable.
            params.put("service_type", service_type);//服务类型
            call.put("methodName", "sp_slowdoc_patient_service_residue_degree");
            call.put("param", params.toString());
            LogUtils.i("inff_patient_service_residue_degree_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取全部咨询申请信息
     */
    public static JSONObject getApplyMainInfo(int patient_id, int doctor_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);
            params.put("doctor_id", doctor_id);
            call.put("methodName", "sp_slowdoc_patient_apply_list_all");
            call.put("param", params.toString());
            LogUtils.i("inff_patient_apply_list_all_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取是否在线门诊
     */
    public static JSONObject getPatientAppointmentInfo(int patient_id, int doctor_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);
            params.put("doctor_id", doctor_id);
            // Takes the same patient and doctor ids as getApplyMainInfo; the two differ only in
            // procedure name and log tag.
            call.put("methodName", "sp_slowdoc_patient_appointment_info_v2");
            call.put("param", params.toString());
            LogUtils.i("inff_patient_appointment_info_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 预约咨询 his提交
     */
    public static JSONObject appointmentFirstAction(int doctor_id, String family_name, String user_name, String telephone, String attendance_date, int template_category_id, String medical_no) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doctor_id);//专家id
            // Two values are fixed at 1 whatever the caller passes: this reservation source and
            // hospital_id below.
            params.put("reserve_source_category_id", 1);//预约途径/来源
            params.put("family_name", family_name);//家庭关系
            params.put("self_name", user_name);//患者姓名
            params.put("main_tel_no", telephone);//电话号码
            params.put("attendance_date", attendance_date);//复诊时间
            params.put("template_category_id", template_category_id);//复诊服务id
            params.put("medical_no", medical_no);//电子病历号（HIS电子病历）
            params.put("hospital_id", 1);//hospital_id 医院id
            // The procedure name carries a his_data. prefix, unlike the sp_ names used by the
            // other builders.
            call.put("methodName", "his_data.sp_clinic_reserve_add_self");
            // param is stored as a nested JSONObject rather than a string, so call.toString()
            // emits it as an object, e.g. "param":{"doctor_id":3,...}; a reader expecting a string
            // param must handle this shape.
            call.put("param", params);
            LogUtils.i("inff_appointment_first_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取HIS电子病历号
     */
    public static JSONObject getMedicalRecord() {
        JSONObject call = new JSONObject();
        try {
            // Only methodName is set; the returned object has no param key at all.
            call.put("methodName", "his_data.clinic_medical_record_no");
            LogUtils.i("inff_medical_record_no_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 预约咨询 更新预约信息
     */
    public static JSONObject appointmentSecondAction(int doctor_id, int patient_id, String attendance_date, String mess) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doctor_id);//专家id
            params.put("patient_id", patient_id);//患者id
            params.put("attendance_date", attendance_date);//复诊时间
            // The remark text is sent under mess_info; a null mess leaves that key out.
            params.put("mess_info", mess);//备注信息
            call.put("methodName", "sp_slowdoc_patient_appointment_update");
            call.put("param", params.toString());
            LogUtils.i("inff_appointment_second_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取预约记录
     *
     * @param patient_id int
     */
    public static JSONObject getAppointmentList(int patient_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patient_id);//患者ID
            // Needs only the patient id, under the same key and type as getInqList, but calls a
            // different procedure.
            call.put("methodName", "sp_slowdoc_patient_appointment_list");
            call.put("param", params.toString());
            LogUtils.i("inff_patient_appointment_list_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * Copies the fields of a SubmitFirstEntity into the registration procedure's arguments, one
     * key per getter, and wraps them in the usual envelope. If sfe is null, the first getter
     * throws inside the try; that exception is caught and logged, and an empty envelope is
     * returned.
     */
    public static JSONObject setRegisterFirst(SubmitFirstEntity sfe) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", sfe.getPatient_id());
            params.put("acquisition_channel", sfe.getAcquisition_channel());
            params.put("patient_name", sfe.getPatient_name());
            params.put("gender", sfe.getGender());
            params.put("birthday", sfe.getBirthday());
            params.put("marital_status", sfe.getMarital_status());
            params.put("nationality", sfe.getNationality());
            params.put("idcard_type", sfe.getIdcard_type());
            params.put("idcard_number", sfe.getIdcard_number());
            params.put("education_background", sfe.getEducation_background());
            params.put("patient_phone", sfe.getPatient_phone());
            params.put("email_address", sfe.getEmail_address());
            params.put("contact_address", sfe.getContact_address());
            params.put("guardian", sfe.getGuardian());
            params.put("emergency_person", sfe.getEmergency_person());
            params.put("relationship", sfe.getRelationship());
            params.put("emergency_phone", sfe.getEmergency_phone());
            // -1 marks an unset value: a value of 5 gives "years_of_disease":5, while -1 leaves
            // the key out entirely instead of sending -1.
            if (sfe.getYears_of_disease() != -1) {
                params.put("years_of_disease", sfe.getYears_of_disease());
            }
            params.put("confirmed_diagn", sfe.getConfirmed_diagn());
            params.put("diagnosis_place", sfe.getDiagnosis_place());
            params.put("patient_situation", sfe.getPatient_situation());
            // patient_source follows the same -1 rule; the remaining getters get no such check and
            // are stored as returned.
            if (sfe.getPatient_source() != -1) {
                params.put("patient_source", sfe.getPatient_source());
            }
            params.put("is_group", sfe.getIs_group());
            params.put("is_insurance", sfe.getIs_insurance());
            params.put("insurance_company", sfe.getInsurance_company());
            call.put("methodName", "sp_slowdoc_patient_registration_insert");
            call.put("param", params.toString());
            // Logs under the same tag as getAppointmentList, so both requests appear under one
            // tag.
            LogUtils.i("inff_patient_appointment_list_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error", ex.toString() + "---");
        }
        return call;
    }

    /**
     * 获取专家服务状态
     */
    public static JSONObject getDoctorIdByServiceState(int doct_id, int pat_id) {
        JSONObject call = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("doctor_id", doct_id);//医生ID
            params.put("patient_id", pat_id);//患者ID
            // Takes the same doctor and patient arguments as getDoctorIdByServicePackage; only the
            // procedure name and the log tag differ.
            call.put("methodName", "sp_comm_doctor_info_status");//接口方法名
            // This builder again prefixes the param text with an empty string, and it logs
            // failures under inff_error_json rather than inff_error.
            call.put("param", "" + params.toString());
            LogUtils.i("inff_sp_comm_doctor_info_status_json", call.toString() + "---");
        } catch (Exception ex) {
            LogUtils.i("inff_error_json", ex.toString() + "---");
        }
        return call;
    }
}

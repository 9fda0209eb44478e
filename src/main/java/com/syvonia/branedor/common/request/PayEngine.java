/*
 * Builds request payloads for order and payment calls as org.json objects and returns them to the
 * caller; nothing here sends them. Most builders fill a child object with parameters, then wrap it
 * in an envelope whose methodName names a server procedure and whose param holds the child
 * serialized to text. The two signing builders and noticePay return a flat object instead, and
 * setPay returns a string map. Each JSON builder catches any exception, logs it and still returns
 * its object, which may then be partly filled or empty. Every call creates fresh objects and no
 * state is kept between calls.
 */
package com.syvonia.branedor.common.request;

import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
    支付相关的引擎。
 */
public class PayEngine {

    /**
     * 获取用户下单
     */
    public static JSONObject setPlaceOrder(int package_id, int patient_id) {

        // The child collects the parameters and the envelope is what the caller receives, so the
        // two are built as separate objects.
        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        // All puts share one try, so a failing put is only logged and the partly built envelope is
        // still returned; missing keys are the caller's only sign of failure.
        try {
            childJson.put("package_id", package_id);
            childJson.put("patient_id", patient_id);

            mainJson.put("methodName", "sp_slowdoc_place_order_v2");
            // Concatenating with the empty string stores the child's JSON text rather than a
            // nested object. For package 3 and patient 7, param is the string
            // {"package_id":3,"patient_id":7}, so a receiver must parse param a second time.
            mainJson.put("param", "" + childJson.toString());

            // The whole envelope is logged before it is returned.
            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 校验用户套餐是否线下订单
     */
    public static JSONObject checkOffine(int patient_id,int packageId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("patient_id", patient_id);
            childJson.put("package_id", packageId);

            // Same envelope shape as setPlaceOrder with the same two ids, but a different
            // procedure name.
            mainJson.put("methodName", "sp_slowdoc_judge_offline_v1");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }


    //1-3服务 下单 带patient_doctor_service_id字段
    public static JSONObject setPlaceOrderNew(int patient_doctor_service_id, int patient_id, int order_type, List<Integer> packageIds) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();
        JSONArray childPackageJson = new JSONArray();

        try {
            // The array is filled before any key is put, so a null packageIds throws here, is
            // caught below, and both objects come back empty. An empty list gives an empty array,
            // sent as "package_id":[].
            for (Integer packageId : packageIds) {
                childPackageJson.put(packageId);
            }
            childJson.put("patient_doctor_service_id", patient_doctor_service_id);
            childJson.put("patient_id", patient_id);
            childJson.put("order_type", order_type);
            // Unlike setPlaceOrder, package_id carries an array; ids 4 and 9 give
            // "package_id":[4,9] inside the param text.
            childJson.put("package_id", childPackageJson);

            mainJson.put("methodName", "sp_slowdoc_place_order_v3");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 获取订单详情
     */
    public static JSONObject getOrderDetail(int orderId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", orderId);

            mainJson.put("methodName", "sp_slowdoc_patient_order_pay_info");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 取消订单
     */
    public static JSONObject getCanncelOrder(int userId, int orderId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            // This variant identifies the caller by user_id, while getCancelOrder below sends
            // credential_id to a different procedure.
            childJson.put("order_id", orderId);
            childJson.put("user_id", userId);

            mainJson.put("methodName", "sp_slowdoc_cancel_order");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 取消订单-待支付-待接单-待预约
     */
    public static JSONObject getCancelOrder(int credentialId, int orderId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("credential_id", credentialId);
            childJson.put("order_id", orderId);

            mainJson.put("methodName", "sp_slowdoc_cancel_order_v2");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return mainJson;
    }


    /**
     * 预支付
     */
    public static JSONObject setPrePay(int patId, int orderId, double paymentAmt, int paymentChannel, double voucherAmt, double goldAmt) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            // The three amounts are doubles, and JSONObject.put rejects NaN and infinite numbers
            // with an exception. With paymentAmt set to NaN, the put of payment_amt throws, the
            // envelope is never filled, and it is returned empty.
            childJson.put("order_id", orderId);
            childJson.put("patient_id", patId);
            childJson.put("payment_amt", paymentAmt);
            childJson.put("payment_channel", paymentChannel);
            childJson.put("voucher_amt", voucherAmt);
            childJson.put("gold_amt", goldAmt);

            // The procedure name ends in step1; setFinishPay below builds the step2 request from
            // an order id and a credential id.
            mainJson.put("methodName", "sp_slowdoc_payment_step1");
            mainJson.put("param", "" + childJson.toString());

            // This builder and setFinishPay log under their own tags, so their requests can be
            // told apart from the other builders' in the log.
            LogUtils.i("inff_json_pre", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_pre", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 最终支付
     */
    public static JSONObject setFinishPay(int orderId, int credentialId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            // No amounts are sent in this request, only the two ids.
            childJson.put("order_id", orderId);
            childJson.put("credential_id", credentialId);

            mainJson.put("methodName", "sp_slowdoc_payment_step2");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_fin", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_fin", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 去支付宝/微信支付 的时候 需要传入订单ID
     */
    public static HashMap<String, String> setPay(int orderId) {
        // A plain string map rather than JSON; order id 42 becomes the value "42" under key
        // orderId. Nothing here can throw a checked exception, so there is no try block.
        HashMap<String, String> mainJson = new HashMap<>();
        mainJson.put("orderId", "" + orderId);
        return mainJson;
    }


    /**
     * 微信支付
     */
    public static JSONObject wxSignPay(String body, String outTradeNo,
                                       String spbillCreateIp, String totalFee) {

        // The result is flat, with no methodName or param envelope, and the values are passed
        // through unchanged, totalFee included as text. With org.json, putting a null value leaves
        // the key out, so a null argument means a missing key.
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("body", body);
            childJson.put("outTradeNo", outTradeNo);
            childJson.put("spbillCreateIp", spbillCreateIp);
            childJson.put("totalFee", totalFee);
            LogUtils.i("inff_json", childJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return childJson;
    }

    /**
     * 支付宝支付
     */
    public static JSONObject aliSignPay(String body, String outTradeNo,
                                        String subject, String totalFee) {

        // Same flat shape and null handling as wxSignPay, with subject in place of spbillCreateIp.
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("body", body);
            childJson.put("outTradeNo", outTradeNo);
            childJson.put("subject", subject);
            childJson.put("totalFee", totalFee);
            LogUtils.i("inff_json", childJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return childJson;
    }


    /**
     * 告知服务器支付状态
     */
    public static JSONObject noticePay(int credentialId, String orderId, String paymentId, String payType, String appid,
                                       String totalFee, String outTradeNo, String payTime) {

        JSONObject childJson = new JSONObject();

        try {
            // Flat object like the signing builders; only credentialId is a number, the rest are
            // strings.
            childJson.put("credentialId", credentialId);
            childJson.put("orderId", orderId);
            childJson.put("paymentId", paymentId);
            childJson.put("payType", payType);

            // Only the exact value self skips the five extra fields; any other value, including an
            // empty string, adds them. A null payType makes equals throw NullPointerException,
            // which is caught, so the object returns with just credentialId, orderId and
            // paymentId.
            if (!payType.equals("self")) {
                // The device token is read from preferences at call time, and the empty-string
                // concatenation turns whatever is stored into text.
                childJson.put("deviceId", "" + PreferencesUtil.getPreference("device_token"));
                childJson.put("appid", appid);
                childJson.put("outTradeNo", outTradeNo);
                childJson.put("payTime", payTime);
                childJson.put("totalFee", totalFee);
            }

            LogUtils.i("inff_json", childJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error", e.toString() + "---");
        }
        return childJson;
    }

    /**
     * 获取订单列表
     */
    public static JSONObject getOrderList(int patient_id, int order_type) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("patient_id", patient_id);
            childJson.put("order_type", order_type);
            // The range is fixed from 0 to 10000, so the whole window is requested in one call and
            // callers cannot page.
            childJson.put("start_index", 0);
            childJson.put("end_index", 10000);

            mainJson.put("methodName", "sp_slowdoc_patient_order_list");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_order_list", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_error_order_list", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 获取订单详情
     */
    public static JSONObject getOrderDetailNormal(int order_id) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", order_id);

            // The three detail builders here send the same order_id and differ only in the
            // procedure suffix _1, _2 or _3, so the caller picks the builder that matches the
            // order's kind.
            mainJson.put("methodName", "sp_slowdoc_patient_order_detail_1");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_order_detail", mainJson.toString() + "---");
        } catch (Exception e) {
            // The error is logged under the same tag as the request.
            LogUtils.i("inff_json_order_detail", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 获取订单详情-专题
     */
    public static JSONObject getOrderDetailConsultation(int order_id) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", order_id);

            mainJson.put("methodName", "sp_slowdoc_patient_order_detail_2");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_order_detail", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_order_detail", e.toString() + "---");
        }
        return mainJson;
    }
    /**
     * 获取订单详情-行动
     */
    public static JSONObject getOrderDetailAction(int order_id) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", order_id);

            mainJson.put("methodName", "sp_slowdoc_patient_order_detail_3");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_order_detail", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_order_detail", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 专题订单-团队
     */
    public static JSONObject getConsultationOrderTeam(int order_id) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", order_id);

            // Same single order_id envelope as the detail builders, pointed at a team procedure.
            mainJson.put("methodName", "sp_slowdoc_patient_order_team");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_consultation_order_team", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_consultation_order_team", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 获取邀请码
     */
    public static JSONObject getInviteCode(int patient_id) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            // Only the patient id is sent; the envelope is built like the others.
            childJson.put("patient_id", patient_id);

            mainJson.put("methodName", "sp_create_invite_code");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_invite_code", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_invite_code", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 专题订单-转诊(患者选择医生逻辑)
     */
    public static JSONObject getConsultationPayList(int orderId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            childJson.put("order_id", orderId);

            // Takes an order id like the detail builders, although its procedure name differs in
            // form from theirs.
            mainJson.put("methodName", "sp_slowdoc_consumption_detail");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_consultation_order_doctor_list", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_consultation_order_doctor_list", e.toString() + "---");
        }
        return mainJson;
    }

    /**
     * 专题订单-转诊(判断是否能切换接诊医生)
     */
    public static JSONObject getConsultationCheckDoctorList(String teamId, int patientId) {

        JSONObject mainJson = new JSONObject();
        JSONObject childJson = new JSONObject();

        try {
            // teamId is a String, so team_id is sent as a JSON string while patient_id is sent as
            // a number.
            childJson.put("team_id", teamId);
            childJson.put("patient_id", patientId);

            mainJson.put("methodName", "sp_slowdoc_consumption_check_v2");
            mainJson.put("param", "" + childJson.toString());

            LogUtils.i("inff_json_consultation_check_doctor_list", mainJson.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_consultation_check_doctor_list", e.toString() + "---");
        }
        return mainJson;
    }
}

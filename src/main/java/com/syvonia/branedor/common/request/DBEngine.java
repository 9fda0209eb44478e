/*
 * Builds requests for the single server procedure "sp_slowdoc_emr_basis_v2", each storing a params
 * object's JSON text under "param". The builders differ only in which version fields they send:
 * the disease, attribute and option version numbers and a "category_id_version" token, or subsets
 * of these. Every method is static, keeps no state, logs the built call and on any exception logs
 * it under the same tag and returns the partly filled call.
 */
package com.syvonia.branedor.common.request;

import com.syvonia.branedor.utils.LogUtils;

import org.json.JSONObject;

public class DBEngine {
    /**
     * Sends all three table versions as 0 and the fixed token "$1_1". This is the same body that
     * getAllDBInfo(0, 0, 0, 1, 1) builds.
     */
    public static JSONObject getDBInfo(){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", 0);
            paramsObject.put("attribute_version_no", 0);
            paramsObject.put("option_version_no", 0);
            paramsObject.put("category_id_version", "$1_1");

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_db", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Sends only the three table versions given, with no "category_id_version" key.
     */
    public static JSONObject getBaseDBInfo(int disease_version_no, int attribute_version_no, int option_version_no) {
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", disease_version_no);
            paramsObject.put("attribute_version_no", attribute_version_no);
            paramsObject.put("option_version_no", option_version_no);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());
            LogUtils.i("inff_json_base", callObject.toString() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_json_base", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Same three versions as getBaseDBInfo, plus a category token assembled from two ints.
     */
    public static JSONObject getAllDBInfo(int disease_version_no, int attribute_version_no, int option_version_no, int category_id, int category_id_version){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", disease_version_no);
            paramsObject.put("attribute_version_no", attribute_version_no);
            paramsObject.put("option_version_no", option_version_no);
            // The token is "$", the category id, "_" and the category version; for example,
            // category_id 3 with category_id_version 5 gives "$3_5".
            paramsObject.put("category_id_version", "$" + category_id + "_" + category_id_version);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());

            LogUtils.i("inff_json_db", callObject.toString() + "---");


        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Same as getAllDBInfo, except the category token is taken verbatim from the caller instead of
     * being assembled. No format is checked, and a null version leaves the key out under Android's
     * JSONObject.put.
     */
    public static JSONObject getAllUpdateDBInfo(int disease_version_no, int attribute_version_no, int option_version_no, String version){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", disease_version_no);
            paramsObject.put("attribute_version_no", attribute_version_no);
            paramsObject.put("option_version_no", option_version_no);
            paramsObject.put("category_id_version", version);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());


            LogUtils.i("inff_json_db", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Sends only the disease version and the caller's category token; the attribute and option
     * keys are absent.
     */
    public static JSONObject getNewAllDBInfo(int disease_version_no, String version){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", disease_version_no);
            paramsObject.put("category_id_version", version);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());


            LogUtils.i("inff_json_db", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }

    /**
     * Sends only "disease_version_no"; the other version keys and the category token are left out.
     */
    public static JSONObject getNewDiseaseDBInfo(int disease_version_no){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("disease_version_no", disease_version_no);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());


            LogUtils.i("inff_json_db", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }


    /**
     * Sends only the caller's category token, with no table version numbers.
     */
    public static JSONObject getNewCategoryDBInfo(String version){
        JSONObject callObject= new JSONObject();
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("category_id_version", version);

            callObject.put("methodName", "sp_slowdoc_emr_basis_v2");
            callObject.put("param", "" + paramsObject.toString());

            LogUtils.i("inff_json_db", callObject.toString() + "---");

        } catch (Exception e) {
            LogUtils.i("inff_json_db", e.toString() + "---");

        }
        return callObject;
    }

}

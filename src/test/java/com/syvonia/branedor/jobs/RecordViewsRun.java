package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.http.SendHttpRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Test helper: a patient made through the app's own requests, and the way from the launcher to the health records. */
final class RecordViewsRun {

    private RecordViewsRun() {
    }

    /** Sends one request as the screens do (SendHttpRequest) and returns the reply, which must be code 0. */
    static JSONObject send(String path, JSONObject call) throws Exception {
        final String[] reply = new String[1];
        SendHttpRequest http = SendHttpRequest.getInstance();
        http.setCallback(new SendQuestCallBack() {
            @Override
            public void getData(String data, int status, int code) {
                reply[0] = data;
            }

            @Override
            public void getDataArg(String data, int status, int code, Bundle bundle) {
            }
        });
        http.sendPost(NetAddress.HOME_URL + path, call, 1, false);
        AppRun.waitFor("reply to " + call, () -> reply[0] != null);
        JSONObject json = new JSONObject(reply[0]);
        assertEquals(reply[0], 0, json.getInt("code"));
        return json;
    }

    /** Registers with an SMS code, keeping the preferences RegisterActivity keeps; returns the account id. */
    static int register(String mobile) throws Exception {
        send(NetAddress.GET_MOBILE_CODE, CommonEngine.sendMobileCode(mobile, 1));
        String code = BackendServer.backend().smsCode(mobile, 1);
        JSONObject login = send(NetAddress.REGISTER, PersonalCenterEngine.patRegRequest(mobile, "pass1234", code,
                "", "", "", "", "", false)).getJSONObject("data");
        PreferencesUtil.saveInt("user_id", login.getInt("credential_id"));
        PreferencesUtil.savePreference("user_name", login.getString("username"));
        PreferencesUtil.savePreference("user_mobile", mobile);
        PreferencesUtil.saveInt("pat_id", login.getInt("user_id"));
        return login.getInt("credential_id");
    }

    /**
     * A registered patient with a completed profile, keeping the preferences UserInfoFinishActivity
     * keeps; sex 1 male, 0 female. Returns the patient id.
     */
    static int patient(String mobile, String birthday, int sex) throws Exception {
        int userId = register(mobile);
        JSONObject info = send(NetAddress.METHOD, PersonalCenterEngine.updateUserInfo(userId, "王", "小明", "北京市北京市",
                sex, "", 1, "王小明", sex, mobile, birthday)).getJSONObject("data");
        PreferencesUtil.savePreference("img_url", "");
        PreferencesUtil.savePreference("age", "");
        PreferencesUtil.savePreference("birthday", birthday);
        PreferencesUtil.savePreference("sex", sex + "");
        PreferencesUtil.savePreference("pat_record_num", info.getString("patient_record_num"));
        PreferencesUtil.savePreference("name", "王小明");
        int patId = PreferencesUtil.getInt("pat_id", -1);
        // has read the online-consultation notice, so the home tab does not open it
        send(NetAddress.METHOD, IndexEngine.setDeviceInfo(patId, "1.0"));
        return patId;
    }

    /** Launcher, agreement, the tabs, then the personal centre tab. */
    static Activity tabs() throws Exception {
        Activity welcome = AppRun.launch();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity tabs = AppRun.next(welcome);
        AppRun.click(tabs, R.id.tab_four);
        return tabs;
    }

    /** The personal centre's health-record row. */
    static HealthRecordActivity healthRecords(Activity tabs) throws Exception {
        AppRun.click(tabs, R.id.rl_health_records);
        Activity records = AppRun.next(tabs);
        assertTrue(records instanceof HealthRecordActivity);
        return (HealthRecordActivity) records;
    }
}

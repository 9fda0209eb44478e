/*
 * Runs the app's launch sequence: privacy agreement, runtime permissions, an update check, then
 * syncing the local disease database before opening PatientTabActivity. Control moves from init
 * through checkPermission and checkVersion to the version request. getData receives both server
 * replies by type and passes the database outcome to onMessage as numbered handler messages, which
 * either open the next screen or finish. A version reply carrying a download URL instead offers an
 * update, which downloads the APK, checks its signing against the installed app and launches the
 * system installer. Dialog results come back through sureButton and cancelButton by position.
 */
package com.syvonia.branedor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annotation.ActivityPermission;
import com.annotation.OnDenied;
import com.annotation.OnGranted;
import com.annotation.OnNeverAsk;
import com.annotation.OnShowRationale;
import com.syvonia.branedor.base.AppManger;
import com.syvonia.branedor.base.BaseNormalActivity;
import com.syvonia.branedor.common.db.EmrDisease;
import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.common.entity.DbInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.DBEngine;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.index.entity.DownLoadInfoEntity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.SdcardUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.HorizontalProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import snail.permissioncompat.PermissionCompat;

@ActivityPermission
public class WelcomeActivity extends BaseNormalActivity implements IDialog {
   
    /**
     * Evaluated once when the class loads, so PatientApplication.mContext must already be set by
     * then. It names both the download folder and the FileProvider authority prefix.
     */
    private static final String PACKAGE_NAME = PatientApplication.mContext.getPackageName();
    /**
     * File name the downloaded APK is saved under and later reopened from for install.
     */
    private static final String APP_NAME = Utils.getAppName();
    
    @BindView(R.id.horizontal_progress_view)    HorizontalProgressBar horizontalProgressView;
    @BindView(R.id.tv_show_title)               TextView tvShowTitle;
    
    private SdcardUtils sdcardUtils;
    /**
     * Locally stored disease database version, read in onCreate and sent with both database
     * requests; 0 when none was ever stored.
     */
    private int diseaseNo = 0;
    /**
     * Category rows loaded by initData; onMessage case 5 turns them into the version string for
     * the incremental request.
     */
    private List<EmrDiseaseCategory> listEDC = new ArrayList<>();
    /**
     * True when the local disease table has rows, which lets a failed database update still open
     * the main screen.
     */
    private boolean isExitDate = false;
    private String updateUrl = "";
    /**
     * Last progress percent drawn. Starting at -1 guarantees that the first callback redraws the
     * bar, even when it reports 0.
     */
    private int mProcess = -1;
    private boolean isAgreement = false;
    
    @Override    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_welcome);
        LogUtils.i("inff_tag", "create");
        ButterKnife.bind(this);
        
        // Both preferences are read before init runs, because its branch depends on isAgreement
        // and its later requests send diseaseNo.
        diseaseNo = PreferencesUtil.getInt("disease_version_no", 0);
        isAgreement = PreferencesUtil.getBoolean("agreement_private", false);
        
        PatientApplication.account = "" + PreferencesUtil.getPreference("im_accid");
        
        
    }
    @Override    protected void init() {
        // Until the agreement is accepted nothing else runs. Accepting returns as sureButton(3),
        // which stores the flag; refusing returns as cancelButton, which exits the app.
        if (!isAgreement) {
            DialogWindowUtils.showDialogAgreement(this, "温馨提示", "暂不同意", "同意", WelcomeActivity.this, 3);
        } else {
            checkPermission();
        }
    }
    private void checkPermission() {
        // Below API 23 permissions are granted at install, so the flow skips straight to the
        // version check. Otherwise the outcome arrives through the OnGrantedListener callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionCompat.requestPermission(this, new String[] { 
                Manifest.permission.WRITE_EXTERNAL_STORAGE, 
                Manifest.permission.RECORD_AUDIO, 
                Manifest.permission.CAMERA, 
                Manifest.permission.CALL_PHONE, 
                Manifest.permission.READ_PHONE_STATE
            });
        } else {
            checkVersion();
        }
    }
    /**
     * initFileDir must run first because it creates sdcardUtils, which updateApp and
     * getContentIntent dereference if an update is later accepted.
     */
    private void checkVersion() {
        initFileDir();
        String deviceToken = PreferencesUtil.getPreference("device_token");
        checkVersionApp(deviceToken);
    }
    
    private void checkVersionApp(String deviceToken) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Sent with type 2, which getData handles as the version reply.
        sendHttpRequest.sendPost(url,
                CommonEngine.checkVersion(deviceToken), 2, false);
    }
    
    /**
     * 权限判断
     */
    @OnGranted({
        Manifest.permission.WRITE_EXTERNAL_STORAGE, 
        Manifest.permission.RECORD_AUDIO, 
        Manifest.permission.CAMERA, 
        Manifest.permission.CALL_PHONE, 
        Manifest.permission.READ_PHONE_STATE
    }) void grantedInit() {
        // Only when the whole set is granted does the launch flow continue.
        checkVersion();
    }
    /**
     * Denial, permanent denial and the rationale case all get the same response: a toast asking
     * the user to set the permissions manually, then starSettingActivityForPermission with 1000.
     */
    @OnDenied({
        Manifest.permission.WRITE_EXTERNAL_STORAGE, 
        Manifest.permission.RECORD_AUDIO, 
        Manifest.permission.CAMERA, 
        Manifest.permission.CALL_PHONE, 
        Manifest.permission.READ_PHONE_STATE
    }) void onDenied() {
        LogUtils.i("inff_permission", "OnDenied");
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }
    @OnNeverAsk({
        Manifest.permission.WRITE_EXTERNAL_STORAGE, 
        Manifest.permission.RECORD_AUDIO, 
        Manifest.permission.CAMERA, 
        Manifest.permission.CALL_PHONE, 
        Manifest.permission.READ_PHONE_STATE
    }) void OnNeverAsk() {
        LogUtils.i("inff_permission", "OnNeverAsk");
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }
    @OnShowRationale({
        Manifest.permission.WRITE_EXTERNAL_STORAGE, 
        Manifest.permission.RECORD_AUDIO, 
        Manifest.permission.CAMERA, 
        Manifest.permission.CALL_PHONE, 
        Manifest.permission.READ_PHONE_STATE
    }) void OnShowRationale() {
        LogUtils.i("inff_permission", "OnShowRationale");
        ToastUtils.show("请您手动设置相应权限");
        starSettingActivityForPermission(1000);
    }
    @Override protected void onStart() { super.onStart(); }
    
    public void initData() {
        // Both tables are read in a background transaction. The result goes back through handler
        // as message 4 when there are no disease rows, which leads to a full download. It is
        // message 5 when rows exist, which leads to an incremental request keyed on category
        // versions.
        GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
            @Override public void run() {
                listEDC = GreenDaoManagerUtils.getEmrDiseaseCategoryDao().loadAll();
                List<EmrDisease> listDIS = GreenDaoManagerUtils.getEmrDiseaseDao().loadAll();
                isExitDate = listDIS == null || listDIS.size() == 0 ? false : true;
                if (listDIS == null || listDIS.size() == 0) {
                    handler.sendEmptyMessage(4);
                } else {
                    handler.sendEmptyMessage(5);
                }
            }
        });
    }
    @Override    protected void onDestroy() {
        // Cancels requests tagged with this activity, which includes the APK download started in
        // updateApp.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
    
    public void startActivityName(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
        // Finishing right after the start keeps this screen off the back stack.
        finish();
    }
    
    @Override    public void onClick(View v) { }
    
    @Override    public void onMessage(Message msg) {
        // Messages come from getData and initData. 1 opens the main screen, 2 handles a failed
        // database update and 3 a network error. 4 and 5 start the full or the incremental
        // database request.
        switch (msg.what) {
        case 1:
            startIntent();
            break;
        case 2:
            //网络异常，无法保存基础数据
            if (isExitDate) {
                startIntent();
            } else {
                ToastUtils.show("基础数据初始化失败，请您重新打开app");
                finish();
            }
            break;
        case 3:
            //网络异常 
            ToastUtils.show("网络异常，请您连接网络后重新打开app");
            finish();
            break;
        case 4:
            //获取所有病种数据库信息
            getDBInfo();
            break;
        case 5:
            // Builds "$id_version" entries joined by commas, with no trailing comma. For example,
            // categories (3, version 2) and (7, version 5) give "$3_2,$7_5", and an empty list
            // gives an empty string.
            StringBuilder categoryNoStr = new StringBuilder();
            for (int i = 0 ; i < listEDC.size() ; i++) {
                EmrDiseaseCategory edc = listEDC.get(i);
                if (i < (listEDC.size()-1)) {
                    categoryNoStr.append("$");categoryNoStr.append(edc.getDisease_category_id());categoryNoStr.append("_");categoryNoStr.append(edc.getVersion_no());
                    categoryNoStr.append(",");
                } else {
                    categoryNoStr.append("$");categoryNoStr.append(edc.getDisease_category_id());categoryNoStr.append("_");categoryNoStr.append(edc.getVersion_no());
                }
            }
            getDBData(categoryNoStr.toString());
            break;
        }
    }
    
    private void getDBData(String categoryNoStr) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 routes the reply to the database branch of getData, the same type getDBInfo uses.
        sendHttpRequest.sendPost(url,
                DBEngine.getNewAllDBInfo(diseaseNo, categoryNoStr), 1, true);
    }
    private void startIntent() {
        startActivityName(PatientTabActivity.class);
    }
    
    private void getDBInfo() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url,
                DBEngine.getNewDiseaseDBInfo(diseaseNo), 1, true);
    }
    @Override    public void getData(String data, int code, int type) {
        LogUtils.i("inff_info", "" + data);
        LogUtils.LogShitou("inff_db", "" + data);
        // -2 is checked before the type, so a network failure on either request closes the app
        // through message 3.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            handler.sendEmptyMessage(3);
            return;
        }
        //病历数据库信息
        if (type == 1) {
            if (code == 0) {
                // A null parse result or a missing field throws inside the try and ends as message
                // 2, the same outcome as a non-zero server code.
                final DbInfoEntity dbInfo = ParseJson.getPerson(DbInfoEntity.class, data);
                try{
                    if(dbInfo.getCode() == 0 && dbInfo.getDate() != null){
                        LogUtils.i("inff_DB", dbInfo.getDate().getDisease_version_no() + "------");
                        
                        // The write runs in a background transaction, and message 1 is sent only
                        // after it completes, so the main screen opens on the updated data.
                        GreenDaoManagerUtils.getDaoSession().startAsyncSession().runInTx(new Runnable() {
                            @Override public void run() {
                                try{
                                    GreenDaoManagerUtils.addOrUpdateDB(dbInfo);
                                    // The version number is stored only when the reply carries a category
                                    // list, and only after the write succeeded.
                                    if (dbInfo.getDate().getEmr_disease_category() != null) {
                                        PreferencesUtil.saveInt("disease_version_no", dbInfo.getDate().getDisease_version_no());
                                    }
                                    handler.sendEmptyMessage(1);
                                }catch(Exception e){
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        });
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception ex) {
                    handler.sendEmptyMessage(2);
                }
            }else{
                handler.sendEmptyMessage(2);
            }
        }else if (type == 2) {
            if (code == 0) {
                final DownLoadInfoEntity downLoadInfo = ParseJson.getPerson(DownLoadInfoEntity.class, data);
                try{
                    // Server code -1 together with a download URL means an update is offered, and
                    // its confirm button returns as sureButton(1). Every other outcome, including
                    // a parse exception, continues to the local database check.
                    if(downLoadInfo.getCode() == -1 && !TextUtils.isEmpty(downLoadInfo.getData().getDownload_url())){
                        updateUrl = "" + downLoadInfo.getData().getDownload_url();
                        if (!TextUtils.isEmpty(updateUrl)) {
                            DialogWindowUtils.showDialogPromptCancel(this, "立即更新", "发现一个新版本，请您立刻更新", "提示", this, 1);
                        } else {
                            initData();
                        }
                    } else {
                        initData();
                    }
                } catch (Exception ex) {
                    initData();
                }
            } else {
                initData();
            }
        }
    }
    
    
    @Override public void finish() { super.finish(); LogUtils.i("inff_tag", "finish"); }
    @Override protected void onPause() { super.onPause(); }
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 11 only the first result is read: granted continues to the version
        // check, and anything else closes the activity. Other request codes go to the superclass.
        if (requestCode == 11) { if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { checkVersion(); } else { finish(); }
        } else { super.onRequestPermissionsResult(requestCode, permissions, grantResults); }
    }
    @Override protected void onResume() { super.onResume(); LogUtils.i("inff_tag", "resume"); }
    
    @Override    public void sureButton(int position) {
        // Position 1 comes from the update dialog, 2 from the unknown-sources prompt and 3 from
        // the agreement dialog.
        if (position == 1) {
            horizontalProgressView.setVisibility(View.VISIBLE);
            tvShowTitle.setVisibility(View.VISIBLE);
            updateApp();
        } else if (position == 2) {
            // Position 2 is acted on only from API 26, the only level at which installProcess
            // shows that prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startInstallPermissionSettingActivity();
            }
        } else if (position == 3) {
            PreferencesUtil.saveBoolean("agreement_private", true);
            checkPermission();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 10086 brings the user back through onActivityResult, which retries the
        // install whatever the result code.
        startActivityForResult(intent, 10086);
    }
    
    private void updateApp() {
        OkHttpUtils//
            .get()//
            .tag(this)//
            .url(updateUrl)//
            .build()//
            .execute(new FileCallBack(sdcardUtils.getSDPATH() + "/" + PACKAGE_NAME, APP_NAME) {
                int fProgress;
                @Override    public void inProgress(float progress, long total, int id) { super.inProgress(progress, total, id);
                    // Progress is a fraction: for example, 0.423 becomes 42. The bar is redrawn
                    // only when the whole percent changes.
                    fProgress = (int) (100 * progress);
                    if (fProgress != mProcess) { mProcess = fProgress; horizontalProgressView.setCurrentProgress(fProgress); }
                }
                @Override    public void onError(Call call, Exception e, int id) {
                    ToastUtils.show("下载失败，请稍后重试");
                    horizontalProgressView.setVisibility(View.GONE);
                }
                @Override    public void onResponse(File response, int id) {
                    horizontalProgressView.setCurrentProgress(fProgress);
                    ToastUtils.show("下载完成");
                    installProcess();
                }
            });
    }
    private void installProcess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();//8.0权限判断
            // Without permission to install from unknown sources, the install stops here.
            // Confirming the prompt opens the settings screen, and returning from it calls
            // getContentIntent directly.
            if (!haveInstallPermission) {                DialogWindowUtils.showDialogPromptNoTitle(WelcomeActivity.this, "设置", "安装应用需要打开未知来源权限，请去设置中开启权限", WelcomeActivity.this, 2);
                return;            }
        }
        getContentIntent();
    }
    private void getContentIntent() {
        File apkFile = new File(sdcardUtils.getSDPATH() + "/" + PACKAGE_NAME + "/" + APP_NAME);
        // A file that fails the signing check is deleted and never reaches the installer.
        if (!hasMatchingSignature(apkFile)) {
            apkFile.delete();
            ToastUtils.show("安装包校验失败，请稍后重试");
            horizontalProgressView.setVisibility(View.GONE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file Uri cannot be handed to another app, so the APK is shared through the
        // FileProvider with a temporary read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配安卓7.0文件管理
            Uri apkUri = FileProvider.getUriForFile(this, PACKAGE_NAME + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The activity finishes once the installer is launched, so the launch flow does not go on
        // to the database sync.
        finish();
    }
    
    private boolean hasMatchingSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        // GET_SIGNATURES is requested for both the archive and the installed package, so their
        // signer arrays can be compared.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The check fails when the archive cannot be parsed, carries no signatures or declares a
        // different package name.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !PACKAGE_NAME.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(PACKAGE_NAME, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the archive must hold the same
            // signatures in the same order as the installed app.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    @Override    public void cancelButton(int position) {
        // Any cancel, from whichever dialog, exits the whole app.
        AppManger.getAppManager().appExit();
    }
    
    private void initFileDir() {
        sdcardUtils = new SdcardUtils();
        // Without an SD card only a toast is shown; sdcardUtils is still created, so later path
        // building does not dereference null.
        if (SdcardUtils.existSdcard()) {
            if (!sdcardUtils.isFileExist(PACKAGE_NAME)) {
                sdcardUtils.creatSDDir(PACKAGE_NAME);
            }
        } else {
            Toast.makeText(this, "sd卡不存在！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {// 请求获取安装未知应用权限
        if (requestCode == 10086) {
            getContentIntent();
        }
    }
    
    @Override protected void onNewIntent(Intent intent) {super.onNewIntent(intent);}
    
    private void getRequestBuyListTest() {
        Map<String, String> paramMap = new HashMap<String, String>();
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url,
                IndexEngine.getPageServiceBuyList(2, paramMap), 10, false);
    }
    
    
}

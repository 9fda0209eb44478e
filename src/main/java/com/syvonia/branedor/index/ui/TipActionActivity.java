/*
 * Shows a fixed list of seven how-to topics and turns a tap on one into a confirmation dialog, a
 * login or first-profile screen, or a server check for backfilled records. setData gives the rows
 * action types 1 to 7 in array order. The click listener switches on that type and stores it in
 * the shared bundle field. When the dialog is confirmed, sureButton forwards that bundle to the
 * demo screen for dialog type 1 or the health-record screen for dialog type 2. Network replies
 * reach getData keyed by the request code: 1 for user info, whose record number is saved to the
 * preferences that the click paths read, and 2 for backfill records. The activity stays registered
 * on the index bus from onCreate to onDestroy, so an IndexEvent can trigger the user-info fetch.
 */
package com.syvonia.branedor.index.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.index.adapter.TipActionAdapter;
import com.syvonia.branedor.index.entity.BackfillMedicalRecordsEntity;
import com.syvonia.branedor.index.entity.TipActionEntity;
import com.syvonia.branedor.personcenter.entity.UserEntity;
import com.syvonia.branedor.personcenter.entity.UserInfoEntity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoFirstActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TipActionActivity extends BaseActivity implements IDialog {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.lv_tip_data)
    ListView lvTipData;

    /**
     * Adapter over the seven entries built in setData; it stays null until init runs, which the
     * click guard checks.
     */
    private TipActionAdapter taa;
    /**
     * Rebuilt on each list tap with the tapped action_type; sureButton forwards whatever bundle
     * the most recent tap left here.
     */
    private Bundle bundle;
    /**
     * Read from preferences at tap time; -1 means no saved user id and sends the user to login.
     */
    private int userId;
    private String infoId;
    /**
     * Created once here, opened before each request and closed at the top of getData.
     */
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_action_layout);
        ButterKnife.bind(this);
        // Registering lets getDataEvent receive IndexEvent posts; onDestroy pairs this with
        // unregister.
        IndexBusProvider.getInstance().register(this);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(TipActionActivity.this, "请稍后", false);
    }

    @Override
    protected void init() {
        // The title bar shows the back icon and hides the right-hand text before the list is
        // filled and the click handler is attached.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentRightContext.setVisibility(View.GONE);
        commentFreamentText.setText("使用向导");
        setData();
        setListeners();
    }

    private void setListeners() {
        //列表的单项点击事件
        lvTipData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps if the adapter is missing or empty, so getItem is never called
                // without data.
                if (taa == null || taa.getCount() == 0) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("action_type", taa.getItem(i).getActionType());

                // The row's action type picks the flow; for example, tapping the second row gives
                // type 2 and runs the new-record path.
                switch (taa.getItem(i).getActionType()) {
                    case 1:
                        //购买服务包1
                        DialogWindowUtils.showDialogTip(TipActionActivity.this,"提示","取消","开始","慢医生小助手将为您<b><font color='#319BAD'> 演示 </font></b>服务包购买流程，是否开始？",TipActionActivity.this,1);
                        break;
                    case 2:
                        //新建病例2
                        userId = PreferencesUtil.getInt("user_id", -1);
                        // Concatenating with an empty string turns the preference value into a
                        // String before the emptiness check below.
                        infoId = PreferencesUtil.getPreference("pat_record_num") + "";
                        // A missing user id leads to login, an empty record number leads to the
                        // first user-info screen, and otherwise a dialog of type 2 offers the
                        // health-record screen.
                        if (userId != -1) {
                            //没有信息
                            if (TextUtils.isEmpty(infoId)) {
                                IntentUtils.getIntent(TipActionActivity.this, UserInfoFirstActivity.class);
                            } else {
                                //提示添加健康档案
                                DialogWindowUtils.showDialogTip(TipActionActivity.this, "提示", "取消", "开始", "慢医生小助手将辅助您<b><font color='#319BAD'> 添加 </font></b>健康档案，是否开始？", TipActionActivity.this, 2);
                            }
                        } else {
                            IntentUtils.getIntent(TipActionActivity.this, LoginNewActivity.class);
                        }
                        break;
                    case 3:
                        //申请在线问诊3
                        DialogWindowUtils.showDialogTip(TipActionActivity.this,"提示","取消","开始","慢医生小助手将为您<b><font color='#319BAD'> 演示 </font></b>申请在线问诊流程，是否开始？",TipActionActivity.this,1);
                        break;
                    case 4:
                        //申请电话问诊4
                        DialogWindowUtils.showDialogTip(TipActionActivity.this,"提示","取消","开始","慢医生小助手将为您<b><font color='#319BAD'> 演示 </font></b>申请电话问诊流程，是否开始？",TipActionActivity.this,1);
                        break;
                    case 5:
                        //申请视频问诊5
                        DialogWindowUtils.showDialogTip(TipActionActivity.this,"提示","取消","开始","慢医生小助手将为您<b><font color='#319BAD'> 演示 </font></b>申请视频问诊流程，是否开始？",TipActionActivity.this,1);
                        break;
                    case 6:
                        //填写回填病历6
                        userId = PreferencesUtil.getInt("user_id", -1);
                        infoId = PreferencesUtil.getPreference("pat_record_num") + "";
                        if (userId != -1) {
                            //没有信息
                            if (TextUtils.isEmpty(infoId)) {
                                IntentUtils.getIntent(TipActionActivity.this, UserInfoFirstActivity.class);
                            } else {
                                getBackfillMedicalRecords();
                            }
                        } else {
                            IntentUtils.getIntent(TipActionActivity.this, LoginNewActivity.class);
                        }

                        break;
                    case 7:
                        //购买会诊服务包7
                        DialogWindowUtils.showDialogTip(TipActionActivity.this,"提示","取消","开始","慢医生小助手将为您<b><font color='#319BAD'> 演示 </font></b>会诊包购买流程，是否开始？",TipActionActivity.this,1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设置列表数据
     */
    private void  setData(){
        // Array order fixes the action types: index 0 becomes type 1 and index 6 becomes type 7,
        // matching the switch cases in the click listener.
        String [] strs = {"如何购买服务？","如何新建病例？","如何申请在线问诊？",
                "如何申请电话问诊？","如何申请视频问诊？","如何填写回填病历？",
                "如何购买会诊服务包？",};
        List<TipActionEntity> list = new ArrayList<>();
        int type = 0;
        for (String str : strs) {
            // The counter is incremented before use, so numbering starts at 1, not 0.
            type += 1;
            TipActionEntity tae = new TipActionEntity();
            tae.setActionType(type);
            tae.setActionName(str);
            list.add(tae);
        }
        taa = new TipActionAdapter(TipActionActivity.this,list);
        lvTipData.setAdapter(taa);
    }

    @OnClick({R.id.comment_freament_back})
    @Override
    public void onClick(View view) {
        // The back icon is the only view bound to this handler.
        if (view.getId() == R.id.comment_freament_back){
            finish();
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void sureButton(int type) {
        // This type is the dialog type passed to showDialogTip, not the row's action type; the
        // bundle still carries the action type to the next screen.
        switch (type){
            case 1:
                //演示功能步骤
                IntentUtils.getIntentBundle(TipActionActivity.this,PatientTabTipActivity.class,bundle);
                break;
            case 2:
                //跳转健康档案
                IntentUtils.getIntentBundle(TipActionActivity.this,HealthRecordActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelButton(int type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IndexBusProvider.getInstance().unregister(this);
    }

    /**
     * 获取当前用户的详细信息
     * @param uid uid
     */
    private void getNetUserInfo(int uid){
        // Request code 1 routes the reply to the status 1 branch of getData.
        WaitingDialogUtils.openDialog(waitingDialog);
        String  url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url,PersonalCenterEngine.getUserInfoDetail(uid),1,false);
    }
    /**
     * 获取当前用户的是否有可以填写的回填病历
     */
    private void getBackfillMedicalRecords(){
        // The patient id defaults to -1 when none is saved, and that value is sent unchanged.
        int patId = PreferencesUtil.getInt("pat_id", -1);
        //转圈圈
        WaitingDialogUtils.openDialog(waitingDialog);
        String  url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request code 2 routes the reply to the backfill branch of getData.
        sendHttpRequest.sendPost(url,HealthRecordsEngine.getEmrBackfillMedicalRecords(patId),2,false);

    }
    @Override
    public void getData(String result, int type,int status) {
        LogUtils.LogShitou("inff_center_info",""+result);
        // The spinner is closed before any branching, so every reply, failures included, ends it.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A type of -2 means the network call failed: a toast is shown and neither request branch
        // runs.
        if (type == -2){
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        switch (status){
            case 1:
                //获取用户信息
                if (type == 0){
                    UserEntity ce = ParseJson.getPerson(UserEntity.class, result);
                    try{
                        if(ce.getCode()==0){
                            UserInfoEntity ui = ce.getData();
                            //当前用户信息为空
                            if (ui == null){
                                return;
                            }
                            //病历号
                            if (TextUtils.isEmpty(ui.getPatient_record_num())){
                                return;
                            }
                            infoId = ui.getPatient_record_num()+"";
                            //保存病历号
                            PreferencesUtil.savePreference("pat_record_num",""+infoId);
                        }
                    }catch (Exception e){
                        // A failure while reading the reply is only logged, and preferences stay
                        // unchanged.
                        LogUtils.i("inff_e_net",""+e.toString());
                    }
                }
                break;
            case 2:
                //获取回填病历
                if (type == 0){
                    BackfillMedicalRecordsEntity bmre = ParseJson.getPerson(BackfillMedicalRecordsEntity.class, result);
                    try{
                        // A dialog appears only for code 0 with data present and a nonzero pending
                        // count; for example, a count of 3 opens it, while a count of 0, a null
                        // data field or an exception falls through to the toast.
                        if(bmre.getCode() == 0){
                            if (bmre.getData() != null){
                                if (bmre.getData().getEmr_waitbacke_count() != 0){
                                    //有可以填写的病例，提示开始填写
                                    DialogWindowUtils.showDialogTip(this,"提示","取消","开始","慢医生小助手将辅助您<b><font color='#319BAD'> 填写 </font></b>回填病历，是否开始？",TipActionActivity.this,2);
                                    return;
                                }
                            }
                        }
                    }catch (Exception e){
                        //解析失败时按没有可填写的回填病历处理
                    }
                    ToastUtils.show("您没有可填写的回填病历");
                }
                break;
            default:
                break;
        }
    }
    /**
     * 收到首页事件后获取用户信息
     * @param event 首页事件
     */
    @Subscribe
    public void getDataEvent(IndexEvent event){
        // The user id carried by the event is passed straight through as the id to look up.
        getNetUserInfo(event.userId);
    }
}

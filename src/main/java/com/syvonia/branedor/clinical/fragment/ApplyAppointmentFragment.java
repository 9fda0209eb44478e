/*
 * Shows a doctor's schedule for the patient stored in preferences, lets the user pick a clinic and
 * a date, and books an appointment through a chain of POST requests. Every server reply arrives in
 * getData, which tells replies apart by the type passed to sendPost. Type 1 loads the schedule and
 * the clinics. A tap on the appointment button runs 4 (service check), 5 (medical record number),
 * 2 (first booking step) and 3 (second booking step), and each success sends the next request.
 * Schedule dates are kept in listAppointInfo and shown ten at a time as year groups in
 * listAppointItemInfo, with start, end, total and isEnd tracking the paging. When the user
 * confirms the success dialog, the messages from step 3 are posted as AppointmentEvent on the
 * event buses.
 */
package com.syvonia.branedor.clinical.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.clinical.adapter.AppointmentDateAdapter;
import com.syvonia.branedor.clinical.entity.AppointInfoItemEntity;
import com.syvonia.branedor.clinical.entity.AppointInfoShowEntity;
import com.syvonia.branedor.clinical.entity.AppointmentInfoEntity;
import com.syvonia.branedor.clinical.entity.AppointmentMsgEntity;
import com.syvonia.branedor.clinical.entity.AppointmentMsgHisEntity;
import com.syvonia.branedor.clinical.entity.CheckApplyEntity;
import com.syvonia.branedor.clinical.entity.MedicalNoEntity;
import com.syvonia.branedor.clinical.ui.FirstRegisterActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectOneDialog;
import com.syvonia.branedor.common.events.AppointmentEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 申请预约
 * </p>
 */

public class ApplyAppointmentFragment extends BaseFragment implements AppointmentDateAdapter.SelectionAction,
        IButtomDialog, IDialog {


    Unbinder unbinder;
    @BindView(R.id.tv_address_selection)
    TextView tvAddressSelection;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.rl_selection_item)
    RelativeLayout rlSelectionItem;
    @BindView(R.id.tv_address_context)
    TextView tvAddressContext;
    @BindView(R.id.ll_address_context)
    LinearLayout llAddressContext;
    @BindView(R.id.nslv_date_appointment)
    NoScrollListView nslvDateAppointment;
    @BindView(R.id.tv_more_scheduling)
    TextView tvMoreScheduling;
    @BindView(R.id.ll_appointment_context)
    LinearLayout llAppointmentContext;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.btn_appointment)
    Button btnAppointment;
    @BindView(R.id.line_bottom_gap)
    View lineBottomGap;
    /**
     * Kept across view recreation, so a returning fragment reuses the same inflated layout.
     */
    private View rootView;
    /**
     * Set once the views are bound; it only controls logging in setUserVisibleHint.
     */
    private boolean isPrepared = false;
    private AppointmentDateAdapter adapter;

    /**
     * Paging state: start and end bound the next slice of listAppointInfo, total counts the dates
     * not yet shown, and isEnd stops further paging once the last slice is out.
     */
    private boolean isEnd = false;
    private int doctorId = -1;
    private int patId = -1;
    private int total = 0;
    private int start = 0;
    private int end = 10;
    /**
     * Template category id from the schedule response, sent with the first booking step.
     */
    private int actionId = -1;
    //全部排班日期
    private List<AppointInfoShowEntity> listAppointInfo = new ArrayList<AppointInfoShowEntity>();
    //按年份分组后显示的排班
    private List<AppointInfoItemEntity> listAppointItemInfo = new ArrayList<AppointInfoItemEntity>();
    private Dialog waitingDialog;
    private BottomSelectOneDialog serviceDialog;
    /**
     * Clinic names from the schedule response, in server order; while the array is empty the
     * clinic picker does not open.
     */
    private String[] clinicStrs = {};
    /**
     * Maps clinic name to address; a repeated name keeps the address of its last occurrence.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Attendance date sent with both booking steps; it defaults to the first schedule date and
     * then follows the user's selection.
     */
    private String currentSelectionDate = "";
    /**
     * Texts and mail address from the second booking step, forwarded in AppointmentEvent when the
     * success dialog is confirmed.
     */
    private String mailMess = "";
    private String mobileMess = "";
    private String toMailAddress = "";
    /**
     * Hospital-side doctor id, used by the first booking step instead of doctorId.
     */
    private int doctorIdHis = -1;
    /**
     * Registration status from the schedule response; 0 sends the user to FirstRegisterActivity
     * after a successful booking.
     */
    private int registrationStatus = -1;
    private String patientLastName;
    private String patientFirstName;
    private String mobile;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Marks the fragment visible before the base class handles activity creation.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and bound on every call. Later calls return the same view,
        // but init still runs each time and requests the schedule again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_apply_appointment, container, false);
            handler = new FragmentHandler(this);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Lets setUserVisibleHint log visibility changes only after the views are bound.
        isPrepared = true;
        init();
        return rootView;
    }

    /**
     * Reads the doctor from the DOCTOR_ID argument and the patient and mobile number from
     * preferences, builds the adapter over listAppointItemInfo and requests the schedule; with no
     * doctor id the request is skipped and the list stays empty.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }
        patId = PreferencesUtil.getInt("pat_id", -1);
        mobile = "" + PreferencesUtil.getPreference("user_mobile");
        adapter = new AppointmentDateAdapter(getContext(), listAppointItemInfo, this, 0);
        nslvDateAppointment.setAdapter(adapter);
        waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
        serviceDialog = BottomSelectOneDialog.getInstance();
        lineBottomGap.setVisibility(View.GONE);
        // The bottom dialog reports the chosen clinic back through sureButton(String, int, String,
        // String).
        serviceDialog.setIDialog(this);
        getAppointmentInfo(doctorId);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment","one");
        } else if (isPrepared) {
            LogUtils.i("inff_online_fragment","pause");
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    public void onDestroyView() {
        LogUtils.i("inff_fragment_appointment", "destroy_view");
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears the bottom dialog obtained in init together with the view bindings when the view
        // goes away.
        if (serviceDialog != null) {
            serviceDialog.clear();
        }
    }

    @OnClick({R.id.tv_more_scheduling, R.id.btn_appointment, R.id.rl_selection_item, R.id.ll_address_context})
    @Override
    public void onClick(View view) {
        // The more-scheduling link shows the next page of dates, the button starts the booking
        // chain, the clinic row opens the clinic picker and the address row opens a map page in
        // MapWebViewActivity.
        switch (view.getId()) {
            case R.id.tv_more_scheduling:
                setAddList();
                break;
            case R.id.btn_appointment:
                appointment();
                break;
            case R.id.rl_selection_item:
                showServiceDialog();
                break;
            case R.id.ll_address_context:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://clinic.example/SlowDoct_static/SlowDoct/map_current_position.html");
                IntentUtils.getIntentBundle(getContext(), MapWebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Booking begins with the service check; getData starts the remaining steps as each reply
     * succeeds.
     */
    private void appointment() {
        checkAppointmentApply(doctorId);

    }

    @Override
    public void selectionItem(int position, int itemPosition, AppointInfoShowEntity apise) {
        // Highlights the tapped date and stores its attendance date for the booking requests.
        adapter.setCurrentItem(itemPosition);
        currentSelectionDate = apise.getAttendanceDate() + "";
    }

    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        // Receives the chosen clinic name and looks up its address in map.
        tvAddressSelection.setText(strContent);
        tvAddressContext.setText(String.format("%s", "" + map.get(strContent)));
    }

    @Override
    public void cancelButton(String strContent, int type) {

    }

    private void showServiceDialog() {
        // Does nothing until a schedule response has filled clinicStrs.
        if (clinicStrs == null) {
            return;
        }
        if (clinicStrs.length == 0) {
            return;
        }
        serviceDialog.setRightText("完成", R.color.finish_green);
        serviceDialog.firstDialog(getContext(), clinicStrs, 1, "请选择诊所");
    }

    /**
     * Closes the waiting dialog on every reply, because each request step opens it before sending;
     * code -2 is treated as a network failure for all types.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_appointment_info", data + "");
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                AppointmentInfoEntity aie = ParseJson.getPerson(AppointmentInfoEntity.class, data);
                try {
                    // Stores the ids the booking steps need, then fills the date list and the
                    // clinic picker.
                    if (aie.getCode() == 0 && aie.getData() != null) {
                        List<AppointmentInfoEntity.DataBean.AttendanceInfoBean> listAttendanceInfo = aie.getData().getAttendance_info();
                        List<Long> listPatientAttendance = aie.getData().getPatient_attendance();
                        List<AppointmentInfoEntity.DataBean.HospitalInfoBean> listHospitalInfo = aie.getData().getHospital_info();
                        actionId = aie.getData().getTemplate_category_id();
                        doctorIdHis = aie.getData().getDoctor_id_his();
                        registrationStatus = aie.getData().getRegistration_status();
                        if (listAttendanceInfo != null) {
                            setAppointmentList(listAttendanceInfo, listPatientAttendance);
                        }

                        if (listHospitalInfo != null) {
                            setSelectionPlace(listHospitalInfo);
                        }
                        // The no-data view appears only when this response brings no dates and no
                        // earlier page is already on screen.
                        if ((listAttendanceInfo == null || listAttendanceInfo.size() == 0) && listAppointItemInfo.size() == 0) {
                            llAppointmentContext.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            llAppointmentContext.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed response hides the list and shows the
                    // no-data view with a failure toast.
                    LogUtils.i("inff_error", e.toString() + "");
                    llAppointmentContext.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    ToastUtils.show("预约列表获取失败，请您稍后重试");
                }
            }

        } else if (type == 2) {
            //第一步预约提交（his）
            LogUtils.i("inff_appointment_first", data + "");
            // A successful first step passes its message into the second step; every other outcome
            // falls through to the failure toast.
            if (code == 0) {
                AppointmentMsgHisEntity amhe = ParseJson.getPerson(AppointmentMsgHisEntity.class, data);
                try {
                    if (amhe.getCode() == 0 && amhe.getData() != null) {
                        appointmentSecondAction(currentSelectionDate, amhe.getData().getMessage() + "");
                        return;
                    }
                } catch (Exception e) {

                }
            }
            ToastUtils.show("预约失败，请稍后重试");

        } else if (type == 3) {
            //第二步预约提交（他们自己）
            if (code ==0) {
                // Saves the texts and mail address for sureButton(int), then shows the success
                // dialog with this fragment as its listener and 1 as its position.
                AppointmentMsgEntity ame = ParseJson.getPerson(AppointmentMsgEntity.class, data);
                try{
                    if(ame.getCode()==0&&ame.getData()!=null){
                        mailMess = ame.getData().getMail_message();
                        mobileMess = ame.getData().getShort_message();
                        toMailAddress = ame.getData().getMail_adds();
                        DialogWindowUtils.showTitlePromptDialog(getContext(), "预约成功！", "确认", ame.getData().getMessage() + "", ApplyAppointmentFragment.this, 1, false);
                        return;
                    }
                }catch (Exception e){

                }

            }
            ToastUtils.show("预约失败，请稍后重试");

        } else if (type == 4) {
            // Moves on to the record-number request only when the service code is 0 and both
            // patient names are present; otherwise it shows the server's service message. Both
            // cases return, so the generic toast covers only failed requests and unreadable
            // replies.
            if (code == 0) {
                try {
                    CheckApplyEntity ce = ParseJson.getPerson(CheckApplyEntity.class, data);
                    if (ce.getCode() == 0 && ce.getData() != null) {
                        if (ce.getData().getService_code() == 0 && !TextUtils.isEmpty(ce.getData().getPatient_last_name()) && !TextUtils.isEmpty(ce.getData().getPatient_first_name())) {
                            patientLastName = ce.getData().getPatient_last_name();
                            patientFirstName = ce.getData().getPatient_first_name();
                            getMedicalRecordNet();
                        } else {
                            ToastUtils.show(ce.getData().getService_msg() + "");
                        }
                        return;
                    }

                } catch (Exception e) {
                    LogUtils.i("error");
                }

            }
            ToastUtils.show("服务不可用，请稍后重试");

        } else if (type == 5) {
            if (code == 0) {
                try {
                    // A non-empty record number starts the first booking step with the stored
                    // names and the selected date.
                    MedicalNoEntity mne = ParseJson.getPerson(MedicalNoEntity.class, data);
                    if (mne.getCode() == 0 && mne.getData() != null && !TextUtils.isEmpty(mne.getData().getNo())) {
                        //第一步自主预约请求数据
                        appointmentFirstAction(currentSelectionDate, patientLastName, patientFirstName, mne.getData().getNo());
                        return;
                    }


                } catch (Exception e) {
                    LogUtils.i("error");
                }
            }
            ToastUtils.show("预约失败，请稍后重试");

        }
    }

    /**
     * Builds the clinic names and the name-to-address map from the response and preselects the
     * first clinic; an empty list leaves the earlier clinics in place.
     */
    private void setSelectionPlace(List<AppointmentInfoEntity.DataBean.HospitalInfoBean> listHospitalInfo) {

        if (listHospitalInfo.size() == 0) {
            return;
        }
        clinicStrs = new String[listHospitalInfo.size()];
        int i = 0;
        for (AppointmentInfoEntity.DataBean.HospitalInfoBean dhib : listHospitalInfo) {
            clinicStrs[i] = dhib.getHospital();
            map.put(clinicStrs[i], dhib.getAddress());
            i++;
        }
        tvAddressSelection.setText(clinicStrs[0]);
        tvAddressContext.setText(map.get(clinicStrs[0]));
    }

    /**
     * Turns each attendance record into a display entry appended to listAppointInfo, marks the
     * times the patient has already booked, then shows the first page.
     */
    private void setAppointmentList(List<AppointmentInfoEntity.DataBean.AttendanceInfoBean> listAttendanceInfo, List<Long> listPatientAttendance) {
        for (AppointmentInfoEntity.DataBean.AttendanceInfoBean aiib : listAttendanceInfo) {
            String year = "";
            // The year is the text before the first '-' of the attendance date; for a date written
            // as 2024-03-15 the year is 2024.
            String[] dateContext = aiib.getAttendance_date().split("-");
            if (dateContext.length != 0) {
                year = dateContext[0];
            }
            AppointInfoShowEntity aise = new AppointInfoShowEntity();
            aise.setAppointmentTime(aiib.getAttendance_time());
            aise.setAttendanceDate(aiib.getAttendance_date());
            aise.setYear(year);
            // Attendance time is in seconds and is multiplied by 1000L for the millisecond Date
            // and formatting helpers.
            aise.setWeek(Utils.getWeekOfDate(new Date(aiib.getAttendance_time() * 1000L)));
            aise.setDate(Utils.formatDateMD(aiib.getAttendance_time() * 1000L));
            // State type 1 when any places remain, 2 when the count is zero or less; the label and
            // the type use the same condition.
            aise.setState(aiib.getAttendance_count() > 0 ? "可约" : "约满");
            aise.setStateType(aiib.getAttendance_count() > 0 ? 1 : 2);
            listAppointInfo.add(aise);
        }
        //标记患者已预约的日期
        if (listPatientAttendance != null) {
            // Booked times are matched by exact attendance time, and a match overrides the state
            // with type 3.
            for (Long pad : listPatientAttendance) {
                for (AppointInfoShowEntity aise : listAppointInfo) {
                    if (pad.longValue() == aise.getAppointmentTime()) {
                        aise.setState("已约");
                        aise.setStateType(3);
                    }
                }
            }
        }
        if (listAppointInfo.size() != 0) {
            // Preselects the first date so a booking can be made without tapping a date.
            currentSelectionDate = listAppointInfo.get(0).getAttendanceDate() + "";
        }
        // total starts as the full count; setTotal and setAddList lower it as pages are used up.
        total = listAppointInfo.size();
        setAddList();

    }

    /**
     * With 25 dates, the first call shows 0 to 10 and setTotal leaves start 10, end 20, total 15.
     * The second shows 10 to 20 and leaves start 20, end 25, total 5. The third, with total under
     * 10, shows 20 to 25 and sets isEnd.
     */
    private void setAddList() {
        if (isEnd) {
            return;
        }
        // The slice has to be taken before setTotal, which moves start and end on to the next
        // page; when fewer than 10 remain it runs to start + total.
        List<AppointInfoShowEntity> listAppointInfoPaging = new ArrayList<>(listAppointInfo.subList(start, total < 10 ? (start + total) : end));
        setTotal();

        //先按年份分组
        List<AppointInfoShowEntity> listShowFirst = new ArrayList<>();
        List<AppointInfoShowEntity> listShowSecond = new ArrayList<>();
        for (int i = 0; i < listAppointInfoPaging.size(); i++) {
            if (i == 0) {
                listShowFirst.add(listAppointInfoPaging.get(i));

            } else {
                if (!listAppointInfoPaging.get(i - 1).getYear().equals(listAppointInfoPaging.get(i).getYear())) {

                    LogUtils.i("inff_change_year", "i=" + i + "---" + listAppointInfoPaging.size());
                    listShowSecond.addAll(listAppointInfoPaging.subList(i, listAppointInfoPaging.size()));
                    break;

                }
                listShowFirst.add(listAppointInfoPaging.get(i));
            }
        }
        //如果年份变化了，补足第二组
        if(listShowSecond.size()!=0&&listShowSecond.size()<10){
            int offset = 10-listShowSecond.size();

            if(!isEnd&&offset<total){
                listShowSecond.addAll(new ArrayList<>(listAppointInfo.subList(start,start+offset)));
                start +=offset;
                end +=offset;
                total -=offset;
                tvMoreScheduling.setVisibility(View.VISIBLE);

            }else if(!isEnd){
                //最后剩下不足offset个
                listShowSecond.addAll(new ArrayList<>(listAppointInfo.subList(start,start+total)));
                isEnd = true;
                tvMoreScheduling.setVisibility(View.GONE);
                lineBottomGap.setVisibility(View.VISIBLE);
            }
        }

        // The first group is added without a year header and the second with one; groups from
        // every page are appended to listAppointItemInfo.
        setItemData(listShowFirst, false);
        setItemData(listShowSecond, true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the window to the next ten dates: start takes the old end, total drops by 10, and end
     * grows by 10 or by what remains. With 10 or fewer left, paging is marked finished and the
     * more link is hidden.
     */
    private void setTotal() {
        if (total > 10) {
            int temp = end;
            start = end;
            total -= 10;
            if (total > 10) {
                end = temp + 10;
            } else {
                end = temp + total;
            }
        } else {
            isEnd = true;
            tvMoreScheduling.setVisibility(View.GONE);
            lineBottomGap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps a non-empty group into one list item whose year comes from its first date.
     */
    private void setItemData(List<AppointInfoShowEntity> listShow, boolean isYearShow) {
        if (listShow == null) {
            return;
        }
        if (listShow.size() == 0) {
            return;
        }
        AppointInfoItemEntity aiie = new AppointInfoItemEntity();
        aiie.setYear(listShow.get(0).getYear());
        aiie.setAise(listShow);
        aiie.setShowYear(isYearShow);
        listAppointItemInfo.add(aiie);
    }

    /**
     * Request type 1, skipped when there is no doctor id.
     */
    private void getAppointmentInfo(int doctorId) {
        if (doctorId == -1) {
            return;
        }
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getPatientAppointmentInfo(patId, doctorId), 1, true);
    }

    /**
     * Request type 4, also skipped without a doctor id, so the button does nothing in that case.
     */
    private void checkAppointmentApply(int doctorId) {
        if (doctorId == -1) {
            return;
        }
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.checkServiceNew(doctorId, patId, 4), 4, true);
    }

    /**
     * Request type 5, whose reply supplies the medical record number for the first booking step.
     */
    private void getMedicalRecordNet() {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getMedicalRecord(), 5, true);
    }

    /**
     * Request type 2 sends the hospital-side doctor id, the template category id and the stored
     * mobile number.
     */
    private void appointmentFirstAction(String attendanceDate, String lastName, String firstName, String medical_no) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.appointmentFirstAction(doctorIdHis, lastName, firstName, mobile,
                attendanceDate, actionId, medical_no), 2, true);
    }

    /**
     * Request type 3 sends the local doctor and patient ids and the message returned by step 2.
     */
    private void appointmentSecondAction(String attendanceDate, String mess) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.appointmentSecondAction(doctorId, patId, attendanceDate, mess),3,true);
    }

    /**
     * Confirm on the success dialog. An unregistered user (status 0) is also sent to
     * FirstRegisterActivity. The event always goes to CommonBusProvider, and to IndexBusProvider
     * only when a mail message was returned.
     */
    @Override
    public void sureButton(int position) {
        LogUtils.i("inff_appointment_event", "sure");
        if (registrationStatus == 0) {
            IntentUtils.getIntent(getContext(), FirstRegisterActivity.class);
        }

        CommonBusProvider.getInstance().post(new AppointmentEvent(mobileMess, mailMess,toMailAddress));
        if (TextUtils.isEmpty(mailMess)) {
            return;
        }
        IndexBusProvider.getInstance().post(new AppointmentEvent(mobileMess, mailMess,toMailAddress));
    }

    @Override
    public void cancelButton(int position) {

    }
}

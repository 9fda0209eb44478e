/*
 * Shows a patient's health-record categories as a tag cloud linked to a ViewPager, and asks the
 * server which categories to enable and what state to show on each. onCreate reads the patient id
 * from preferences. init builds the category entities through initData, wires the tag adapter and
 * pager through setListeners, then posts the state request with tag 1. getData receives that
 * reply, and setListState updates the entities through the tab-keyed map before refreshing the
 * adapter. The same entity objects live in both list and map, so an update through either one is
 * seen by the tag adapter.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.dialog.BubblePopupWindow;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.adapter.HealthRecordsFragmentAdapter;
import com.syvonia.branedor.personcenter.adapter.SelectionTypeAdapter;
import com.syvonia.branedor.personcenter.entity.HealthRecordsItemStateEntity;
import com.syvonia.branedor.personcenter.entity.SelectionTypeEntity;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.CustomScrollView;
import com.syvonia.branedor.widget.MyViewpager;
import com.syvonia.branedor.widget.TagCloudLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthRecordsTypeActivity extends BaseActivity implements IDialog {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.container)
    TagCloudLayout container;
    @BindView(R.id.scollview)
    CustomScrollView scollview;
    @BindView(R.id.viewpager_health_records)
    MyViewpager viewpagerHealthRecords;
    @BindView(R.id.ll_right_health_shift_click)
    LinearLayout llRightHealthShiftClick;
    @BindView(R.id.ll_right_health_add_click)
    LinearLayout llRightHealthAddClick;
    @BindView(R.id.iv_right_shift_click)
    ImageView ivRightShiftClick;
    @BindView(R.id.ll_adjust_edit)
    LinearLayout llAdjustEdit;
    @BindView(R.id.tv_shift_type)
    TextView tvShiftType;
    /**
     * Index i of each name becomes the entity id and its position in the tag cloud. Tapping tag p
     * selects pager page p, so this order pairs each tag with a page.
     */
    private String[] strs = {"主诉", "既往史", "症状", "体征", "生化", "影像", "其它", "诊疗方案", "重大事件"};
    private List<SelectionTypeEntity> list = new ArrayList<>();
    private SelectionTypeAdapter adapter;
    /**
     * Holds -1 when no id is stored. The value goes into the state request and into the bundle for
     * the chart screen.
     */
    private int patientId = -1;
    /**
     * Last page reported by onPageSelected. It is still 0 when setListeners first runs, so the
     * pager opens on the first page.
     */
    private int mPosition;
    /**
     * Maps a server tab key such as "emr_main" to the same entity held in list, so setListState
     * can find entries by name.
     */
    private Map<String, SelectionTypeEntity> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_health_records);
        ButterKnife.bind(this);
        patientId = PreferencesUtil.getInt("pat_id", -1);
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_right_health_shift_click, R.id.ll_right_health_add_click, R.id.ll_adjust_edit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_right_health_shift_click:
                setPopup();
                break;
            case R.id.ll_right_health_add_click:
                IntentUtils.getIntent(this, EditHealthRecordsActivity.class);
                break;
            case R.id.ll_adjust_edit:
                // Dialog tag 1. Choosing yes runs sureButton, which closes this screen; choosing
                // no runs cancelButton, which does nothing.
                DialogWindowUtils.showDialog(this, "否", "是", "健康档案只能在普通模式下编辑，是否要切换到普通模式", this, 1);
                break;
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("健康档案");
        tvShiftType.setText("专业模式");
        llRightHealthShiftClick.setVisibility(View.VISIBLE);
        llRightHealthAddClick.setVisibility(View.VISIBLE);
        // initData must run before setListeners because the adapter wraps list. Both must run
        // before the request, because setListState relies on map and adapter.
        initData();
        setListeners();
        getItemState();
    }

    private void getItemState() {
        String address = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 1 lets getData tell this reply apart from others.
        sendHttpRequest.sendPost(address, HealthRecordsEngine.getItemState(patientId), 1, true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Opens a bubble menu under the mode button, with the professional item highlighted as the
     * current mode. Choosing the normal item dismisses the menu and finishes this activity;
     * choosing the professional item only dismisses it.
     */
    private void setPopup() {
        final BubblePopupWindow leftTopWindow = new BubblePopupWindow(this);
        View view = View.inflate(this, R.layout.item_pop_view, null);
        leftTopWindow.setBubbleView(view);
        // 显示窗口
        leftTopWindow.show(llRightHealthShiftClick, Gravity.BOTTOM, 240, ivRightShiftClick);


        final TextView tv_professional_type = (TextView) view.findViewById(R.id.tv_professional_type);
        TextView tv_normal_type = (TextView) view.findViewById(R.id.tv_normal_type);
        tv_professional_type.setTextColor(getResources().getColor(R.color.index_item_green));
        tv_normal_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                leftTopWindow.dismiss();
                finish();
            }
        });
        tv_professional_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                leftTopWindow.dismiss();
            }
        });

    }


    private void setListeners() {
        adapter = new SelectionTypeAdapter(this, list);
        container.setAdapter(adapter);
/**
 * 和ViewPager绑在一起
 */
        container.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {

                // The "emr_body" tab opens the chart screen with the patient id instead of
                // switching pages.
                if (adapter.getItem(position).getTypeTab().equals("emr_body")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PATIENT_ID", patientId);
                    IntentUtils.getIntentBundle(HealthRecordsTypeActivity.this, ChartPatientActivity.class, bundle);
                } else {
                    // Only categories the server enabled react to taps. A tap resets the entry's
                    // state to 0 and selects both the tag and the page without animation. For
                    // example, tapping enabled tag 3 sets list[3].state to 0, highlights tag 3 and
                    // shows page 3.
                    if (adapter.getItem(position).isShow()) {
                        if (list.get(position) != null)
                            list.get(position).setState(0);
                        adapter.setSelectPosition(position);
                        viewpagerHealthRecords.setCurrentItem(position, false);
                    }
                }

            }
        });
        HealthRecordsFragmentAdapter viewPagerAdapter = new HealthRecordsFragmentAdapter(getSupportFragmentManager());
        // With nine categories, a limit of 9 keeps every page attached, so switching tags does not
        // rebuild pages.
        viewpagerHealthRecords.setOffscreenPageLimit(9);
        viewpagerHealthRecords.setAdapter(viewPagerAdapter);
        viewpagerHealthRecords.setNoScroll(true);
        viewpagerHealthRecords.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected index for positions 0 to 9. Any other position only clears
                // the pager's animation.
                switch (position) {
                    case 0:
                        mPosition = 0;
                        break;
                    case 1:
                        mPosition = 1;
                        break;
                    case 2:
                        mPosition = 2;
                        break;
                    case 3:
                        mPosition = 3;
                        break;
                    case 4:
                        mPosition = 4;
                        break;
                    case 5:
                        mPosition = 5;
                        break;
                    case 6:
                        mPosition = 6;
                        break;
                    case 7:
                        mPosition = 7;
                        //诊疗方案
                        break;
                    case 8:
                        mPosition = 8;
                        break;
                    case 9:
                        mPosition = 9;
                        break;


                    default:
                        viewpagerHealthRecords.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpagerHealthRecords.setCurrentItem(mPosition, false);
    }

    /**
     * Builds one hidden entity per name in strs and gives it a server tab key. For example, i = 1
     * yields id 1, name "既往史" and tab "emr_history", stored both in list[1] and in
     * map["emr_history"]. Entities stay hidden until setListState enables them.
     */
    private void initData() {
        for (int i = 0; i < strs.length; i++) {
            SelectionTypeEntity ste = new SelectionTypeEntity();
            ste.setId(i);
            ste.setTypeName(strs[i]);
            ste.setShow(false);
            list.add(ste);

            String tagName = "";
            switch (strs[i]) {
                case "主诉":
                    tagName = "emr_main";
                    break;
                case "既往史":
                    tagName = "emr_history";
                    break;
                case "症状":
                    tagName = "emr_sym";

                    break;
                case "体征":
                    tagName = "emr_sign";
                    break;
                case "生化":
                    tagName = "emr_labtest";
                    break;

                case "影像":
                    tagName = "emr_img";
                    break;
                case "其它":
                    tagName = "emr_other";
                    break;
                case "诊疗方案":
                    tagName = "emr_treatment";
                    break;
                case "重大事件":
                    tagName = "emr_event";
                    break;
                case "病例备注":
                    tagName = "emr_note";
                    break;
                case "生长曲线":
                    tagName = "emr_body";
                    break;
            }
            ste.setTypeTab(tagName);
            map.put(tagName, ste);

        }

    }

    @Override
    public void getData(String inf, int state, int tag) {
        LogUtils.i("inff_item_state", "" + inf);

        if (state == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (tag == 1 && state == 0) {
            HealthRecordsItemStateEntity hie = ParseJson.getPerson(HealthRecordsItemStateEntity.class, inf);
            // If parsing yields null, the NullPointerException is caught here and the code falls
            // through to the failure toast. A non-zero code or missing data reaches the same
            // toast.
            try {
                if (hie.getCode() == 0 && hie.getData() != null) {
                    setListState(hie.getData());
                    return;
                }
            } catch (Exception e) {

            }
            ToastUtils.show("数据初始化失败，请稍后重试");
        }
    }

    /**
     * For each item the server returns, a value of 1 enables the tag and any other value disables
     * it. "emr_main" always gets state 0, while every other tab takes the server status. Names
     * absent from map are skipped, and the adapter is refreshed even when emr_info is null.
     */
    private void setListState(HealthRecordsItemStateEntity.DataBean data) {
        if (data.getEmr_info() != null) {
            for (HealthRecordsItemStateEntity.DataBean.EmrInfoBean hdeb : data.getEmr_info()) {
                SelectionTypeEntity ste = map.get(hdeb.getName());
                if (ste != null) {
                    if (hdeb.getValue() == 1) {
                        ste.setShow(true);
                    } else {
                        ste.setShow(false);
                    }

                    if (hdeb.getName().equals("emr_main")) {
                        ste.setState(0);
                    } else {
                        ste.setState(hdeb.getStatus());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Logs the entry's name and current state, then resets the state to 0. Unknown tabs are
     * ignored.
     */
    private void setStateTab(String tab) {
        SelectionTypeEntity ste = map.get(tab);
        if (ste != null) {
            LogUtils.i("inff_tab_name", ste.getTypeName() + ":" + ste.getState());
            ste.setState(0);
        }
    }

    /**
     * Closes the screen whatever the dialog tag is.
     */
    @Override
    public void sureButton(int tag) {
        finish();
    }

    @Override
    public void cancelButton(int tag) {

    }
}

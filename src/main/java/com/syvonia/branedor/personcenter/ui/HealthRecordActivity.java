/*
 * Shows a patient's medical records in a swipeable list: either the patient's own records or, when
 * started with action_type 6, the records waiting to be backfilled. Each load or delete is posted
 * with a request type (1 for the list, 2 for a delete, 3 for the backfill list), and every
 * response comes back through getData. getData switches on that type to fill the list, shrink it
 * or show a failure page. Tapping a row opens a viewer or editor chosen by disease type and submit
 * state, and a swipe menu deletes records that may be deleted. A shared isTipShow flag lets at
 * most one first-use guide appear, and bus refresh events re-run whichever load matches
 * actionType.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BubblePopupWindow;
import com.syvonia.branedor.common.events.HealthRecordRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.BackfillMedicalRecordsEntity;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.HealthRecordsAdapter;
import com.syvonia.branedor.personcenter.entity.HealthRecordsEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案
 */
public class HealthRecordActivity extends BaseActivity implements HealthRecordsAdapter.OnItemClickListener {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.rlv_health)
    SwipeMenuRecyclerView rlvHealth;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;  //加载
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition; //过渡页面
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_right_health_add_click)
    LinearLayout llRightHealthAddClick;
    @BindView(R.id.ll_right_health_shift_click)
    LinearLayout llRightHealthShiftClick;
    @BindView(R.id.iv_right_shift_click)
    ImageView ivRightShiftClick;
    @BindView(R.id.iv_right_add_click)
    ImageView ivRightAddClick;
    @BindView(R.id.tv_shift_type)
    TextView tvShiftType;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    /**
     * Read from preferences, with -1 when absent, and sent as the patient id in every request.
     */
    private int patId;
    private HealthRecordsAdapter adapter;
    /**
     * The adapter shares this list, which is changed in place before the adapter is notified, so
     * this same instance must be kept.
     */
    private List<HealthRecordsEntity.DataBean> list = new ArrayList<>();
    private Dialog waitingDialog;
    /**
     * The row picked for deletion, remembered between the swipe click and the type-2 response that
     * removes it. It stays -1 until a delete starts.
     */
    private int mAdapterPosition = -1;
    /**
     * Stays -1 when no action_type extra was given. The value 6 switches the screen to backfill
     * mode, and any other value still loads normal records but turns on the create-record tip.
     */
    private int actionType = -1; //action type ==6 为回填病历
    /**
     * Cleared by whichever guide is scheduled first, so neither guide appears again while this
     * activity lives.
     */
    private boolean isTipShow = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_records);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refreshData receives posted
        // HealthRecordRefreshEvent events in between.
        CommonBusProvider.getInstance().register(this);
        patId = PreferencesUtil.getInt("pat_id", -1);
        // Created once and reused: only a delete opens it, but getData closes it on every
        // response.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        // The extras may be absent, in which case actionType stays -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            actionType = bundle.getInt("action_type", -1);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("健康档案");
        commentFreamentRight.setVisibility(View.GONE);
        llRightHealthShiftClick.setVisibility(View.VISIBLE);
        llRightHealthAddClick.setVisibility(View.VISIBLE);
        tvShiftType.setText("普通模式");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlvHealth.setLayoutManager(layoutManager);
        // The adapter gets actionType as well as the shared list.
        adapter = new HealthRecordsAdapter(this, list, actionType);
        adapter.setOnItemClickListener(this);
        SwipeMenuCreator mSwipeMenuCreator;
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //设置高度
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Builds a single red delete button, one fifth of the screen wide and as tall as
                // the row. On a 1080-pixel-wide screen it is 216 pixels wide.
                SwipeMenuItem deleteItem = new SwipeMenuItem(HealthRecordActivity.this)
                        .setBackgroundDrawable(R.color.text_red) // 背景颜色
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(ScreenUtil.getInstance(HealthRecordActivity.this).getScreenWidth() / 5)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        };
        // Checked on every layout pass until the adapter exposes a tip view. isTipShow is cleared
        // before posting so that later passes do not queue the guide again.
        rlvHealth.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (adapter != null && adapter.getTipView() != null && isTipShow) {
                    isTipShow = false;
                    // Posting to the tip view delays the guide until that view has been laid out,
                    // so the highlight lands on its real position.
                    adapter.getTipView().post(new Runnable() {
                        @Override
                        public void run() {
                            setTipFirstAction(adapter.getTipView());
                        }
                    });
                }
            }
        });
        rlvHealth.setSwipeMenuCreator(mSwipeMenuCreator); //设置菜单Item ：侧滑菜单
        rlvHealth.setSwipeMenuItemClickListener(menuItemClickListener);//监听
        rlvHealth.setAdapter(adapter);
        // Mode 6 hides the add and mode-switch buttons and loads backfill records (request type
        // 3). Any other value loads the normal list (request type 1).
        if (actionType != 6) {
            getHealthRecordList();
        } else {
            llRightHealthShiftClick.setVisibility(View.GONE);
            llRightHealthAddClick.setVisibility(View.GONE);
            getBackfillMedicalRecords();
        }
    }

    /**
     * Highlights the given view under a translucent overlay with a caption asking the user to pick
     * a backfill record. Dismissing it does nothing further.
     */
    private void setTipFirstAction(View view) {
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view).setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                                                   @Override
                                                   public void onShown() {

                                                   }

                                                   @Override
                                                   public void onDismiss() {

                                                   }
                                               }
        );
        builder.addComponent(new SimpleComponent("选择要填写的回填病历", 4, 32, 0, 10));
        builder.createGuide().show(this);
    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.ll_right_health_shift_click,
            R.id.ll_right_health_add_click, R.id.tv_rest_load})
    public void onClick(View view) {
        // A single handler serves all the annotated views, which are told apart by id.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            // Retry re-runs the same load that init chose, based on actionType.
            case R.id.tv_rest_load:
                if (actionType != 6) {
                    getHealthRecordList();
                } else {
                    getBackfillMedicalRecords();
                }
                break;
            case R.id.ll_right_health_shift_click:
                setPopup();
                break;
            // Passes the current actionType on, so the editor knows which mode opened it.
            case R.id.ll_right_health_add_click:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("action_type", actionType);
                IntentUtils.getIntentBundle(HealthRecordActivity.this,
                        EditHealthRecordsActivity.class, bundle1);
                break;
        }
    }

    /**=====================================================菜单下拉按钮=====================================================*/
    private void setPopup() {
        // Shows a bubble menu below the mode button with two choices. The normal-mode entry is
        // coloured green as the current mode and only closes the popup; the professional entry
        // closes it and opens the record type screen.
        final BubblePopupWindow leftTopWindow = new BubblePopupWindow(this);
        View bubbleView = View.inflate(this, R.layout.item_pop_view, null);
        leftTopWindow.setBubbleView(bubbleView);
        leftTopWindow.show(llRightHealthShiftClick, Gravity.BOTTOM, 240.0F, ivRightShiftClick);
        TextView tvNormalType = (TextView) bubbleView.findViewById(R.id.tv_normal_type);
        // Puts back the pull-down arrow icon whenever the popup closes, however it was closed.
        leftTopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivRightShiftClick.setImageResource(R.mipmap.system_pull_down);
            }
        });
        tvNormalType.setTextColor(getResources().getColor(R.color.index_item_green));
        tvNormalType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftTopWindow.dismiss();
            }
        });
        View tvProfessionalType = bubbleView.findViewById(R.id.tv_professional_type);
        tvProfessionalType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftTopWindow.dismiss();
                IntentUtils.getIntent(HealthRecordActivity.this, HealthRecordsTypeActivity.class);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Any failure while reading the tapped row, such as an out-of-range position, is caught
        // and the tap is ignored.
        try {
            HealthRecordsEntity.DataBean hed = list.get(position);
            int emrId = hed.getEmr_main_id();
            int diseaseType = hed.getDisease_type();
            int submitState = hed.getSubmit_state();
            int emrType = hed.getEmr_type();
            int diseaseCategoryId = hed.getDisease_category_id();
            boolean isEdit = true;
            // Records in submit state 1 or 2 open read-only, and every other state opens editable.
            if (submitState == 1 || submitState == 2) {
                isEdit = false;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("emr_id", emrId);
            bundle.putBoolean("is_edit", isEdit);
            // The action type is passed on only in backfill mode (6).
            if (actionType == 6) bundle.putInt("action_type", actionType);
            // Disease type 1 goes to the unstructured diagnosis list. Other types carry the
            // category id and choose the viewer or the editor by submit state. For example,
            // disease type 3 with submit state 2 and emr type 2 gives is_edit false and
            // is_backfill true, and opens HealthRecordsCategoryShowActivity.
            if (diseaseType == 1) {
                IntentUtils.getIntentBundle(this, DiagnosisListUnstructuredActivity.class, bundle);
            } else {
                bundle.putInt("disease_category_id", diseaseCategoryId);
                if (emrType == 2) bundle.putBoolean("is_backfill", true);
                if (submitState == 1 || submitState == 2) {
                    //审核的
                    IntentUtils.getIntentBundle(this, HealthRecordsCategoryShowActivity.class, bundle);
                } else {
                    //编辑的
                    IntentUtils.getIntentBundle(this, HealthRecordsNewCategoryActivity.class, bundle);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_show", "" + data);
        LogUtils.i("inff_show", type + "---type");
        // The loading view, the transition page and the waiting dialog are reset before any branch
        // runs, so each branch shows only what it needs.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 is handled before the type switch, so every request type shows the failure page
        // with its retry link.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("数据加载失败");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                HealthRecordsEntity hle = ParseJson.getPerson(HealthRecordsEntity.class, data);
                try {
                    // The block runs inside try, so a null parse result or a null field falls
                    // through to the failure page below instead of crashing.
                    if (hle.getCode() == 0) {
                        // Runs once, and only when the screen was opened with an action type. The
                        // guide is posted so that the add icon is laid out first.
                        if (actionType != -1 && isTipShow) {
                            //最开始新建病例
                            ivRightAddClick.post(new Runnable() {
                                @Override
                                public void run() {
                                    setTipAction();
                                }
                            });
                            isTipShow = false;

                        }
                        List<HealthRecordsEntity.DataBean> listData = hle.getData();
                        // An empty or missing list shows the no-data text with the retry link
                        // hidden, unlike the failure page.
                        if (listData == null || listData.size() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                            llCommonTransition.setVisibility(View.VISIBLE);
                        } else {
                            setListData(listData);
                        }
                        // Returning here skips the failure page that follows, which every other
                        // type-1 outcome reaches.
                        return;
                    }
                } catch (Exception e) {

                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("数据加载失败");
        } else if (type == 2) {
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        // Removes the row saved in mAdapterPosition by the swipe handler. When the
                        // last row goes, the no-data page replaces the empty list.
                        list.remove(mAdapterPosition);
                        adapter.notifyItemRemoved(mAdapterPosition);
                        if (list.size() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                            llCommonTransition.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                } catch (Exception e) {

                }
                // Reached when the response code is 0 but the body does not report success. For
                // type 2, a code other than 0 or -2 changes nothing visible beyond the reset at
                // the top.
                ToastUtils.show("删除病历失败，请稍后重试");
            }
        } else if (type == 3) {
            if (code == 0) {
                BackfillMedicalRecordsEntity bmre = ParseJson.getPerson(BackfillMedicalRecordsEntity.class, data);
                try {
                    // A backfill response needs both a zero code and a data object before its list
                    // is read.
                    if (bmre.getCode() == 0 && bmre.getData() != null) {
                        List<BackfillMedicalRecordsEntity.DataBean.EmrWaitbackeListBean> listBackRecords
                                = bmre.getData().getEmr_waitbacke_list();
                        if (listBackRecords == null || listBackRecords.size() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                            llCommonTransition.setVisibility(View.VISIBLE);
                        } else {
                            // Each backfill entry is copied field by field (eight fields) into a
                            // normal record bean, so the same adapter and tap handling serve both
                            // modes.
                            List<HealthRecordsEntity.DataBean> listData = new ArrayList<>();
                            for (BackfillMedicalRecordsEntity.DataBean.EmrWaitbackeListBean bdeb : listBackRecords) {
                                HealthRecordsEntity.DataBean hedb = new HealthRecordsEntity.DataBean();
                                hedb.setCli_date(bdeb.getCli_date());
                                hedb.setDisease_category_id(bdeb.getDisease_category_id());
                                hedb.setDisease_type(bdeb.getDisease_type());
                                hedb.setDoct_name(bdeb.getDoct_name());
                                hedb.setEmr_main_id(bdeb.getEmr_main_id());
                                hedb.setEmr_type(bdeb.getEmr_type());
                                hedb.setHospital_name(bdeb.getHospital_name());
                                hedb.setSubmit_state(bdeb.getSubmit_state());
                                listData.add(hedb);
                            }
                            setListData(listData);
                        }
                        return;
                    }
                } catch (Exception e) {

                }
                // Reached when the code is 0 but parsing or the body check failed. For type 3, a
                // code other than 0 or -2 leaves the screen blank.
                llCommonTransition.setVisibility(View.VISIBLE);
                tvRestLoad.setVisibility(View.VISIBLE);
                tvShowTransitionContext.setText("数据加载失败");
            }
        }
    }

    /**
     * 设置adapter data
     *
     * @param listData
     */
    private void setListData(List<HealthRecordsEntity.DataBean> listData) {
        // Replaces the contents of the shared list rather than the reference, because the adapter
        // holds that list.
        list.clear();
        list.addAll(listData);
        adapter.notifyDataSetChanged();
    }


    /**
     * Otto delivers the event here, and the reload follows the same branch as init.
     */
    @Subscribe
    public void refreshData(HealthRecordRefreshEvent event) {
        // Skips the reload when the views are not bound, because both loads show the loading view.
        if (commentFreamentBack != null) {
            if (actionType != 6) {
                getHealthRecordList();
            } else {
                getBackfillMedicalRecords(); //回填病历
            }
        }
    }

    //添加病例 提示
    private void setTipAction() {
        // Highlights the add icon. When the user dismisses this guide, it opens the record editor
        // with the current actionType and then sets actionType to -1, so later add clicks pass -1.
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ivRightAddClick).setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                                                   @Override
                                                   public void onShown() {

                                                   }

                                                   @Override
                                                   public void onDismiss() {
                                                       Bundle bundle = new Bundle();
                                                       bundle.putInt("action_type", actionType);
                                                       IntentUtils.getIntentBundle(HealthRecordActivity.this,
                                                               EditHealthRecordsActivity.class, bundle);
                                                       actionType = -1;
                                                   }
                                               }
        );
        builder.addComponent(new SimpleComponent("点击'+'创建新病例", 4, 48, 0, 10));
        builder.createGuide().show(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no refresh event reaches this activity while it
        // is torn down.
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /*===============================侧滑菜单==================================*/
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The menu closes first, so the row slides back whether or not the delete goes ahead.
            closeable.smoothCloseMenu();// 关闭被点击的菜单 普通模式。
            // Index 0 is the only item, the delete button added by the menu creator.
            if (menuPosition == 0) {
                // Saved before the checks, so the type-2 response removes this row.
                mAdapterPosition = adapterPosition;
                try {
                    HealthRecordsEntity.DataBean hed = list.get(adapterPosition);
                    int submitState = hed.getSubmit_state();
                    // A record is deleted only if it is emr type 1 and not in submit state 1 or 2.
                    // Any other record gets a toast saying why it cannot be deleted.
                    if (hed.getEmr_type() == 1) {
                        if (submitState == 1 || submitState == 2) {
                            ToastUtils.show("申请中或审核后的病历不能删除");
                        } else {
                            int emrMainId = hed.getEmr_main_id();
                            deleteHealthRecord(emrMainId);
                        }
                    } else {
                        ToastUtils.show("医生开的回填病历不能删除");
                    }
                } catch (Exception e) {

                }
            }

        }
    };

    /**
     * 删除健康档案
     *
     * @param emr_main_id
     */
    private void deleteHealthRecord(int emr_main_id) {
        // Opens the waiting dialog, which getData closes when the type-2 response arrives.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 2 routes the response to the delete branch of getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.deleteHealthRecord(patId, emr_main_id), 2, false);
    }

    private void getHealthRecordList() {
        // The loading view shown here is hidden again at the start of getData.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 routes the response to the list branch of getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getHealthRecords(patId), 1, false);
    }

    private void getBackfillMedicalRecords() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 3 routes the response to the backfill branch of getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrBackfillMedicalRecords(patId), 3, false);
    }
}

/*
 * Lets a patient browse and search doctors in a paged list, and opens a doctor's detail screen on
 * tap. onCreate reads the stored patient id and the launch extras. init then wires the list, swipe
 * refresh, load-more and search box, and fires the first request. Every request goes through
 * getDoctorList with a start/end window, and getData receives the reply and either appends rows or
 * shows an empty or error panel. The fields state and isRefresh are set before each request and
 * tell getData whether to clear the list, which indicator to stop and whether to roll the window
 * back.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.DoctorListEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.index.adapter.ClinicalDoctorInfoAdapter;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.index.entity.DoctorListInfoEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the common bus from onCreate until onDestroy, so payComplete can close the screen
 * after a successful payment.
 */
public class DoctorSearchActivity extends BaseActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.ll_search_click)
    LinearLayout llSearchClick;
    @BindView(R.id.et_search_doctor)
    EditText etSearchDoctor;
    @BindView(R.id.iv_cancel_context)
    ImageView ivCancelContext;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.ll_search_context)
    LinearLayout llSearchContext;
    /**
     * Backing list shared with doctorAdapter. getData clears it on a refresh and setListData
     * appends to it, so the adapter must be notified after each change.
     */
    private List<DoctorListInfoEntity> listData = new ArrayList<>();
    private ClinicalDoctorInfoAdapter doctorAdapter;
    /**
     * Stays -1 when the extra is absent. Any other value turns on guide mode through isTip and is
     * forwarded to the detail screen.
     */
    private int actionType;
    private String title = "";
    private String type = "";
    private String matchString = "";
    /**
     * start and end form a request window of ten rows. initData resets it to 0..10, each load-more
     * shifts it up by ten, and restoreWindow shifts it back down when a load-more yields nothing.
     */
    private int start = 0;
    private int end = 10;
    /**
     * -1 before any user action, 0 for a full reload and 1 for a load-more; stop and restoreWindow
     * branch on it. initData does not set it, so the very first load leaves it at -1.
     */
    private int state = -1;
    private int patId = -1;
    /**
     * Tells getData to clear listData before adding the reply; getData resets it once it has been
     * used.
     */
    private boolean isRefresh = false;
    /**
     * True while the guide overlay is still pending. It blocks row taps and opening the search
     * box, and is cleared after the guide first shows.
     */
    private boolean isTip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_search_list_layout);
        ButterKnife.bind(this);
        CommonBusProvider.getInstance().register(this);
        // -1 when no patient id has been stored.
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // String concatenation turns a missing extra into the text "null" rather than a null
            // reference.
            title = "" + bundle.getString("title");
            type = "" + bundle.getString("type");
            actionType = bundle.getInt("action_type", -1);
        }

    }

    @Override
    protected void init() {
        if (actionType != -1) {
            isTip = true;
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText(title);
        initListView();
        setListeners();
        initData();
    }

    private void setListeners() {
        etSearchDoctor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search with text starts again from page one, filtered by matchString, and then
                // hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString())) {
                    matchString = v.getText().toString();
                    state = 0;
                    swiperereshlayout.setItemCount(10);
                    isRefresh = true;
                    initData();
                    hintKeyword();
                    return true;
                }else {
                    // Empty text shows a prompt and consumes the action. Any other action while
                    // text is present returns false, so the editor's default handling runs.
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.show("请输入内容!");
                        return true;
                    }
                    return false;
                }

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In guide mode the guide itself opens the first doctor, so normal taps are
                // ignored.
                if (isTip) return;
                DoctorListInfoEntity mlie = doctorAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("DocterName", mlie.getDoctor_name());
                bundle.putInt("DocterId", mlie.getDoctor_id());
                // The avatar field holds a path that is appended to the image host prefix.
                bundle.putString("DocterImgHead", NetAddress.img_show_url + mlie.getAvatar_url());
                bundle.putString("DocterPosition", mlie.getDoctor_title());
                bundle.putString("DocterDept", mlie.getDept_name());
                bundle.putInt("action_type", actionType);
                IntentUtils.getIntentBundle(DoctorSearchActivity.this, DoctorMainInfoScrollActivity.class, bundle);
            }
        });
    }

    private void initListView() {
        doctorAdapter = new ClinicalDoctorInfoAdapter(this, listData);
        listview.setAdapter(doctorAdapter);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        // Reset to 10 along with every reload to match the first page size; getData later sets it
        // to the loaded row count plus one.
        swiperereshlayout.setItemCount(10);
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: a window of 0..10 becomes 10..20. Because isRefresh is false, the reply
                // is appended rather than replacing the list. Unlike initData, no loading panel is
                // shown.
                state = 1;
                isRefresh = false;
                int temp = end;
                start = end;
                end = temp + 10;
                getDoctorList(start, end, matchString, type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Always reloads the first page with the current matchString and type and shows the loading
     * panel. Callers set state and isRefresh before calling it.
     */
    private void initData() {
        start = 0;
        end = 10;
        llCommonLoading.setVisibility(View.VISIBLE);
        getDoctorList(start, end, matchString, type);
    }

    private void getDoctorList(int start, int end, String matchString, String type) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The 1 passed here is the type value that getData checks before it handles the reply.
        sendHttpRequest.sendPost(url, ClinicalEngine.getPatientDoctorList(patId, start, end, matchString, type), 1, false);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load, R.id.tv_cancel_context, R.id.tv_search_cancel, R.id.ll_search_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_search_click:
                // Guide mode keeps the search box collapsed so the first guide stays on its
                // target.
                if (!isTip) showSoftInputFromWindow();
                break;
            case R.id.tv_cancel_context:
                // Clears only the typed text; matchString keeps the last search until the user
                // cancels.
                etSearchDoctor.setText("");
                break;
            case R.id.tv_rest_load:
                state = 0;
                isRefresh = true;
                swiperereshlayout.setItemCount(10);
                initData();
                break;
            case R.id.tv_search_cancel:
                // Drops the filter, reloads the unfiltered first page, collapses the search bar
                // and hides the keyboard.
                matchString = "";
                state = 0;
                swiperereshlayout.setItemCount(10);
                isRefresh = true;
                initData();
                hintInput();
                hintKeyword();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the header to its collapsed state; it undoes showSoftInputFromWindow.
     */
    private void hintInput() {
        llSearchClick.setVisibility(View.VISIBLE);
        llSearchContext.setVisibility(View.GONE);
        flTabContext.setVisibility(View.VISIBLE);
        etSearchDoctor.clearFocus();
        etSearchDoctor.requestFocus();
    }

    /**
     * Swaps the tap target for the live search field, hides the tab content and asks the input
     * method to show the keyboard. It stops early when the input method service is unavailable.
     */
    private void showSoftInputFromWindow() {
        llSearchClick.setVisibility(View.GONE);
        llSearchContext.setVisibility(View.VISIBLE);
        flTabContext.setVisibility(View.GONE);
        etSearchDoctor.setFocusable(true);
        etSearchDoctor.setFocusableInTouchMode(true);
        etSearchDoctor.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) etSearchDoctor.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.showSoftInput(etSearchDoctor, 0);
    }

    /**
     * Hides the keyboard only if the input method manager reports it is active.
     */
    private void hintKeyword() {
        InputMethodManager imm = (InputMethodManager) etSearchDoctor.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (imm.isActive()) {
            //隐藏输入法盘
            imm.hideSoftInputFromWindow(etSearchDoctor.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_info_doctor_list", "" + data);
        // The failure look is applied first: loading hidden, retry visible, failure text set.
        // Later branches override it only for an empty result or a successful append.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // code -2 steps a load-more window back, ends the spinner or loading footer and returns.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            restoreWindow();
            stop();
            return;
        }
        // Only replies of request type 1 are handled; other types leave the failure look set above
        // in place.
        if (type == 1) {
            if (code == 0) {
                DoctorListEntity dle = ParseJson.getPerson(DoctorListEntity.class, data);
                try {
                    // The clear happens before the emptiness check, so a refresh that returns no
                    // rows leaves the list empty.
                    if (isRefresh) {
                        listData.clear();
                        isRefresh = false;
                    }
                    // A non-empty reply is appended, and setListData also stops the indicator. The
                    // first time in guide mode, the guide is shown. The return skips the failure
                    // tail below.
                    if (dle.getCode() == 0 && dle.getData() != null && dle.getData().size() != 0) {
                        setListData(dle.getData());
                        if (isTip) {
                            setTipSearchAction();
                            isTip = false;
                        }
                        return;
                    }
                    // Success with no rows hides the retry button and shows the no-data text
                    // instead of the failure text.
                    if (dle.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {
                    // Any exception thrown here, including one from an unusable reply, falls
                    // through to the same tail as an empty result.
                    LogUtils.i("inff_error", "" + e.toString());
                }
            }
            // Example: a load-more at 10..20 with 10 rows shown returns nothing. A toast appears,
            // restoreWindow moves the window back to 0..10, and the item count becomes 11.
            if (listData.size() == 0 && llCommonTransition != null) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            restoreWindow();
            swiperereshlayout.setItemCount(listData.size() + 1);
            stop();
        }
    }

    /**
     * Copies each server record into the adapter's entity type. The record's label is stored as
     * doctor_label.
     */
    private void setListData(List<DoctorListEntity.DataBean> doctor_list) {
        for (DoctorListEntity.DataBean dledb : doctor_list) {
            DoctorListInfoEntity dief = new DoctorListInfoEntity();
            dief.setAvatar_url(dledb.getAvatar_url());
            dief.setDept_name(dledb.getDept_name());
            dief.setDoctor_id(dledb.getDoctor_id());
            dief.setDoctor_label(dledb.getLabel());
            dief.setDoctor_name(dledb.getDoctor_name());
            dief.setDoctor_title(dledb.getDoctor_title());
            dief.setHospital_name(dledb.getHospital_name());
            dief.setIs_subscribe(dledb.getIs_subscribe());
            dief.setSpec(dledb.getSpec());
            listData.add(dief);
        }
        doctorAdapter.notifyDataSetChanged();
        stop();
    }

    /**
     * Undoes one load-more step, for example from 10..20 back to 0..10, so the next load-more asks
     * for the same rows again. It does nothing for a reload.
     */
    private void restoreWindow() {
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    /**
     * 停止刷新
     */
    private void stop() {
        // With state -1, as on the very first load, neither indicator is stopped.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }

    /*
   * 接收支付结果
   * */
    @Subscribe
    public void payComplete(PayDetailEvent pde) {
        // Only a payment event that reports success closes this screen.
        if (pde == null) return;
        if (pde.getState()) {
            finish();
        }
    }

    /**
     * First guide step: it highlights the search bar, and dismissing it chains to the row guide.
     */
    private void setTipSearchAction() {
        GuideBuilder builder = new GuideBuilder();
        builder
                .setTargetView(llSearchClick)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                setTipSelectionDoctorAction();
            }
        });
        builder.addComponent(new SimpleComponent("点击并输入搜索条件，查询要咨询的医生", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.show(this);

    }

    private void setTipSelectionDoctorAction() {
        // The second step needs a row view recorded by the adapter; without one, the guide chain
        // simply ends.
        if (doctorAdapter == null) return;
        if (doctorAdapter.getCurrentTipView() == null) return;
        GuideBuilder builder = new GuideBuilder();
        builder
                .setTargetView(doctorAdapter.getCurrentTipView())
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissing the row guide opens the first doctor's detail screen and closes this
                // one.
                if (doctorAdapter==null)return;
                if (doctorAdapter.getItem(0) == null) return;
                DoctorListInfoEntity mlie = doctorAdapter.getItem(0);
                Bundle bundle = new Bundle();
                bundle.putString("DocterName", mlie.getDoctor_name());
                bundle.putInt("DocterId", mlie.getDoctor_id());
                bundle.putString("DocterImgHead", NetAddress.img_show_url + mlie.getAvatar_url());
                bundle.putString("DocterPosition", mlie.getDoctor_title());
                bundle.putString("DocterDept", mlie.getDept_name());
                bundle.putInt("action_type", actionType);
                IntentUtils.getIntentBundle(DoctorSearchActivity.this, DoctorMainInfoScrollActivity.class, bundle);
                DoctorSearchActivity.this.finish();
            }
        });
        builder.addComponent(new SimpleComponent("点击进入医生主页", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(this);
    }

}

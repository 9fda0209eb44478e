/*
 * Shows the list of significant events for one record id taken from the "EMR_ID" extra, reloading
 * it over HTTP each time the screen resumes. getEventList and deleteEventItem post requests tagged
 * with type 1 and type 2, and getData branches on that type and the result code. A list response
 * is mapped by setListDate into SelectionRecordsEntity rows and handed to a new adapter, while a
 * delete response removes the row whose position deletePostion kept from the swipe-menu click. The
 * DataManager edit flag decides whether the "新建" button and the swipe delete menu exist and
 * whether a tapped row opens the edit or the read-only details screen.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.HealthRecordCategoryRefreshEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.personcenter.adapter.SignificantEventsAdapter;
import com.syvonia.branedor.personcenter.entity.EventListEntity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 重大事件主页面
 */

public class SignificantEventsActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_diagnosis)
    SwipeMenuListView lvDiagnosis;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    private SignificantEventsAdapter adapter;
    /**
     * Backing rows for the list; getData checks list.size() right after adapter.removeItem, so the
     * empty-state check relies on the adapter removing from this same list.
     */
    private List<SelectionRecordsEntity> list = new ArrayList<>();
    private Dialog waitingDialog;
    /**
     * Stays -1 when there are no extras or no "EMR_ID" key, and is then still sent in both
     * requests and passed to the details screens.
     */
    private int emrId = -1;
    /**
     * Written in the swipe-menu click just before the delete request and read when the type-2
     * response arrives.
     */
    private int deletePostion = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagmosis_list);
        ButterKnife.bind(this);
        // One dialog is reused: deleteEventItem opens it and every getData call closes it,
        // whatever the response.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            emrId = bundle.getInt("EMR_ID", -1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("重大事件");
        // The edit flag is read here only once, so the "新建" button keeps the state it had when the
        // screen was set up.
        if (DataManager.getInstance().isHealthIsEdit()) {
            commentFreamentRight.setVisibility(View.VISIBLE);
            commentFreamentRight.setText("新建");
        } else {
            commentFreamentRight.setVisibility(View.GONE);
        }
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means edits or new events saved on the details screens show up
        // on return.
        getEventList();
    }

    /**
     * 设置适配器
     */
    private void setList() {
        // A fresh adapter is built on each successful load instead of refreshing the old one.
        adapter = new SignificantEventsAdapter(this, list);
        lvDiagnosis.setAdapter(adapter);
    }

    /**
     * ListView的监听
     */
    private void setListeners() {
        // Each swipe menu gets one red delete item one fifth of the screen wide, e.g. a 1080 px
        // screen gives a 216 px button.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(R.color.text_red);
                // set item width
                openItem.setWidth(ScreenUtil.getInstance(SignificantEventsActivity.this).getScreenWidth() / 5);
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
// set creator
        if (DataManager.getInstance().isHealthIsEdit()) {
            // Without a creator no swipe menu is built, so read-only users cannot reach the delete
            // path.
            lvDiagnosis.setMenuCreator(creator);
        }

        lvDiagnosis.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // The position is stored before the request is sent because the response
                        // carries no row reference and getData needs it to remove the row.
                        deletePostion = position;
                        SelectionRecordsEntity sre = list.get(position);
                        deleteEventItem(sre.getEmrEventId());
                        break;

                }
                // Returning false tells the swipe-menu library to close the menu after the click.
                return false;
            }
        });

        lvDiagnosis.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        lvDiagnosis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Tapping a row passes the record id, the event id and a title to the edit screen
                // in edit mode or to the read-only screen otherwise.
                int emrEventId = list.get(position).getEmrEventId();
                Bundle bundle = new Bundle();
                bundle.putInt("EMR_ID", emrId);
                bundle.putInt("EMR_EVENT_ID", emrEventId);
                if (DataManager.getInstance().isHealthIsEdit()) {
                    bundle.putString("Title", "修改事件");
                    IntentUtils.getIntentBundle(SignificantEventsActivity.this, SignificantEventsDetailsActivity.class, bundle);
                } else {
                    bundle.putString("Title", "重大事件");
                    IntentUtils.getIntentBundle(SignificantEventsActivity.this, SignificantEventsDetailsShowActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // The retry text reruns the list request; it is only visible after a failed load.
                getEventList();
                break;
            case R.id.comment_freament_right:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "新建事件");
                bundle.putInt("EMR_ID", emrId);
                IntentUtils.getIntentBundle(this, SignificantEventsDetailsActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 请求条目列表
     */
    private void getEventList() {
        // The loading overlay is hidden again at the top of getData.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 marks the response as the event list for getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrEventList(emrId), 1, false);
    }

    /**
     * 请求删除
     */
    private void deleteEventItem(int emrEventId) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 2 marks the response as a delete result for getData.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.deleteEmrEvent(emrId, emrEventId), 2, false);
    }

    /**
     * 回调方法
     */
    @Override
    public void getData(String data, int code, int type) {
        // Every response first resets the screen to a generic failure state (loader and overlay
        // hidden, retry visible, failure text and image, dialog closed), so each branch below only
        // changes what differs from it.
        LogUtils.LogShitou("inff_show_preferential", data + "");
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        tvShowTransitionContext.setText("数据加载失败");
        ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
        // Code -2 is handled the same for both request types: a network toast plus the failure
        // overlay with retry.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // A successful list with at least one item returns early and leaves the overlay
            // hidden; a null or empty list, a non-zero inner code or any exception while reading
            // the entity falls through to the empty state.
            if (code == 0) {
                EventListEntity ele = ParseJson.getPerson(EventListEntity.class, data);
                try {
                    if (ele.getCode() == 0) {
                        List<EventListEntity.DateBean> listDate = ele.getDate();
                        if (listDate != null && listDate.size() > 0) {
                            setListDate(listDate);
                            return;
                        }
                    }
                } catch (Exception ex) {
                    // falls through to the empty state below
                }
                // The empty state hides retry, since reloading would give the same result.
                tvRestLoad.setVisibility(View.GONE);
                ivStateTransitionHead.setImageResource(R.mipmap.no_doctor_02);
                tvShowTransitionContext.setText("您还没有创建重大事件");
            }
            // Reached for every type-1 outcome except a filled list, so a non-zero outer code
            // shows the failure overlay with retry.
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        // After removing the row, an empty list switches to the empty state and
                        // posts HealthRecordCategoryRefreshEvent on the bus.
                        adapter.removeItem(deletePostion);
                        if (list.size() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            ivStateTransitionHead.setImageResource(R.mipmap.no_doctor_02);
                            tvShowTransitionContext.setText("您还没有创建重大事件");
                            llCommonTransition.setVisibility(View.VISIBLE);
                            CommonBusProvider.getInstance().post(new HealthRecordCategoryRefreshEvent());
                        }
                        return;
                    }
                } catch (Exception ex) {
                    // falls through to the failure toast below
                }
                // Shown when the inner code is non-zero or reading the entity throws; a type-2
                // response with an outer code other than 0 or -2 only gets the reset above.
                ToastUtils.show("删除失败，请稍后重试");
            }
        }
    }

    /**
     * 设置listview 数据
     *
     * @param listDate
     */
    private void setListDate(List<EventListEntity.DateBean> listDate) {
        // Rebuilds the rows from scratch: option value becomes the name, event date the text, and
        // both ids are copied for the click and delete paths.
        list.clear();
        SelectionRecordsEntity sre = null;
        for (EventListEntity.DateBean dateBean : listDate) {
            sre = new SelectionRecordsEntity();
            sre.setSelectionName(dateBean.getOption_value());
            sre.setSelectionText(dateBean.getEvent_date());
            sre.setEmrEventId(dateBean.getEmr_main_event_id());
            sre.setEventOptionId(dateBean.getEvent_option_id());
            list.add(sre);
        }
        setList();
    }

}

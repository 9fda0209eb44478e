/*
 * Loads the service details of one order and shows them as a list, with the order number and
 * creation time in a footer and a title that changes as the user scrolls. onCreate reads the order
 * id from the intent, and init then sets up the header, adds the footer, attaches the touch and
 * scroll listeners and posts the request. The reply comes back through getData tagged with request
 * type 1; on success setDetailInfo flattens the service entries into an adapter. The touch
 * listener and the scroll listener share isShowTop, and both read serviceContext, to decide
 * whether the title shows the order label or the service text.
 */
package com.syvonia.branedor.personcenter.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.personcenter.adapter.MyOrderActionAdapter;
import com.syvonia.branedor.personcenter.entity.OrderDetailActionEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActionListActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.lv_order_detail_action)
    ListView lvOrderDetailAction;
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
    /**
     * Stays at -1 when no "OrderId" extra is passed; that value is still sent in the request.
     */
    private int orderId = -1;
    private TextView tvOrderNo;
    private TextView tvOrderTime;
    private int mTouchShop;
    private float mFirstY;
    private float mCurrentY;
    private int direction;
    private int currentItem;
    /**
     * Service entries of every service group flattened into one list, handed to the adapter in
     * setDetailInfo.
     */
    private List<OrderDetailActionEntity.DataBean.ServiceInfoBean.ServiceListBean> list = new ArrayList<>();
    /**
     * Set by the touch listener and read by the scroll listener to pick the title text.
     */
    private boolean isShowTop = false;
    /**
     * Empty until setDetailInfo runs, so a scroll before the reply arrives sets an empty title.
     */
    private String serviceContext = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_action_list);
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras, which is why the id is only
        // read inside the check.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            orderId = bundle.getInt("OrderId", -1);
        }

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("订单详情");

        // The footer is added here, before setDetailInfo calls setAdapter; older platform versions
        // require footers to be added before the adapter, and tvOrderNo and tvOrderTime are
        // assigned only in initFooter.
        initFooter();

        setListeners();

        getActionDetail();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {
        // Touch slop is the smallest movement the platform treats as a drag, so jitter below it
        // leaves direction unchanged.
        ViewConfiguration vc = ViewConfiguration.get(this);
        mTouchShop = vc.getScaledTouchSlop();
        lvOrderDetailAction.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mFirstY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.i("inff_position", "mCurrentY:" + mCurrentY + "\n" + "mFirstY:" + mFirstY);
                        mCurrentY = event.getY();
                        // For example, with mFirstY 800 and mCurrentY 700 the first test gives
                        // -100 and fails, while the second gives 100, which exceeds a typical
                        // slop, so direction becomes 1.
                        if (mCurrentY - mFirstY > mTouchShop) {
                            //手指向下移动
                            direction = 0;
                        } else if (mFirstY - mCurrentY > mTouchShop) {
                            //手指向上移动
                            direction = 1;
                        }

                        // Unlike direction, this is recomputed on every move against the
                        // dip2px(25) threshold, so dragging back down below it resets the flag to
                        // false.
                        isShowTop = mFirstY - mCurrentY > ScreenUtil.getInstance(MyOrderActionListActivity.this).dip2px(25) ? true : false;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ListView, so it still scrolls and
                // handles item touches.
                return false;
            }
        });
        lvOrderDetailAction.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogUtils.i("inff_scroll_state", scrollState + "");
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                currentItem = firstVisibleItem;
                LogUtils.i("inff_scroll_item", firstVisibleItem + "");

                // The order label shows only while the first item is at the top and the finger has
                // not moved up past the threshold; any other position shows the service text.
                if (currentItem == 0) {
                    if (isShowTop) {
                        commentFreamentText.setText(serviceContext);
                    } else {
                        commentFreamentText.setText("订单详情");
                    }

                } else {
                    commentFreamentText.setText(serviceContext);
                }

            }
        });
    }

    private void initFooter() {
        // Inflated without a parent; addFooterView supplies the list's layout params.
        View viewFooter = View.inflate(this, R.layout.item_footer_order, null);
        tvOrderNo = viewFooter.findViewById(R.id.tv_footer_order_no);
        tvOrderTime = viewFooter.findViewById(R.id.tv_footer_order_time);
        lvOrderDetailAction.addFooterView(viewFooter);
    }

    private void getActionDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String urlAll = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 tags this request so getData can recognize its reply; a retry sends the same
        // request again.
        sendHttpRequest.sendPost(urlAll, PayEngine.getOrderDetailAction(orderId), 1, false);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                getActionDetail();
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {

        LogUtils.LogShitou("inff_show_order_detail_action", data + "");
        // Every reply first hides the loading and error panels and shows the retry text; the
        // failure branches below show the error panel again.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        tvRestLoad.setVisibility(View.VISIBLE);
        // Code -2 is the network-failure path: show a toast and the error panel, then stop before
        // any parsing.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (code == 0) {
                OrderDetailActionEntity odae = ParseJson.getPerson(OrderDetailActionEntity.class, data);
                try {
                    // Both a server code of 0 and a non-null data block are needed to fill the
                    // screen; anything else shows the error panel.
                    if (odae.getCode() == 0) {
                        if (odae.getData() != null) {
                            setDetailInfo(odae.getData());
                        } else {
                            llCommonTransition.setVisibility(View.VISIBLE);
                        }

                    } else {
                        llCommonTransition.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }


            } else {
                llCommonTransition.setVisibility(View.VISIBLE);
            }


        }


    }

    private void setDetailInfo(OrderDetailActionEntity.DataBean data) {
        // For example, doctor list "A,B" and package "P" give "[A,B]P", which both the title and
        // the adapter use.
        serviceContext = "[" + data.getDoctor_name_list() + "]" + data.getPackage_name();
        String price = "¥" + data.getOrder_amount();
        String orderNo = data.getOrder_id() + "";
        String orderTime = data.getCreate_time() + "";
        tvOrderNo.setText(orderNo);
        tvOrderTime.setText(orderTime);


        // The adapter is set only when there is at least one service group; otherwise only the
        // footer text is filled.
        if (data.getService_info() != null && data.getService_info().size() != 0) {

            for (OrderDetailActionEntity.DataBean.ServiceInfoBean odib : data.getService_info()) {
                // Groups with a null or empty list are skipped; groups holding 2, 0 and 3 entries
                // give 5 rows.
                if (odib.getService_list() != null && odib.getService_list().size() != 0) {
                    list.addAll(odib.getService_list());
                }
            }
            MyOrderActionAdapter adapter = new MyOrderActionAdapter(this, list, serviceContext, price);
            lvOrderDetailAction.setAdapter(adapter);
        }
    }
}

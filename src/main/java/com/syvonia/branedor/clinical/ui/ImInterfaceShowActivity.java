/*
 * Shows a demonstration chat screen: it fills a message list with three fixed entries and then
 * guides the user to the payment screen. onCreate inflates and binds the layout and registers the
 * activity on the shared bus. init configures the title bar, installs a layout listener and
 * attaches the adapter. The first time the adapter's first row appears, a guide overlay highlights
 * that row. Dismissing the overlay hands off to ConsultationDoctorPayNewShowActivity and closes
 * this screen. Most of the callbacks the activity implements are empty.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annotation.ActivityPermission;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.MsgClinicalAdapter;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.widget.InterceptTouchLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter, picture-dialog and dialog callback interfaces; only getData and
 * sureButton do anything with them here.
 */
@ActivityPermission
public class ImInterfaceShowActivity extends BaseActivity implements MsgClinicalAdapter.Action,
        SelectionPicDialog.SelectionAction,IDialog {

    @BindView(R.id.lv_im_context)
    ListView lvImContext;
    @BindView(R.id.et_send_context)
    EditText etSendContext;
    @BindView(R.id.iv_send_voice)
    ImageView ivSendVoice;
    @BindView(R.id.iv_select_picture)
    ImageView emotionImg;
    @BindView(R.id.ll_send_context)
    LinearLayout llSendContext;
    @BindView(R.id.tv_send_text)
    TextView tvSendText;
    /**
     * Declared as InterceptTouchLinearLayout, and the matching binding casts this id to that
     * class, so the layout must contain that widget here.
     */
    @BindView(R.id.ll_im_root)
    InterceptTouchLinearLayout llImRoot;

    @BindView(R.id.ll_text_send)
    LinearLayout llTextSend;
    @BindView(R.id.ll_text_context)
    LinearLayout llTextContext;
    @BindView(R.id.fl_im_root)
    FrameLayout flImRoot;

    @BindView(R.id.comment_fragment_back)
    ImageView commentFragmentBack;
    @BindView(R.id.comment_fragment_text)
    TextView commentFragmentText;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;

    @BindView(R.id.comment_fragment_text_bottom)
    TextView commentFragmentTextBottom;
    @BindView(R.id.comment_top_second)
    LinearLayout commentTopSecond;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;


    /**
     * The message entries built in init; this list is handed to the adapter when the adapter is
     * created.
     */
    private List<MsgClinicalEntity> list = new ArrayList<>();
    private MsgClinicalAdapter adapter;
    /**
     * Layout changes fire many times, and this flag limits the guide overlay to one showing per
     * activity instance.
     */
    private boolean isHaveTip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_interface_show);
        // Binding must follow setContentView, because the lookups search the decor view and would
        // find none of the ids before the layout is inflated.
        ButterKnife.bind(this);
        CommonBusProvider.getInstance().register(this);
    }

    @Override
    protected void init() {
        commentFragmentBack.setVisibility(View.VISIBLE);
        commentFragmentTextBottom.setVisibility(View.GONE);
        commentFragmentText.setText("张明");
        // ALWAYS_SCROLL keeps the list pinned to its last row whenever the data changes, as a chat
        // view expects.
        lvImContext.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        llSendContext.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);
        ivRightSearchClick.setImageResource(R.mipmap.history_advice);
        // Installed before the adapter is set, so the listener is already in place for the first
        // layout pass that creates rows.
        setListeners();
        // Three sample entries: two of type 1 that carry a head image, and one of type 4 tagged
        // consultation_pay. Only the first entry has a time set.
        MsgClinicalEntity mce1 = new MsgClinicalEntity();
        mce1.setMsgType(1);
        mce1.setHeadUrl("doctor_head_img_gf_new.jpg");
        mce1.setTime("1575526097273");
        mce1.setMsgContext("您好");
        list.add(mce1);
        MsgClinicalEntity mce2 = new MsgClinicalEntity();
        mce2.setMsgType(1);
        mce2.setHeadUrl("doctor_head_img_gf_new.jpg");
        mce2.setMsgContext("给您发送了一个会诊，请及时查看");
        list.add(mce2);
        MsgClinicalEntity mceP = new MsgClinicalEntity();
        mceP.setMsgType(4);
        mceP.setTag("<consultation_pay>");
        mceP.setMsgContext("53&李华");
        list.add(mceP);
        // The activity is passed twice, once as the context and once as the adapter's Action
        // callback. The trailing 7 is the same number that the guide later sends as ACTION_TYPE.
        adapter = new MsgClinicalAdapter(this, list,
                this, "张明", 7);
        lvImContext.setAdapter(adapter);
    }

    private void setListeners() {
        lvImContext.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // getFirstView stays null until the adapter has built its first row. Together with
                // the flag, this means the first layout in which that row exists triggers the tip,
                // and later layouts do not.
                if (adapter.getFirstView() != null && !isHaveTip) {
                    isHaveTip = true;
                    // Posting defers the guide until after the current layout pass, so the overlay
                    // reads the target row once the pass has finished.
                    adapter.getFirstView().post(new Runnable() {
                        @Override
                        public void run() {
                            setTipFirstAction();
                        }
                    });
                }
            }
        });
    }

    private void setTipFirstAction() {
        GuideBuilder builder = new GuideBuilder();
        // Highlights the first row on a dimmed background; the alpha is 150 out of a maximum of
        // 255, and the highlight has rounded corners and padding around the row.
        builder.setTargetView(adapter.getFirstView()).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Dismissing the overlay is the hand-off point: ACTION_TYPE 7 goes to the payment
            // screen, and finish() then removes this screen from the back stack.
            @Override
            public void onDismiss() {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_TYPE", 7);
                IntentUtils.getIntentBundle(ImInterfaceShowActivity.this, ConsultationDoctorPayNewShowActivity.class, bundle);
                finish();
            }
        });
        builder.addComponent(new SimpleComponent("点击查看进入支付页面", 4, 32, 0,
                10));
        // The overlay is attached to this activity, so it shows only while the activity is in the
        // foreground.
        builder.createGuide().show(this);
    }

    @Override
    public void onMessage(Message message) {

    }

    @Override
    public void setAction(int position, MsgClinicalEntity d) {

    }

    @Override
    public void setIntoImg(String url) {

    }

    @Override
    public void copyContext(View anchorView, int posotion, MsgClinicalEntity d, boolean isCopy) {

    }

    @Override
    public void resendMsg(int position, MsgClinicalEntity d) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getData(String msg, int arg, int type) {
        // Only the message text and the type are logged; arg is ignored.
        LogUtils.i("inff_info_im", msg + "---" + type);
    }

    @Override
    public void actionCallback(int position) {

    }

    /**
     * Stays empty; the matching binding attaches no click listeners, so nothing here calls this
     * method.
     */
    @Override
    public void onClick(View view) {

    }



    /**
     * Closes the screen whatever the dialog type is, while cancelButton leaves it open.
     */
    @Override
    public void sureButton(int type) {
        finish();
    }

    @Override
    public void cancelButton(int type) {
    }
}

/*
 * Shows a fixed demonstration of the consultation doctor payment screen: one hard-coded doctor
 * order of 600 in a list, with a footer showing the total. onCreate sets the layout and binds the
 * view fields; init then fills the list and registers a layout listener. On the list's first
 * layout, a guide overlay highlights the agree button. Dismissing the guide opens a prompt dialog
 * that uses this activity as its callback, and the dialog's confirm button closes the activity. No
 * network data is used; getData only logs whatever arrives.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.ConsultationDoctorPayAdapter;
import com.syvonia.branedor.clinical.entity.ConsultationDoctorPayEntity;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationDoctorPayNewShowActivity extends BaseActivity implements IDialog {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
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
    @BindView(R.id.tv_consultation_reject)
    TextView tvConsultationReject;
    @BindView(R.id.tv_consultation_agree)
    TextView tvConsultationAgree;
    @BindView(R.id.ll_consultation_action)
    LinearLayout llConsultationAction;
    @BindView(R.id.lv_consultation_pay)
    ListView lvConsultationPay;
    @BindView(R.id.tv_failure_pay)
    TextView tvFailurePay;
    /**
     * Views from the list footer. They are found in initFooter and stay null until it runs.
     */
    private TextView tvTotalMoney;
    private LinearLayout llAgreeStatement;
    private View viewAgreeBottom;
    /**
     * Set on the first layout change so the guide is shown once, even though the listener stays
     * registered and fires on every later layout pass.
     */
    private boolean isHaveTip=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_doctor_pay_list_show);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("会诊医生");
        // The footer is added before setAdapter, an order that older ListView versions require for
        // footers.
        initFooter();
        // A single sample order is built by hand, so the list always shows exactly one doctor.
        List<ConsultationDoctorPayEntity.DataBean.OrderInfoBean> list=new ArrayList<>();
        ConsultationDoctorPayEntity.DataBean.OrderInfoBean coib=new ConsultationDoctorPayEntity.DataBean.OrderInfoBean();
        coib.setAmount(600);
        coib.setDept_name("妇科");
        coib.setTitle_name("北京协和医院");
        coib.setDoctor_name("王明");
        coib.setAvatar_url("doctor_head_img_wm.png");
        list.add(coib);
        ConsultationDoctorPayAdapter adapter=new ConsultationDoctorPayAdapter(ConsultationDoctorPayNewShowActivity.this,list);
        lvConsultationPay.setAdapter(adapter);
        setListeners();
    }

    private void setListeners() {
        // Waits for the list to be laid out, because the guide needs the agree button's final
        // position on screen to draw its highlight.
        lvConsultationPay.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(!isHaveTip){
                    isHaveTip=true;
                   // Posting defers the guide until after the current layout pass has finished,
                   // instead of showing it from inside the layout callback.
                   tvConsultationAgree.post(new Runnable() {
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
        // The mask and highlight are centred on the agree button, with rounded corners and padding
        // around it.
        builder.setTargetView(tvConsultationAgree)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The dialog uses this activity as its callback, so its confirm button reaches
                // sureButton below, which ends the demonstration.
                DialogWindowUtils.showDialogPrompt(ConsultationDoctorPayNewShowActivity.this,"确定","会诊服务包购买流程演示结束","提示",ConsultationDoctorPayNewShowActivity.this,1);
            }
        });
        builder.addComponent(new SimpleComponent("点击同意即可进行支付操作", 2,16,-10,-10));
        Guide guide = builder.createGuide();
        guide.show(ConsultationDoctorPayNewShowActivity.this);
    }


    private void initFooter() {
       // Inflated with a null parent because ListView.addFooterView attaches the view itself.
       View viewFooter=View.inflate(this,R.layout.item_footer_consultation_doctor_price,null);
        tvTotalMoney=(TextView)viewFooter.findViewById(R.id.tv_total_money);
        llAgreeStatement=(LinearLayout)viewFooter.findViewById(R.id.ll_agree_statement);
        viewAgreeBottom=(View)viewFooter.findViewById(R.id.line_agree_bottom);
        lvConsultationPay.addFooterView(viewFooter);
        // Concatenation gives "¥600.0"; the total is fixed text and is not summed from the list.
        tvTotalMoney.setText("¥"+600+"."+0);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getData(String s, int id, int nettype) {
        // Logs the reply only; nothing in this screen uses network results.
        LogUtils.i("inff_consultation_doctor","" + s);
    }

    @Override
    public void sureButton(int id) {
        // Any confirm from the dialog, whatever its id, closes the activity.
        finish();
    }

    @Override
    public void cancelButton(int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows the details of one appointment passed in through intent extras: the doctor's photo, name
 * and title, plus the consultation time, place and address. init reads the extras and fills the
 * views, loading the photo with Glide. onClick routes taps on the back item, the doctor block and
 * the address block. The last two open DoctorIntroductionActivity with the doctor id and
 * MapWebViewActivity with a page address.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.NetAddress;

public class AppointmentDetailActivity extends BaseActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_doctor_head)
    ImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.rl_doctor_info)
    RelativeLayout rlDoctorInfo;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_interview_adress)
    TextView tvInterviewAdress;
    @BindView(R.id.iv_map_tag)
    ImageView ivMapTag;
    @BindView(R.id.tv_address_context)
    TextView tvAddressContext;
    @BindView(R.id.ll_address_context)
    RelativeLayout llAddressContext;
    @BindView(R.id.tv_subway_line)
    TextView tvSubwayLine;
    @BindView(R.id.tv_bus_line)
    TextView tvBusLine;
    @BindView(R.id.tv_diving_line)
    TextView tvDivingLine;
    @BindView(R.id.tv_customer_line)
    TextView tvCustomerLine;
    @BindView(R.id.tv_attention_line)
    TextView tvAttentionLine;
    /**
     * Doctor id from the DOCTOR_ID extra, -1 if missing, forwarded when the doctor block is
     * tapped.
     */
    private int doctorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // This screen has no right-hand action, so that title-bar item is hidden.
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("预约详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
            // The image path sits between the thumbnail base URL and a parameter suffix from
            // NetAddress; a missing DOCTOR_HEAD_URL puts the text null into the middle of it.
            String imgUrl = NetAddress.img_show_thum_url+bundle.getString("DOCTOR_HEAD_URL")+NetAddress.img_param;
            // Prefixing an empty string makes each value a String even for a missing key, which
            // then shows as the text null rather than blank.
            String doctorName = ""+bundle.getString("DOCTOR_NAME");
            String position = ""+bundle.getString("DOCTOR_TITLE");
            String time = ""+bundle.getString("CONSULTATION_TIME");
            String place = ""+bundle.getString("CONSULTATION_PLACE");
            String address = ""+bundle.getString("CONSULTATION_ADDRESS");
            // Glide cross-fades the photo in over 500 ms, with request options from ImageUtils
            // built from the all-variants disk cache strategy, the head_man image and low
            // priority.
            GlideUtils.getInstant(this)
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,R.mipmap.head_man,false,R.mipmap.head_man, Priority.LOW))
                    .into(ivDoctorHead);
            tvDoctorName.setText(doctorName);
            tvDoctorTitle.setText(position);
            tvInterviewTime.setText(time);
            tvInterviewAdress.setText(place);
            tvAddressContext.setText(address);
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.rl_doctor_info, R.id.ll_address_context})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.rl_doctor_info:
                Bundle bundleD = new Bundle();
                // The key here is DOCTOR, not the DOCTOR_ID key this screen read, and the -1
                // default is forwarded as is.
                bundleD.putInt("DOCTOR", doctorId);
                IntentUtils.getIntentBundle(this, DoctorIntroductionActivity.class, bundleD);
                break;
            case R.id.ll_address_context:
                Bundle bundleW = new Bundle();
                // The map screen is handed a fixed page address under the url key, not the address
                // text shown on this screen.
                bundleW.putString("url", "https://app.example/static/map_current_position.html");
                IntentUtils.getIntentBundle(this, MapWebViewActivity.class, bundleW);
                break;
        }
    }
}

/*
 * Shows one recorded event read-only: an option name, a date, remark text and a grid of pictures.
 * onCreate reads the record and event ids from intent extras. init sets up the title bar and the
 * picture adapter, then getEventDetails posts a request tagged 4. The reply arrives in getData,
 * which fills the views through setDetail on success and shows the retry panel otherwise. Tapping
 * tv_rest_load sends the request again. listPic is shared by setDetail, the adapter and
 * picCallback, which opens the full-size viewer.
 */
package com.syvonia.branedor.personcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.personcenter.adapter.PicShowAdapter;
import com.syvonia.branedor.personcenter.entity.EventsDetailEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大事记详情查看界面
 */

public class SignificantEventsDetailsShowActivity extends BaseActivity implements PicShowAdapter.PicAction {


    /**
     * Fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    /**
     * Loading indicator: shown when a request starts and hidden in getData whatever the result.
     */
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    /**
     * Fallback panel holding the retry control; made visible on any failed or unusable reply and
     * hidden on success.
     */
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_selection_name_one)
    TextView tvSelectionNameOne;
    @BindView(R.id.tv_selection_time)
    TextView tvSelectionTime;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.ngv_pic_list_item)
    NoScrollGridView ngvPicListItem;
    //图片集合
    private ArrayList<PicInfoEntity> listPic = new ArrayList<>();
    /**
     * Created in onCreate; only closed, in onMessage for what == 1 and on a network error in
     * getData.
     */
    private Dialog waitingDialog;
    private PicShowAdapter adapterPic;
    /**
     * Default header text; replaced by the "Title" extra whenever the intent has extras.
     */
    private String title = "新建事件";
    /**
     * -1 marks an id that was not passed in the extras; the value is sent to the request as it is.
     */
    private int emrId = -1;
    private int emrEventId = -1;
    /**
     * Set in setDetail as a parent value, or "parent-option" when the two differ.
     */
    private String optionName;
    private String dateStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_significant_events_details_show);
        // Must follow setContentView so the @BindView ids can be found in the inflated layout.
        ButterKnife.bind(this);
        Bundle bund = getIntent().getExtras();
        if (bund != null) {
            // Bundle.getString returns null for a missing key, so extras without "Title" make
            // title null rather than keeping the default.
            title = bund.getString("Title");
            emrId = bund.getInt("EMR_ID", -1);
            emrEventId = bund.getInt("EMR_EVENT_ID", -1);
        }
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        // The right header button is hidden; its case in onClick does nothing.
        commentFreamentRight.setVisibility(View.GONE);
        tvCommentName.setText(getResources().getString(R.string.summary_on));
        // The adapter is given listPic itself, so setDetail only appends to that list and calls
        // notifyDataSetChanged.
        adapterPic = new PicShowAdapter(this, listPic, this);
        ngvPicListItem.setAdapter(adapterPic);
        // First fetch; the reply comes back through getData with type 4.
        getEventDetails();
    }

    @Override
    public void onMessage(Message msg) {
        // Message code 1 is the only one handled, and it just closes the waiting dialog.
        if (msg.what == 1) {
            WaitingDialogUtils.closeDialog(waitingDialog);
        }
    }


    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right,
            R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                break;
            case R.id.tv_rest_load:
                // Retry re-sends the same request with the same ids.
                getEventDetails();
                break;

        }
    }

    /**
     * 图片列表点击事件
     */
    @Override
    public void picCallback(int position, View view) {
        switch (view.getId()) {
            case R.id.imageView:
                break;
            case R.id.img_url:
                // Builds the URL list for the full-size viewer, skipping entries whose URL is the
                // literal "no". position is passed through unchanged.
                List<String> listStr = new ArrayList<>();
                for (int i = 0; i < listPic.size(); i++) {
                    if (!listPic.get(i).getPicUrl().equals("no")) {
                        listStr.add(listPic.get(i).getPicUrl());
                    }
                }
                Intent intent = new Intent();
                intent.setClass(this, Activity_ShowBigPhoto.class);
                // Cast to Serializable because putExtra needs it; ArrayList satisfies it.
                intent.putExtra("plist", (Serializable) listStr);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getData(String value, int tag, int type) {
        LogUtils.i("inff_user_info", "" + value);
        // Hidden for every reply before any checks, so the spinner never stays up after a
        // response.
        llCommonLoading.setVisibility(View.GONE);
        // tag -2 marks a failed call: the user sees a toast, the dialog closes and parsing is
        // skipped.
        if (tag == -2) { //网络异常
            ToastUtils.show("网络异常，请您检查后网络后重试");
            WaitingDialogUtils.closeDialog(waitingDialog);
            return;
        }
        switch (type) {
            // 4 is the tag that getEventDetails passes to sendPost, so only the detail reply is
            // handled.
            case 4:
                if (tag == 0) {
                    try {
                        EventsDetailEntity ede = ParseJson.getPerson(EventsDetailEntity.class, value);
                        // Needs both code 0 and a non-null payload. Any other result, and any
                        // parse exception, shows the retry panel instead of the detail.
                        if (ede.getCode() == 0&&ede.getDate()!=null) {
                            llCommonTransition.setVisibility(View.GONE);
                            setDetail(ede.getDate());
                        } else {
                            llCommonTransition.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        llCommonTransition.setVisibility(View.VISIBLE);
                    }
                } else {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void setDetail(EventsDetailEntity.DateBean date) {
        // Appending "" turns a null value into the text "null" instead of throwing.
        String str_optioin_one = date.getEvent_parent_value() + "";
        String str_option_two = date.getEvent_option_value() + "";
        optionName = "";
        // Example: parent "Surgery" and option "Surgery" show "Surgery"; parent "Surgery" and
        // option "Knee" show "Surgery-Knee".
        if (str_optioin_one.equals(str_option_two)) {
            optionName = str_option_two;
        } else {
            optionName = str_optioin_one + "-" + str_option_two;
        }
        dateStr = date.getEvent_date() + "";
        String contextStr = date.getEvent_remark() + "";
        tvSelectionNameOne.setText(optionName);
        tvSelectionTime.setText(dateStr);
        tvCommentContent.setText(contextStr);
        String imgUrls = date.getImg_url();
        // Both an empty value and the text "null" mean there are no pictures.
        if (!TextUtils.isEmpty(imgUrls)&&!imgUrls.equals("null")) {
            if (!imgUrls.contains(",")) {
                PicInfoEntity pe = new PicInfoEntity();
                pe.setPicUrl(NetAddress.img_show_url + imgUrls);
                // The thumbnail URL is the thumbnail prefix, then the file name, then img_param;
                // the full URL is just the show prefix plus the name.
                pe.setPicThumUrl(NetAddress.img_show_thum_url + imgUrls+NetAddress.img_param);
                listPic.add(pe);
                adapterPic.notifyDataSetChanged();
            } else {
                try {
                    // Example: "a.jpg,b.jpg" splits into two names and adds two picture entries,
                    // then notifies the adapter once.
                    String[] urls = imgUrls.split(",");
                    for (String url : urls) {
                        PicInfoEntity pe = new PicInfoEntity();
                        pe.setPicUrl(NetAddress.img_show_url + url);
                        pe.setPicThumUrl(NetAddress.img_show_thum_url + url+NetAddress.img_param);
                        listPic.add(pe);
                    }
                    adapterPic.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取事件详情接口
     */
    private void getEventDetails() {
        // The loading view is shown here and hidden again in getData.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // sendHttpRequest comes from the base class. Request type 4 is the value that getData
        // switches on to recognise this reply.
        sendHttpRequest.sendPost(url, HealthRecordsEngine.getEmrEventDetail(emrId, emrEventId), 4, false);
    }

}

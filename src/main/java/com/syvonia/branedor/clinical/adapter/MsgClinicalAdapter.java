/*
 * Feeds a chat list of clinical messages, one row per MsgClinicalEntity, and picks one of nine row
 * layouts from the entity's message type (0 to 8). getView either inflates a layout and builds its
 * ButterKnife holder for a new row, or reuses the holder stored in a recycled row's tag. It then
 * fills the row: text, a timestamp only at positions divisible by five, avatars loaded through
 * Glide with URL tags to skip reloads, and cards parsed from JSON for pushed articles, doctor
 * cards and service packages. Copy, resend, image and prompt gestures go to the caller's Action
 * callbacks, while card taps open activities directly with Bundles.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.daasuu.bl.BubbleLayout;
import com.github.library.bubbleview.BubbleImageView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.entity.ArticleContextEntity;
import com.syvonia.branedor.clinical.entity.BuyRecommendEntity;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.Utils;

import java.util.List;

public class MsgClinicalAdapter extends BaseAdapter {
    private final Context mcontext;
    /**
     * The caller's list, stored by reference rather than copied; getCount, getItemViewType and
     * getView read it on every call.
     */
    private final List<MsgClinicalEntity> list;
    /**
     * Receives the prompt-tap, image-open, copy and resend events from rows; each listener
     * captures the position and entity at bind time.
     */
    private final Action action;
    /**
     * Doctor name spliced into system and prompt texts; the doctor card branch uses a local of the
     * same name instead.
     */
    private final String doctorName;
    /**
     * Must cover every value getItemViewType can return, because BaseAdapter requires each view
     * type to be below this count, so message types must lie in 0..8.
     */
    private final int VIEW_TYPE_COUNT = 9;
    /**
     * Stays -1 unless the five-argument constructor sets it; any other value makes check rows
     * record their prompt view for getFirstView.
     */
    private int actionType = -1;
    /**
     * Prompt view of the check row bound most recently while actionType is not -1; null until such
     * a row is bound.
     */
    private TextView viewFirst;

    /**
     * Leaves actionType at -1, so check rows never record their prompt view.
     */
    public MsgClinicalAdapter(Context context, List<MsgClinicalEntity> list, Action action, String doctorName) {
        mcontext = context;
        this.list = list;
        this.action = action;
        this.doctorName = doctorName;
    }

    /**
     * Same as the four-argument form but also stores actionType; any value other than -1 turns on
     * prompt-view recording.
     */
    public MsgClinicalAdapter(Context context, List<MsgClinicalEntity> list, Action action, String doctorName, int actionType) {
        mcontext = context;
        this.list = list;
        this.action = action;
        this.doctorName = doctorName;
        this.actionType = actionType;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MsgClinicalEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move with items when the list is inserted into or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderContext vhc = null;
        ViewHolderLeft vhl = null;
        ViewHolderRight vhr = null;
        ViewHolderImgLeft vhil = null;
        ViewHolderContextCheck vhcc = null;
        ViewHolderImgRight vhir = null;
        ViewHolderPushArticleLeft vhpal = null;
        ViewHolderDoctorCardLeft vhdcl = null;
        ViewHolderServiceInfoLeft vhsil = null;
        // Read once and used both to choose the layout and to choose the fill branch below.
        int itemViewType = getItemViewType(position);
        // New row: inflate the layout for this type with no parent, build its holder (its
        // constructor runs the ButterKnife binding) and keep the holder in the tag for later
        // reuse.
        if (convertView == null) {
            if (itemViewType == 0) {
                convertView = View.inflate(mcontext, R.layout.item_msg_context, null);
                vhc = new ViewHolderContext(convertView);
                convertView.setTag(vhc);
            } else if (itemViewType == 1) {
                convertView = View.inflate(mcontext, R.layout.item_msg_left, null);
                vhl = new ViewHolderLeft(convertView);
                convertView.setTag(vhl);

            } else if (itemViewType == 2) {
                convertView = View.inflate(mcontext, R.layout.item_msg_right, null);
                vhr = new ViewHolderRight(convertView);
                convertView.setTag(vhr);

            } else if (itemViewType == 3) {
                convertView = View.inflate(mcontext, R.layout.item_msg_img_left, null);
                vhil = new ViewHolderImgLeft(convertView);
                convertView.setTag(vhil);

            } else if (itemViewType == 4) {
                convertView = View.inflate(mcontext, R.layout.item_msg_context_check, null);
                vhcc = new ViewHolderContextCheck(convertView);
                convertView.setTag(vhcc);
            } else if (itemViewType == 5) {
                convertView = View.inflate(mcontext, R.layout.item_msg_img_right, null);
                vhir = new ViewHolderImgRight(convertView);
                convertView.setTag(vhir);

            } else if (itemViewType == 6) {
                convertView = View.inflate(mcontext, R.layout.item_push_article_left, null);
                vhpal = new ViewHolderPushArticleLeft(convertView);
                convertView.setTag(vhpal);

            } else if (itemViewType == 7) {
                convertView = View.inflate(mcontext, R.layout.item_push_doctor_card_left, null);
                vhdcl = new ViewHolderDoctorCardLeft(convertView);
                convertView.setTag(vhdcl);
            } else if (itemViewType == 8) {
                convertView = View.inflate(mcontext, R.layout.item_push_service_info_left, null);
                vhsil = new ViewHolderServiceInfoLeft(convertView);
                convertView.setTag(vhsil);
            }
        } else {
            // Recycled row: the tag already holds the holder created with this layout, so no
            // lookup by id is repeated.
            if (itemViewType == 0) {
                vhc = (ViewHolderContext) convertView.getTag();
            } else if (itemViewType == 1) {
                vhl = (ViewHolderLeft) convertView.getTag();
            } else if (itemViewType == 2) {
                vhr = (ViewHolderRight) convertView.getTag();
            } else if (itemViewType == 3) {
                vhil = (ViewHolderImgLeft) convertView.getTag();

            } else if (itemViewType == 4) {
                vhcc = (ViewHolderContextCheck) convertView.getTag();

            } else if (itemViewType == 5) {
                vhir = (ViewHolderImgRight) convertView.getTag();
            } else if (itemViewType == 6) {
                vhpal = (ViewHolderPushArticleLeft) convertView.getTag();
            } else if (itemViewType == 7) {
                vhdcl = (ViewHolderDoctorCardLeft) convertView.getTag();
            } else if (itemViewType == 8) {
                vhsil = (ViewHolderServiceInfoLeft) convertView.getTag();
            }
        }
        final MsgClinicalEntity sre = list.get(position);
        // A timestamp can appear only at positions 0, 5, 10 and so on; for example, position 7
        // never shows one, whatever its time.
        boolean isShowDate = false;
        if (position % 5 == 0) {
            isShowDate = true;
        }

        // A null entry skips all filling and returns the row as it was inflated or recycled.
        if (sre != null) {
            // Right-side rows use the patient avatar path stored in preferences under img_url, and
            // left-side rows use the message's own head URL; both are prefixed with the image
            // host.
            String urlPatientImg = NetAddress.img_show_url + PreferencesUtil.getPreference("img_url");
            String doctorImg = NetAddress.img_show_url + sre.getHeadUrl();
            if (itemViewType == 0) {
                // The time is shown only at a qualifying position with a non-empty time, and
                // hidden otherwise so a recycled row does not keep an old date.
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhc.tvMsgTime.setVisibility(View.VISIBLE);
                    vhc.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhc.tvMsgTime.setVisibility(View.GONE);
                }
                String sysMsg = "" + sre.getMsgContext();
                // Each occurrence of the fixed phrase is replaced by one that names the doctor;
                // replaceAll treats the pattern as a regex, which here is plain text.
                vhc.tvContextMsg.setText(sysMsg.replaceAll("向您", "向" + doctorName + "医生"));
            } else if (itemViewType == 1) {
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhl.tvMsgTime.setVisibility(View.VISIBLE);
                    vhl.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhl.tvMsgTime.setVisibility(View.GONE);
                }
                vhl.tvLeftContext.setText(String.format("%s", "" + sre.getMsgContext()));
                // The listener is set again on every bind, so a recycled bubble copies the entity
                // at this position and not the one it was first built for; incoming messages
                // always pass false for the failed flag.
                vhl.blLeftItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        action.copyContext(v, position, sre, false);
                        return true;
                    }
                });
                // The tag keyed by the view's id remembers the URL last loaded, so Glide runs only
                // when the row must show a different avatar; a reused row moved to another message
                // from the same doctor skips the load.
                if (!doctorImg.equals(vhl.rvLeftHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(doctorImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhl.rvLeftHead);
                    vhl.rvLeftHead.setTag(R.id.rv_left_head, doctorImg);
                }
            } else if (itemViewType == 2) {
                // Send states used below: 2 shows the progress bar, -1 shows the failure icon with
                // a resend tap, and any other value shows neither.
                final int sendType = sre.getSendType();
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhr.tvMsgTime.setVisibility(View.VISIBLE);
                    vhr.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhr.tvMsgTime.setVisibility(View.GONE);
                }
                vhr.tvRightContext.setText(sre.getMsgContext());
                vhr.blRightItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long-press tells the caller whether this outgoing message failed to
                        // send.
                        action.copyContext(v, position, sre, sendType == -1);
                        return true;
                    }
                });
                if (!urlPatientImg.equals(vhr.rvRightHead.getTag(R.id.rv_right_head))) {
                    GlideUtils.getInstant(mcontext).load(urlPatientImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhr.rvRightHead);
                    vhr.rvRightHead.setTag(R.id.rv_right_head, urlPatientImg);
                }
                // Both indicators are hidden first, so a recycled row that was sending or had
                // failed is reset before the state check.
                vhr.ivSendFail.setVisibility(View.GONE);
                vhr.pbItemSend.setVisibility(View.GONE);
                if (sendType == 2) {
                    vhr.pbItemSend.setVisibility(View.VISIBLE);
                }
                if (sendType == -1) {
                    vhr.ivSendFail.setVisibility(View.VISIBLE);
                    // Only failed messages get a resend listener; the icon stays hidden in every
                    // other state.
                    vhr.ivSendFail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            action.resendMsg(position, sre);
                        }
                    });

                }
            } else if (itemViewType == 3) {
                LogUtils.i("inff_img_adapter", "" + sre.getMsgImg());
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhil.tvMsgTime.setVisibility(View.VISIBLE);
                    vhil.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhil.tvMsgTime.setVisibility(View.GONE);
                }
                // Left image rows cache the avatar on disk and load it at low priority, unlike
                // left text rows, which skip the disk cache.
                if (!doctorImg.equals(vhil.rvLeftHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(doctorImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.LOW)).into(vhil.rvLeftHead);
                    vhil.rvLeftHead.setTag(R.id.rv_left_head, doctorImg);
                }
                // The picture is loaded only when both an image path and a time are present;
                // otherwise only the placeholder is shown.
                if (!TextUtils.isEmpty(sre.getMsgImg()) && !TextUtils.isEmpty(sre.getTime())) {
                    String tag = (String) vhil.picShowIv.getTag(R.id.pic_show_iv);
                    String uri = sre.getMsgImg();
                    // The placeholder is set first when the row last showed a different picture,
                    // so the old image does not linger while the new one loads; the tag is then
                    // updated and Glide is called on every bind.
                    if (!uri.equals(tag)) {
                        vhil.picShowIv.setImageResource(R.mipmap.sdk_share_dialog_thumb_default);
                    }
                    vhil.picShowIv.setTag(R.id.pic_show_iv, sre.getMsgImg());
                    GlideUtils.getInstant(mcontext).load(uri)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.NONE, R.mipmap.sdk_share_dialog_thumb_default, false, R.mipmap.sdk_share_dialog_thumb_default, Priority.LOW))
                            .into(vhil.picShowIv);
                } else {
                    vhil.picShowIv.setImageResource(R.mipmap.sdk_share_dialog_thumb_default);
                }
                // A tap hands the raw image path, which may be empty, to the caller.
                vhil.picShowIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setIntoImg(sre.getMsgImg());
                    }
                });
            } else if (itemViewType == 4) {
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhcc.tvMsgTime.setVisibility(View.VISIBLE);
                    vhcc.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhcc.tvMsgTime.setVisibility(View.GONE);
                }
                // With actionType set, each bound check row overwrites viewFirst, so getFirstView
                // returns the prompt that was bound most recently.
                if (actionType != -1) {
                    setTipView(vhcc.tvContextMsgPrompt);
                }
                String msgStr = "";
                // The entity tag selects the prompt; a null tag becomes the text null after
                // concatenation, matches no case and leaves the prompt empty.
                String tag = "" + sre.getTag();
                switch (tag) {
                    case "<recommended>":
                        // The two font runs style the sentence and its link-like tail differently;
                        // Html.fromHtml below turns the markup into styled text.
                        msgStr = "<font color='#FF7C4F'>" + doctorName + "医生为您开具建议诊疗方案，</font><font color='#00AEBF'><u>请点击查阅</u></font>。";

                        break;
                    // Left empty here; the agree text is set after the switch by a contains test,
                    // which also matches tags that only include this marker.
                    case "<consultation_agree>":

                        break;
                    case "<consultation_reject>":
                        msgStr = "您拒绝了" + doctorName + "医生的会诊邀请。";
                        break;

                    case "<consultation_pay>":
                        // The context is expected as id&name; for example "42&X" gives order 42
                        // and second doctor X. A missing part or a non-numeric id is swallowed and
                        // leaves -1 or an empty name, whichever had not yet been set.
                        String msgContext = sre.getMsgContext();
                        String secondDoctor = "";
                        int orderId = -1;
                        try {
                            String[] args = msgContext.split("&");
                            orderId = Integer.parseInt(args[0]);
                            secondDoctor = args[1];
                        } catch (Exception e) {
                        }
                        // The parsed order id is written back onto the entity that setAction later
                        // receives when the prompt is tapped; -1 marks a failed parse.
                        sre.setOrderId(orderId);
                        msgStr = "<font color='#ffffff'>" + doctorName + "医生邀请" + secondDoctor + "医生对您进行会诊，</font><font color='#FF7C4F'><u>点击查看会诊安排</u></font>。";
                        LogUtils.i("inff_msg", "" + sre.getMsgContext());
                        break;
                    case "<recommended_repetition>"://重新给方案
                        // Only the second &-separated field is used; for example "7&D" inserts D,
                        // and a context with no & leaves the inserted text empty.
                        String dateTime = "";
                        try {
                            dateTime = sre.getMsgContext().split("&")[1];
                        } catch (Exception e) {
                        }
                        msgStr = "<font color='#FF7C4F'>" + doctorName + "医生为您重新发送了" + dateTime + "日的建议诊疗方案，</font><font color='#00AEBF'><u>请点击查阅</u></font>。";
                        break;
                    // Unknown tags keep msgStr empty, so the prompt shows no text.
                    default:
                        break;
                }
                // Runs after the switch, so it replaces whatever the switch set whenever the tag
                // contains the agree marker anywhere.
                if (tag.contains("<consultation_agree>")) {
                    msgStr = "您同意了" + doctorName + "医生的会诊邀请。";
                }
                vhcc.tvContextMsgPrompt.setText(Html.fromHtml(msgStr));
                // Taps on the prompt go to the caller together with the entity, including any
                // order id set above.
                vhcc.tvContextMsgPrompt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setAction(position, sre);
                    }
                });
            } else if (itemViewType == 5) {
                if (isShowDate && !TextUtils.isEmpty(sre.getTime())) {
                    vhir.tvMsgTime.setVisibility(View.VISIBLE);
                    vhir.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhir.tvMsgTime.setVisibility(View.GONE);
                }
                // Right image rows use rv_left_head as the tag key for their avatar, the same id
                // the holder's avatar was bound from.
                if (!urlPatientImg.equals(vhir.rvRightHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(urlPatientImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhir.rvRightHead);
                    vhir.rvRightHead.setTag(R.id.rv_left_head, urlPatientImg);
                }
                // Unlike the left image row, only a non-empty image path is needed here, not a
                // time.
                if (!TextUtils.isEmpty(sre.getMsgImg())) {
                    String tag = (String) vhir.bbvShowIv.getTag(R.id.bbv_show_iv);
                    String uri = sre.getMsgImg();
                    if (!uri.equals(tag)) {
                        vhir.bbvShowIv.setImageResource(R.mipmap.sdk_share_dialog_thumb_default);
                    }
                    vhir.bbvShowIv.setTag(R.id.bbv_show_iv, sre.getMsgImg());
                    GlideUtils.getInstant(mcontext).load(uri)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.NONE, R.mipmap.sdk_share_dialog_thumb_default, false, R.mipmap.sdk_share_dialog_thumb_default, Priority.NORMAL))
                            .into(vhir.bbvShowIv);
                } else {
                    vhir.bbvShowIv.setImageResource(R.mipmap.sdk_share_dialog_thumb_default);
                }
                vhir.bbvShowIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setIntoImg(sre.getMsgImg());
                    }
                });
            } else if (itemViewType == 6) {
                // Card rows (types 6 to 8) test only the position, not whether a time is present.
                if (isShowDate) {
                    vhpal.tvMsgTime.setVisibility(View.VISIBLE);
                    vhpal.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhpal.tvMsgTime.setVisibility(View.GONE);
                }
                if (!doctorImg.equals(vhpal.rvLeftHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(doctorImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhpal.rvLeftHead);
                    vhpal.rvLeftHead.setTag(R.id.rv_left_head, doctorImg);
                }
                vhpal.rvLeftHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                String msgContext = sre.getMsgContext();
                // The "<article>" marker is removed so the rest can be parsed as JSON. When
                // parsing gives null, the bubble fields are cleared.
                String articleContext = ("" + msgContext).replaceAll("<article>", "");
                final ArticleContextEntity ace = ParseJson.getPerson(ArticleContextEntity.class, articleContext);
                if (ace != null) {
                    String title = "" + ace.getTitle();
                    String doctorContext = ace.getDoct_name() + " " + ace.getDoct_dept_name();
                    String articleIntroduction = "" + ace.getContent();
                    // Author avatar URL = thumbnail host + avatar path + fixed image parameters.
                    String imgUrl = NetAddress.img_show_thum_url + ace.getAvatar_url() + NetAddress.img_param;
                    // Uses the same URL-tag check as the row avatar, keyed by this view's id; a
                    // fresh load crossfades over 500 ms.
                    if (!imgUrl.equals(vhpal.itemIvDoctorHead.getTag(R.id.item_iv_doctor_head))) {
                        GlideUtils.getInstant(mcontext).load(imgUrl)
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                                .into(vhpal.itemIvDoctorHead);
                        vhpal.itemIvDoctorHead.setTag(R.id.item_iv_doctor_head, imgUrl);
                    }
                    vhpal.itemTvArticleTitle.setText(title);
                    vhpal.itemTvDoctorIntroduction.setText(doctorContext);
                    vhpal.itemTvArticleContext.setText(articleIntroduction);
                    // The listener captures this message's parsed entity, so each bind replaces
                    // the previous tap target.
                    vhpal.blMsgTextLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpArticleShow(ace);
                        }
                    });
                } else {
                    // Setting the tag back to null makes the next parsed card reload its author
                    // avatar, even if the URL equals the one shown before.
                    vhpal.itemIvDoctorHead.setImageResource(R.mipmap.head_man);
                    vhpal.itemIvDoctorHead.setTag(R.id.item_iv_doctor_head, null);
                    vhpal.itemTvArticleTitle.setText("");
                    vhpal.itemTvDoctorIntroduction.setText("");
                    vhpal.itemTvArticleContext.setText("");
                    vhpal.blMsgTextLeft.setOnClickListener(null);
                }
            } else if (itemViewType == 7) {
                if (isShowDate) {
                    vhdcl.tvMsgTime.setVisibility(View.VISIBLE);
                    vhdcl.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhdcl.tvMsgTime.setVisibility(View.GONE);
                }
                if (!doctorImg.equals(vhdcl.rvLeftHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(doctorImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhdcl.rvLeftHead);
                    vhdcl.rvLeftHead.setTag(R.id.rv_left_head, doctorImg);
                }
                String msgContext = sre.getMsgContext();
                // The doctor card marker is removed before parsing, in the same way as the article
                // marker.
                String recommendContent = ("" + msgContext).replaceAll("<doctor_card>", "");
                final BuyRecommendEntity bre = ParseJson.getPerson(BuyRecommendEntity.class, recommendContent);
                if (bre != null) {
                    String title = bre.getDept_name() + " " + bre.getDoctorTitle();
                    // This local shadows the adapter's doctorName field, so the card shows the
                    // recommended doctor rather than the chat's doctor.
                    String doctorName = "" + bre.getDoctor_name();
                    String doctorHeadUrl = NetAddress.img_show_thum_url + bre.getDoctor_head_url() + NetAddress.img_param;
                    if (!doctorHeadUrl.equals(vhdcl.itemIvDoctorHead.getTag(R.id.item_iv_doctor_head))) {
                        GlideUtils.getInstant(mcontext).load(doctorHeadUrl)
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                                .into(vhdcl.itemIvDoctorHead);
                        vhdcl.itemIvDoctorHead.setTag(R.id.item_iv_doctor_head, doctorHeadUrl);
                    }
                    vhdcl.itemTvDoctorName.setText(doctorName);
                    vhdcl.itemTvDoctorIntroduction.setText(title);
                    vhdcl.blMsgTextLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpDoctorInfo(bre);
                        }
                    });
                } else {
                    // Same reset as the article card: placeholder avatar, cleared tag and texts,
                    // and no tap action.
                    vhdcl.itemIvDoctorHead.setImageResource(R.mipmap.head_man);
                    vhdcl.itemIvDoctorHead.setTag(R.id.item_iv_doctor_head, null);
                    vhdcl.itemTvDoctorName.setText("");
                    vhdcl.itemTvDoctorIntroduction.setText("");
                    vhdcl.blMsgTextLeft.setOnClickListener(null);
                }
            } else if (itemViewType == 8) {
                if (isShowDate) {
                    vhsil.tvMsgTime.setVisibility(View.VISIBLE);
                    vhsil.tvMsgTime.setText(Utils.formantDataIM(sre.getTime()));
                } else {
                    vhsil.tvMsgTime.setVisibility(View.GONE);
                }
                if (!doctorImg.equals(vhsil.rvLeftHead.getTag(R.id.rv_left_head))) {
                    GlideUtils.getInstant(mcontext).load(doctorImg).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(vhsil.rvLeftHead);
                    vhsil.rvLeftHead.setTag(R.id.rv_left_head, doctorImg);
                }
                String msgContext = sre.getMsgContext();
                // The service package marker is stripped and the rest is parsed into the same
                // entity class as the doctor card.
                String recommendContent = ("" + msgContext).replaceAll("<service_package>", "");
                final BuyRecommendEntity bre = ParseJson.getPerson(BuyRecommendEntity.class, recommendContent);
                if (bre != null) {
                    // For doctor D and package P the name line reads "[D] P"; a price of 99 is
                    // shown as "¥99".
                    String title = "[" + bre.getDoctor_name() + "] " + bre.getPackage_name();
                    String price = "¥" + bre.getPackage_price();
                    vhsil.itemTvServiceName.setText(title);
                    vhsil.itemTvServicePrice.setText(price);
                    vhsil.blMsgTextLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpServiceInfo(bre);
                        }
                    });
                } else {
                    vhsil.itemTvServiceName.setText("");
                    vhsil.itemTvServicePrice.setText("");
                    vhsil.blMsgTextLeft.setOnClickListener(null);
                }
            }
        }
        return convertView;
    }

    /**
     * 跳转服务包详情
     *
     * @param bre
     */
    private void jumpServiceInfo(BuyRecommendEntity bre) {
        // Starts BuyServiceDetailActivity through IntentUtils with the package id and name under
        // the keys PACK_ID and PACK_NAME.
        Bundle bundle = new Bundle();
        bundle.putInt("PACK_ID", bre.getPackage_id());
        bundle.putString("PACK_NAME", bre.getPackage_name());
        IntentUtils.getIntentBundle(mcontext, BuyServiceDetailActivity.class, bundle);
    }

    /**
     * 跳转医生个人主页
     *
     * @param bre
     */
    private void jumpDoctorInfo(BuyRecommendEntity bre) {
        Bundle bundle = new Bundle();
        // Only the doctor id is passed, under the key DocterId.
        bundle.putInt("DocterId", bre.getDoctor_id());
        IntentUtils.getIntentBundle(mcontext, DoctorMainInfoScrollActivity.class, bundle);
    }

    /**
     * Ids shorter than 10 characters open a web page built from the id, and longer ids open the
     * native article screen; for example, id 12345 goes to Comment_WebActivity, while a
     * 24-character id goes to ArticleDetailActivity. A null entity does nothing.
     */
    private void jumpArticleShow(ArticleContextEntity ace) {
        if (ace != null) {
            LogUtils.i("inff_length", "" + ace.getArticle_id().length());
            if (ace.getArticle_id().length() < 10) {
                Bundle bundle = new Bundle();
                // The web screen gets a fixed title, a page URL with the id as query parameter,
                // the doctor id, a share flag and the article title as share text.
                bundle.putString("title", "健康订阅");
                bundle.putString("url", NetAddress.WEB_URL + "health_news_detail.html?id=" + ace.getArticle_id());
                bundle.putInt("doctor_id", ace.getDoctor_id());
                bundle.putBoolean("is_share", true);
                bundle.putString("context", "" + ace.getTitle());
                IntentUtils.getIntentBundle(mcontext, Comment_WebActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("KNOWLEDGE_ID", ace.getArticle_id());
                IntentUtils.getIntentBundle(mcontext, ArticleDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getMsgType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Holder for type 8 rows (item_push_service_info_left); the generated binding fills its fields
     * when the constructor calls ButterKnife.bind.
     */
    static class ViewHolderServiceInfoLeft {
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.rv_left_head)
        ImageView rvLeftHead;
        @BindView(R.id.item_tv_service_name)
        TextView itemTvServiceName;
        @BindView(R.id.item_tv_service_price)
        TextView itemTvServicePrice;
        @BindView(R.id.line_divider_bottom)
        View lineDividerBottom;
        @BindView(R.id.bl_msg_text_left)
        BubbleLayout blMsgTextLeft;

        ViewHolderServiceInfoLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 7 rows (item_push_doctor_card_left).
     */
    static class ViewHolderDoctorCardLeft {
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.rv_left_head)
        ImageView rvLeftHead;
        @BindView(R.id.item_iv_doctor_head)
        ImageView itemIvDoctorHead;
        @BindView(R.id.item_tv_doctor_name)
        TextView itemTvDoctorName;
        @BindView(R.id.item_tv_doctor_introduction)
        TextView itemTvDoctorIntroduction;
        @BindView(R.id.line_divider_bottom)
        View lineDividerBottom;
        @BindView(R.id.bl_msg_text_left)
        BubbleLayout blMsgTextLeft;

        ViewHolderDoctorCardLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 6 rows (item_push_article_left).
     */
    static class ViewHolderPushArticleLeft {
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.rv_left_head)
        ImageView rvLeftHead;
        @BindView(R.id.item_tv_article_title)
        TextView itemTvArticleTitle;
        @BindView(R.id.item_iv_doctor_head)
        ImageView itemIvDoctorHead;
        @BindView(R.id.item_tv_doctor_introduction)
        TextView itemTvDoctorIntroduction;
        @BindView(R.id.ll_doctor_introduction)
        LinearLayout llDoctorIntroduction;
        @BindView(R.id.item_tv_article_context)
        TextView itemTvArticleContext;
        @BindView(R.id.bl_msg_text_left)
        BubbleLayout blMsgTextLeft;

        ViewHolderPushArticleLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 5 rows (item_msg_img_right); its right avatar is bound from the rv_left_head
     * id.
     */
    static class ViewHolderImgRight {
        @BindView(R.id.bbv_show_iv)
        BubbleImageView bbvShowIv;
        @BindView(R.id.rv_left_head)
        ImageView rvRightHead;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;

        ViewHolderImgRight(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 4 rows (item_msg_context_check), whose prompt text comes from the entity
     * tag.
     */
    static class ViewHolderContextCheck {
        @BindView(R.id.tv_context_msg_prompt)
        TextView tvContextMsgPrompt;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;

        ViewHolderContextCheck(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 3 rows (item_msg_img_left).
     */
    static class ViewHolderImgLeft {
        @BindView(R.id.rv_left_head)
        ImageView rvLeftHead;
        @BindView(R.id.pic_show_iv)
        ImageView picShowIv;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;

        ViewHolderImgLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 rows (item_msg_left), incoming text.
     */
    static class ViewHolderLeft {
        @BindView(R.id.rv_left_head)
        ImageView rvLeftHead;
        @BindView(R.id.tv_left_context)
        TextView tvLeftContext;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.bl_left_item)
        BubbleLayout blLeftItem;

        ViewHolderLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 rows (item_msg_right), outgoing text with send-state indicators.
     */
    static class ViewHolderRight {
        @BindView(R.id.tv_right_context)
        TextView tvRightContext;
        @BindView(R.id.pb_item_send)
        ProgressBar pbItemSend;
        @BindView(R.id.iv_send_fail)
        ImageView ivSendFail;
        @BindView(R.id.rv_right_head)
        ImageView rvRightHead;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.bl_right_item)
        BubbleLayout blRightItem;

        ViewHolderRight(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 0 rows (item_msg_context), plain system text.
     */
    static class ViewHolderContext {
        @BindView(R.id.tv_context_msg)
        TextView tvContextMsg;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;

        ViewHolderContext(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the host implements; each one receives the position and entity that were captured
     * in the row's listener when the row was bound.
     */
    public interface Action {
        /**
         * Called when the prompt of a check row is tapped.
         */
        void setAction(int position, MsgClinicalEntity entity);

        /**
         * Called with the image path when either image row is tapped; the path may be empty.
         */
        void setIntoImg(String imgUrl);

        /**
         * sendFailed is true only for outgoing text whose send state is -1.
         */
        void copyContext(View view, int position, MsgClinicalEntity entity, boolean sendFailed);

        /**
         * Called from the failure icon of an outgoing text row.
         */
        void resendMsg(int position, MsgClinicalEntity entity);
    }

    /**
     * Records the prompt view; getView calls this only when actionType is not -1.
     */
    private void setTipView(TextView textView) {
        viewFirst = textView;
    }

    /**
     * Returns the last recorded prompt view, or null if none was recorded; by the time it is read,
     * the view may have been recycled for another check message.
     */
    public View getFirstView(){
        return viewFirst;
    }
}

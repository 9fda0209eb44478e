/*
 * Feeds an ExpandableListView with groups, each one a title row or a doctor row. Under each group
 * are child rows for consultation summaries, doctor cards or prompts. getGroupView and
 * getChildView pick a layout by the entity's type, reuse the holder stored as the row's tag, fill
 * it from the entities and wire clicks to the caller's Action. Expanding and collapsing are left
 * to the Action: the fold button on a group row calls openList, and the collapse control on a
 * group's last doctor child calls closeList and restores that group's fold button. An exception
 * while binding is logged and answered with an empty fallback row.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.ClinicalMyContextEntity;
import com.syvonia.branedor.index.entity.ClinicalMyEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.BadgeView;

import java.util.List;

/**
 * 功能:我的就诊医生列表
 */
public class ClinicalMyAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate layouts and to start Glide image loads.
     */
    private final Context context;
    /**
     * Held by reference, not copied. Every count, lookup and bind reads it afresh, so edits made
     * by the caller appear on the next bind.
     */
    private final List<ClinicalMyEntity> list;
    /**
     * Receives every row click. The adapter does not expand or collapse groups itself; it only
     * changes the fold button's visibility.
     */
    private final Action action;
    /**
     * These are shared across all rows, not kept per row. Every bind of a doctor group row (type
     * 1) overwrites them with that row's fold button and grey line. The collapse click in
     * getChildView looks up its own group row instead.
     */
    private View foldingView; // 展开按钮
    private View lineGrayDown;

    public ClinicalMyAdapter(final Context context,
                             final List<ClinicalMyEntity> list,
                             final Action action) {
        this.context = context;
        this.list = list;
        this.action = action;
    }


    @Override
    public int getGroupCount() {
        // One group per list entry, whether that entry is a title or a doctor row.
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads each group's child list directly, so a group entity must carry a non-null list
        // even when it has no children.
        return list.get(groupPosition).getList().size();
    }


    @Override
    public ClinicalMyEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public ClinicalMyContextEntity getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids. With hasStableIds false, the list does not rely on them across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child index is used, so the first child of every group reports the same id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置第一层条目
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Builds a group row in three steps: choose or reuse the layout for the group type, bind
        // the entity's data, then attach click handlers. Type 0 shows only the entity's type name.
        // Type 1 shows the doctor from getRecommendedCmce, and nothing is bound when that is null.
        try {
            ViewHolderDoctorParent vhd = null;
            ViewHolderParentTitle vht = null;
            // The tag of a recycled convertView is cast to the holder for this type. This relies
            // on the list handing back only rows of the same group type, as getGroupType and
            // getGroupTypeCount report.
            int itemParentType = getGroupType(groupPosition);
            if (convertView == null) {
                if (itemParentType == 0) {
                    convertView = View.inflate(context, R.layout.item_title_docter_my, null);
                    vht = new ViewHolderParentTitle(convertView);
                    convertView.setTag(vht);
                } else if (itemParentType == 1) {
                    convertView = View.inflate(context, R.layout.item_diagnosis_my_doctor_parent, null);
                    vhd = new ViewHolderDoctorParent(convertView);
                    convertView.setTag(vhd);
                }
            } else {
                if (itemParentType == 0) {
                    vht = (ViewHolderParentTitle) convertView.getTag();
                } else if (itemParentType == 1) {
                    vhd = (ViewHolderDoctorParent) convertView.getTag();
                }
            }
            // A null entry leaves the layout as it was inflated or recycled.
            ClinicalMyEntity cme = list.get(groupPosition);
            if (cme != null) {
                if (itemParentType == 0) {
                    // Appending an empty string turns a null name into the text null instead of
                    // throwing.
                    vht.tvParentTitle.setText(String.format("%s", cme.getTypeName() + ""));
                } else if (itemParentType == 1) {
                    final ClinicalMyContextEntity cmec = cme.getRecommendedCmce();
                    if (cmec != null) {
                        String imgUrl = NetAddress.img_show_url + cmec.getHeadUrl();
                        // The loaded URL is kept in the image's tag under the view id. A recycled
                        // row already showing the same head picture therefore skips the Glide
                        // request. A different URL loads with a 500 ms cross-fade, passing
                        // head_man drawables, full disk caching and low priority to
                        // ImageUtils.setRequestOptionsCircle.
                        if (!imgUrl.equals(vhd.ivDoctorHead.getTag(R.id.iv_doctor_head))) {
                            GlideUtils.getInstant(context).load(imgUrl)
                                    .transition(new DrawableTransitionOptions().crossFade(500))
                                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.LOW))
                                    .into(vhd.ivDoctorHead);
                            vhd.ivDoctorHead.setTag(R.id.iv_doctor_head, imgUrl);
                        }
                        vhd.tvDoctorName.setText(String.format("%s", cmec.getDoctorName() + ""));
                        vhd.tvDoctorPosition.setText(String.format("%s", cmec.getDoctorPosition() + ""));
                        vhd.tvDoctorContext.setText(Html.fromHtml(setStyleText(cmec)));
                        // The string concatenation lets this match whether the value is a number
                        // or a string. Only the value 2 shows the fast-find label; a null becomes
                        // the text null and hides it.
                        if (("" + cmec.getIsFastFindDoctor()).equals("2")) {
                            vhd.tvIsFind.setVisibility(View.VISIBLE);
                        } else {
                            vhd.tvIsFind.setVisibility(View.GONE);
                        }
                        // 展开设置
                        foldingView = vhd.llDownData;
                        lineGrayDown = vhd.lineGrayDown;
                        // The fold button shows only for a collapsed group that has children.
                        // Three children, collapsed, shows it; the same group expanded hides it;
                        // an empty or null child list hides it.
                        if (cme.getList() != null && cme.getList().size() >= 1) {
                            if (isExpanded) {// 隐藏
                                foldingView.setVisibility(View.GONE);
                            } else {
                                foldingView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            foldingView.setVisibility(View.GONE);
                        }
                        // The click reports the group position to openList. It then changes
                        // whichever row's views the shared fields hold at the moment of the click.
                        vhd.llDownData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                action.openList(groupPosition);
                                foldingView.setVisibility(View.GONE);
                                lineGrayDown.setVisibility(View.VISIBLE);
                            }
                        });
                        vhd.tvIsFind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Group-row actions pass 0 as the position, whereas child rows
                                // pass their child index.
                                action.fastDoctor(0, cmec);
                            }
                        });
                        vhd.llOnlineClinical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.openIm(0, cmec);
                            }
                        });
                        vhd.llPhoneClinical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.openPhone(0, cmec);
                            }
                        });
                        vhd.llVideoClinical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.openVideo(0, cmec);
                            }
                        });
                        vhd.llAppointClinical.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.openAppoint(0, cmec);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while binding, such as a bad tag cast, is logged. The row is then
            // replaced by a freshly inflated doctor group layout with no data or listeners.
            LogUtils.i("inff_my_doctor", e.toString() + "");
            convertView = View.inflate(context, R.layout.item_diagnosis_my_doctor_parent, null);
        }
        return convertView;
    }

    /**
     * 问诊列表
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        // Binds one child row according to its type. Type 0 is a consultation summary with service
        // icon, deadline, unread badge and last message. Type 1 is a doctor card like the group's
        // doctor row, with its own action buttons. Type 2 is a prompt row whose holder is created
        // but not filled.
        try {
            ViewHolderDoctorChild vhdc = null;
            ViewHolderOther vho = null;
            int itemChildType = getChildType(groupPosition, childPosition);
            if (convertView == null) {
                if (itemChildType == 0) {
                    convertView = View.inflate(context, R.layout.item_diagnosis_other_context, null);
                    vho = new ViewHolderOther(convertView);
                    convertView.setTag(vho);
                } else if (itemChildType == 1) {
                    convertView = View.inflate(context, R.layout.item_diagnosis_my_doctor, null);
                    vhdc = new ViewHolderDoctorChild(convertView);
                    convertView.setTag(vhdc);
                } else if (itemChildType == 2) {
                    convertView = View.inflate(context, R.layout.item_prompt, null);
                    ViewHolderPrompt vhdp = new ViewHolderPrompt(convertView);
                    convertView.setTag(vhdp);
                }
            } else {
                if (itemChildType == 0) {
                    vho = (ViewHolderOther) convertView.getTag();
                } else if (itemChildType == 1) {
                    vhdc = (ViewHolderDoctorChild) convertView.getTag();
                } else if (itemChildType == 2) {
                    ViewHolderPrompt vhdp = (ViewHolderPrompt) convertView.getTag();
                }
            }
            // The entity is read straight from the list. A null entry leaves the row as it was
            // inflated or recycled.
            final ClinicalMyContextEntity cmec = list.get(groupPosition).getList().get(childPosition);
            if (cmec != null) {
                if (itemChildType == 0) {
                    String titleName = "";
                    String imgUrl = NetAddress.img_show_url + cmec.getHeadUrl();
                    if (!imgUrl.equals(vho.ivDoctorHead.getTag(R.id.iv_doctor_head))) {
                        GlideUtils.getInstant(context).load(imgUrl)
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.LOW))
                                .into(vho.ivDoctorHead);
                        vho.ivDoctorHead.setTag(R.id.iv_doctor_head, imgUrl);
                    }
                    // Service types 1 to 4 each set an icon and a label. Any other value leaves
                    // the recycled icon in place and the label empty.
                    int typeState = cmec.getServiceTypeId();
                    switch (typeState) {
                        case 1:
                            vho.ivDiagnosisType.setImageResource(R.mipmap.doctor_msg);
                            titleName = "在线询诊";
                            break;
                        case 2:
                            vho.ivDiagnosisType.setImageResource(R.mipmap.doctor_phone);
                            titleName = "电话询诊";
                            break;
                        case 3:
                            vho.ivDiagnosisType.setImageResource(R.mipmap.doctor_vide);
                            titleName = "视频询诊";
                            break;
                        case 4:
                            vho.ivDiagnosisType.setImageResource(R.mipmap.doctor_appointment);
                            titleName = "预约询诊";
                            break;
                    }
                    // The label and doctor name are separated by two spaces. With an unknown
                    // service type, the text starts with those spaces.
                    vho.tvDiagnosisTypeName.setText(String.format("%s  %s", titleName + "", cmec.getDoctorName() + ""));
                    int typeOther = cmec.getOtherType();
                    // 时间设置
                    Long time = cmec.getTime();
                    Long expectedTime = cmec.getExpectedTime();
                    // 设置未读消息
                    int unRead = cmec.getUnRead();
                    // The badge shows the count in white 10 sp text on opaque red only when there
                    // are unread messages and isShowCount is true. Otherwise it is hidden.
                    if (unRead > 0) {
                        if (cmec.isShowCount()) {
                            vho.tvUnReadMsg.setTextSize(10);
                            vho.tvUnReadMsg.setTextColor(0xffffffff);
                            vho.tvUnReadMsg.setBadgePosition(5);
                            vho.tvUnReadMsg.setBadgeBackgroundColor(0xffff0000);
                            vho.tvUnReadMsg.setText(unRead + "");
                            vho.tvUnReadMsg.setVisibility(View.VISIBLE);
                        } else {
                            vho.tvUnReadMsg.setVisibility(View.GONE);
                        }
                    } else {
                        vho.tvUnReadMsg.setVisibility(View.GONE);
                    }
                    // The deadline is chosen in this order. Service state 2 clears it. A time of 0
                    // falls back to expectedTime, or to a single-use label when expectedTime is
                    // null. Any other time is formatted as the deadline. For example, a time of 0
                    // with an expectedTime set shows the expectedTime date.
                    if (cmec.getServiceStateId() == 2) {
                        vho.tvDiagnosisTime.setText("");
                    } else if (time == 0) {
                        if (expectedTime != null) {
                            vho.tvDiagnosisTime.setText(String.format("截止日期:%s", Utils.formantDataLongDate(expectedTime) + ""));
                        } else {
                            vho.tvDiagnosisTime.setText("单次");
                        }
                    } else {
                        vho.tvDiagnosisTime.setText(String.format("截止日期:%s", Utils.formantDataLongDate(time) + ""));
                    }
                    // Only other-types 0 and 2 set the message text. Any other value keeps
                    // whatever the recycled row last showed.
                    if (typeOther == 0) {
                        String msgLast = cmec.getMsgContext();
                        // A message preview appears only for service type 1. An empty message, or
                        // any other service type, shows the waiting text.
                        if (TextUtils.isEmpty(msgLast) || (cmec.getServiceTypeId() != 1)) {
                            vho.tvDiagnosisContextOther.setText("请等待医生回复以便开启询诊");
                        } else {
                            if (msgLast.contains(".jpg") || msgLast.contains("https://")) {
                                vho.tvDiagnosisContextOther.setText("您收到了一份影像资料");
                            } else {
                                vho.tvDiagnosisContextOther.setText(msgLast);
                            }
                        }
                    } else if (typeOther == 2) {
                        int advCount = cmec.getAdvCount();
                        // The badge is hidden and then shown again under the same unread and
                        // isShowCount test as above, so it ends in the state the earlier block
                        // chose.
                        vho.tvUnReadMsg.setVisibility(View.GONE);
                        if (unRead > 0) {
                            if (cmec.isShowCount()) {
                                vho.tvUnReadMsg.setTextSize(10);
                                vho.tvUnReadMsg.setTextColor(0xffffffff);
                                vho.tvUnReadMsg.setBadgePosition(5);
                                vho.tvUnReadMsg.setBadgeBackgroundColor(0xffff0000);
                                vho.tvUnReadMsg.setText(unRead + "");
                                vho.tvUnReadMsg.setVisibility(View.VISIBLE);
                            }
                        }
                        // titleName holds the online label only after case 1 above, so this branch
                        // needs service type 1 and at least one advice item. advCount 1 highlights
                        // one phrase, 2 or more highlights two, and anything else shows the
                        // finished text.
                        if ((advCount > 0) && (titleName.equals("在线询诊"))) {
                            if (advCount == 1) {
                                String strContext = "医生为您开具建议诊疗方案";
                                SpannableStringBuilder style = new SpannableStringBuilder(strContext);
                                // The phrase is found in the fixed sentence and coloured red up to
                                // its end. It starts at index 6 and is 6 characters long, so the
                                // span covers 6 to 12, which is the end of the sentence.
                                int fstart = strContext.indexOf("建议诊疗方案");
                                int fend = fstart + "建议诊疗方案".length();
                                style.setSpan(new ForegroundColorSpan(0xffff0000), fstart, fend,
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                vho.tvDiagnosisContextOther.setText(style);
                            } else {
                                String strContext = "医生开具建议诊疗方案和待检查项";
                                SpannableStringBuilder style = new SpannableStringBuilder(strContext);
                                int fstartOne = strContext.indexOf("建议诊疗方案");
                                int fendOne = fstartOne + "建议诊疗方案".length();
                                // Each highlighted phrase gets its own span object, because
                                // setting one span instance a second time moves it rather than
                                // adding a range.
                                int fstartTwo = strContext.indexOf("待检查项");
                                int fendTwo = fstartTwo + "待检查项".length();
                                style.setSpan(new ForegroundColorSpan(0xffff0000), fstartOne, fendOne,
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                style.setSpan(new ForegroundColorSpan(0xffff0000), fstartTwo, fendTwo,
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                vho.tvDiagnosisContextOther.setText(style);
                            }
                        } else {
                            vho.tvDiagnosisContextOther.setText("本次诊疗已结束");
                        }
                    }
                } else if (itemChildType == 1) {
                    // Doctor child rows reuse the head-image caching by URL tag used on group
                    // rows.
                    String imgUrl = NetAddress.img_show_url + cmec.getHeadUrl();
                    if (!imgUrl.equals(vhdc.ivDoctorHead.getTag(R.id.iv_doctor_head))) {
                        GlideUtils.getInstant(context).load(imgUrl)
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.LOW))
                                .into(vhdc.ivDoctorHead);
                        vhdc.ivDoctorHead.setTag(R.id.iv_doctor_head, imgUrl);
                    }
                    vhdc.tvDoctorName.setText(String.format("%s", cmec.getDoctorName() + ""));
                    vhdc.tvDoctorPosition.setText(String.format("%s", cmec.getDoctorPosition() + ""));
                    vhdc.tvDoctorContext.setText(Html.fromHtml(setStyleText(cmec)));
                    // The same fast-find test as on group rows, but this layout uses its own
                    // tvFastFindDoctor label.
                    if (("" + cmec.getIsFastFindDoctor()).equals("2")) {
                        vhdc.tvFastFindDoctor.setVisibility(View.VISIBLE);
                    } else {
                        vhdc.tvFastFindDoctor.setVisibility(View.GONE);
                    }
                    vhdc.tvFastFindDoctor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Child-row actions report childPosition, not the group position,
                            // together with the entity.
                            action.fastDoctor(childPosition, cmec);
                        }
                    });
                    vhdc.llOnlineClinical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.openIm(childPosition, cmec);
                        }
                    });
                    vhdc.llPhoneClinical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.openPhone(childPosition, cmec);
                        }
                    });
                    vhdc.llVideoClinical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.openVideo(childPosition, cmec);
                        }
                    });
                    vhdc.llAppointClinical.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.openAppoint(childPosition, cmec);
                        }
                    });
                    // 收起
                    if (childPosition == (list.get(groupPosition).getList().size() - 1)) {
                        vhdc.llDiagnosisUp.setVisibility(View.VISIBLE);
                        vhdc.lineView.setVisibility(View.GONE);
                        // Collapsing updates the fold button and grey line of this group's own
                        // row when it is on screen. Both are updated at once, so the fold button
                        // returns without waiting for a rebind.
                        vhdc.llDiagnosisUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The group row is looked up before closeList runs, so the search
                                // uses the list's layout as it stands at click time. A null
                                // result, or a row that is not a doctor row, leaves the views
                                // untouched.
                                View groupRow = findGroupRow(parent, groupPosition);
                                action.closeList(groupPosition);
                                if (groupRow != null && groupRow.getTag() instanceof ViewHolderDoctorParent) {
                                    ViewHolderDoctorParent groupHolder = (ViewHolderDoctorParent) groupRow.getTag();
                                    groupHolder.llDownData.setVisibility(View.VISIBLE);
                                    groupHolder.lineGrayDown.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        vhdc.llDiagnosisUp.setVisibility(View.GONE);
                        vhdc.lineView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.i("inff_my_doctor", e.toString() + "");
            convertView = View.inflate(context, R.layout.item_prompt, null);
        }
        return convertView;
    }

    /**
     * Returns the on-screen View of a group row, or null when parent is not an ExpandableListView
     * or the row is scrolled out of view. It converts the group position to a flat list position
     * and subtracts the first visible position to get the child index. For example, a group at
     * flat position 7 with position 5 at the top is child 2.
     */
    private static View findGroupRow(ViewGroup parent, int groupPosition) {
        if (!(parent instanceof ExpandableListView)) {
            return null;
        }
        ExpandableListView elv = (ExpandableListView) parent;
        int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition));
        return elv.getChildAt(flat - elv.getFirstVisiblePosition());
    }

    /**
     * 服务次数及时长
     */
    private String setStyleText(ClinicalMyContextEntity cmec) {
        // Builds the HTML for a doctor's service summary: the four visit counts, each wrapped in
        // an orange font tag, followed by phone and video minutes only when they are nonzero. With
        // phoneMin 0 and videoMin 15, only the video minutes segment is added. The callers pass
        // the result through Html.fromHtml.
        String context = "在线询诊<font color='#FF7C4F'>" + cmec.getOnlineCnt() +
                "次</font>/电话询诊<font color='#FF7C4F'>" + cmec.getPhoneCnt() +
                "次</font>/预约诊疗<font color='#FF7C4F'>" + cmec.getAppointmentCnt() +
                "次</font>/视频询诊<font color='#FF7C4F'>" + cmec.getVideoCnt() + "次</font>";
        String contextPhone = "";
        String contextVideo = "";
        if (cmec.getPhoneMin() != 0) {
            contextPhone = "/电话服务<font color='#FF7C4F'>" + cmec.getPhoneMin() + "分钟</font>";
        }
        if (cmec.getVideoMin() != 0) {
            contextVideo = "/视频服务<font color='#FF7C4F'>" + cmec.getVideoMin() + "分钟</font>";
        }
        return context + contextPhone + contextVideo;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Falls back to type 1 when the lookup throws, for example on an out-of-range index or a
        // null child list. The entity's type must lie in 0 to 2 to match getChildTypeCount.
        int type = 1;
        try {
            type = list.get(groupPosition).getList().get(childPosition).getType();
        } catch (Exception e) {
        }
        return type;
    }

    /**
     * Three child layouts: summary, doctor card and prompt.
     */
    private static final int VIEW_TYPE_COUNT_CHILD = 3;

    @Override
    public int getChildTypeCount() {
        return VIEW_TYPE_COUNT_CHILD;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Falls back to type 1, the doctor row, when the lookup throws. Stored types must be 0 or
        // 1 to fit getGroupTypeCount.
        int type = 1;
        try {
            type = list.get(groupPosition).getType();
        } catch (Exception e) {
        }
        return type;
    }

    /**
     * Two group layouts: title and doctor row.
     */
    private static final int VIEW_TYPE_COUNT_PARENT = 2;

    @Override
    public int getGroupTypeCount() {
        return VIEW_TYPE_COUNT_PARENT;
    }

    /**
     * 点击事件
     */
    public interface Action {

        /**
         * Callbacks for row clicks. The int passed with an entity is 0 from a group row and the
         * child index from a child row. openList and closeList receive the group position.
         */
        void openIm(int content, ClinicalMyContextEntity cmec);

        void openPhone(int content, ClinicalMyContextEntity cmec);

        void openVideo(int content, ClinicalMyContextEntity cmec);

        void openAppoint(int content, ClinicalMyContextEntity cmec);

        void openList(int content);

        void closeList(int content);

        void fastDoctor(int position, ClinicalMyContextEntity cmec);
    }

    /**
     * Each holder is created once per inflated row and kept as the row's tag. ButterKnife.bind
     * fills its annotated fields from the row through the matching _ViewBinding class, which
     * throws if an id is missing.
     */
    static class ViewHolderParentTitle {
        @BindView(R.id.tv_parent_title)
        TextView tvParentTitle;

        ViewHolderParentTitle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 group rows. llDownData and lineGrayDown are the views toggled on expand
     * and collapse.
     */
    static class ViewHolderDoctorParent {
        @BindView(R.id.iv_doctor_head)
        ImageView ivDoctorHead;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_position)
        TextView tvDoctorPosition;
        @BindView(R.id.tv_doctor_consult)
        TextView tvDoctorConsult;
        @BindView(R.id.tv_doctor_context)
        TextView tvDoctorContext;
        @BindView(R.id.ll_online_clinical)
        LinearLayout llOnlineClinical;
        @BindView(R.id.ll_phone_clinical)
        LinearLayout llPhoneClinical;
        @BindView(R.id.ll_video_clinical)
        LinearLayout llVideoClinical;
        @BindView(R.id.ll_appoint_clinical)
        LinearLayout llAppointClinical;
        @BindView(R.id.ll_down_data)
        LinearLayout llDownData;
        @BindView(R.id.tv_is_find)
        TextView tvIsFind;
        @BindView(R.id.line_gray_down)
        View lineGrayDown;

        ViewHolderDoctorParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 child rows. llDiagnosisUp is shown only on a group's last child.
     */
    static class ViewHolderDoctorChild {
        @BindView(R.id.iv_doctor_head)
        ImageView ivDoctorHead;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_position)
        TextView tvDoctorPosition;
        @BindView(R.id.tv_doctor_consult)
        TextView tvDoctorConsult;
        @BindView(R.id.tv_doctor_context)
        TextView tvDoctorContext;
        @BindView(R.id.tv_fast_find_doctor)
        TextView tvFastFindDoctor;
        @BindView(R.id.ll_online_clinical)
        LinearLayout llOnlineClinical;
        @BindView(R.id.ll_phone_clinical)
        LinearLayout llPhoneClinical;
        @BindView(R.id.ll_video_clinical)
        LinearLayout llVideoClinical;
        @BindView(R.id.ll_appoint_clinical)
        LinearLayout llAppointClinical;
        @BindView(R.id.ll_diagnosis_up)
        LinearLayout llDiagnosisUp;
        @BindView(R.id.line_normal)
        View lineView;

        ViewHolderDoctorChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 0 child rows, the consultation summaries.
     */
    static class ViewHolderOther {
        @BindView(R.id.iv_doctor_head)
        ImageView ivDoctorHead;
        @BindView(R.id.iv_diagnosis_type)
        ImageView ivDiagnosisType;
        @BindView(R.id.tv_diagnosis_type_name)
        TextView tvDiagnosisTypeName;
        @BindView(R.id.tv_diagnosis_time)
        TextView tvDiagnosisTime;
        @BindView(R.id.tv_diagnosis_context_other)
        TextView tvDiagnosisContextOther;
        @BindView(R.id.tv_unread_msg)
        BadgeView tvUnReadMsg;

        ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 child rows. getChildView creates and fetches it but writes nothing into
     * it.
     */
    static class ViewHolderPrompt {
        @BindView(R.id.tv_prompt_context)
        TextView tvPromptContext;

        ViewHolderPrompt(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Feeds a list of recommended-special entries to a list view, choosing one of two row layouts for
 * each entry from the entry's own type value. Type 0 rows show a picture, a title and an article
 * count through a ViewHolderContent. Every other type gets the view-more layout with nothing
 * filled in. getViewTypeCount and getItemViewType tell the list how many layouts exist and which
 * one each position uses.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.knowledge.entity.RecommendSpecialEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

/**
 * Desc :专题推荐适配器
 */
public class SpecialRecommendAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecommendSpecialEntity> list;

    public SpecialRecommendAdapter(Context context, List<RecommendSpecialEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecommendSpecialEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow positions rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolderContent vhc = null;
        if (type == 0) {
            LogUtils.i("inff_recommend_tag", "vhc");
            // A fresh row is inflated on every call and the passed convertView is not reused, so
            // no holder is stored in a tag.
            convertView = View.inflate(context, R.layout.item_top_pic_layout, null);
            vhc = new ViewHolderContent(convertView);
        } else {
            LogUtils.i("inff_recommend_tag", "vhm");
            convertView = View.inflate(context, R.layout.item_more_view_layout, null);
        }
        RecommendSpecialEntity rse = list.get(position);
        if (rse != null) {
            switch (type) {
                case 0:
                    //置顶的item
                    String img_url = NetAddress.img_show_thum_url + rse.getUrl() + NetAddress.img_param_normal;
                    // Concatenating with an empty string turns a null title into the text "null"
                    // instead of throwing.
                    String special_name = "" + rse.getTitle();
                    // For a knowledge count of 12, the label reads "12篇文章".
                    String special_number_str = rse.getKnowledge_count() + "篇文章";
                    vhc.tvSpecialTitle.setText(special_name);
                    vhc.tvSpecialNum.setText(special_number_str);
                    // The thumbnail URL is loaded into the rounded image view through the app's
                    // Glide instance, with all data cached on disk, R.mipmap.img_bg passed as both
                    // drawable arguments, and low priority.
                    GlideUtils.getInstant(context).load(img_url).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW)).into(vhc.ivItemPic);
                    break;
            }
        }
        return convertView;
    }

    /**
     * 获取ViewType数量
     */
    @Override
    public int getViewTypeCount() {
        // List views expect getItemViewType to return 0 or 1 when this is 2, so entity types must
        // stay in that range.
        return 2;
    }

    /**
     * 实现此方法，可返回对应位置的ViewType值
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    static class ViewHolderMore {
        @BindView(R.id.ll_view_more)
        LinearLayout llViewMore;

        ViewHolderMore(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderContent {
        @BindView(R.id.fl_top_content)
        FrameLayout flTopContent;
        @BindView(R.id.iv_item_pic)
        RoundedImageView ivItemPic;
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_num)
        TextView tvSpecialNum;
        @BindView(R.id.ll_view_more)
        LinearLayout llviewMore;

        ViewHolderContent(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

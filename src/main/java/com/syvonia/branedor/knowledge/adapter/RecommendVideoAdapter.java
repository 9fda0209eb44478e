/*
 * Feeds a ListView of recommended videos through one row layout. On first use, getView inflates
 * the row and keeps a holder in its tag; for a recycled row, it reads the holder back. It then
 * sets the cover image, title, author, view count and the duration text from Utils.getMin. The
 * cover load is skipped when the image view already shows the same URL.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

public class RecommendVideoAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference; the count, items and rows all read this list directly.
     */
    private final List<RecommendListEntity> listVideo;

    public RecommendVideoAdapter(Context context, List<RecommendListEntity> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @Override
    public int getCount() {
        return listVideo.size();
    }

    @Override
    public RecommendListEntity getItem(int position) {
        return listVideo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_video_recommend_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // With a single view type, any recycled row carries this same holder class, so the
            // cast holds.
            vh = (ViewHolder) convertView.getTag();
        }
        RecommendListEntity rle = listVideo.get(position);
        if (rle != null) {
            String imgUrl = "";
            String title = ""+rle.getTitle();
            String doctorName = ""+rle.getDoctorName();
            // The hit count plus a fixed suffix; for example, 7 hits gives "7已看".
            String viewNum = rle.getHits()+"已看";
            String time = ""+ Utils.getMin(rle.getDuration());
            List<PicInfoEntity> listPic = rle.getListPic();
            if (listPic != null){
                // The cover URL is built from the first picture. With no pictures the URL stays
                // empty.
                if (listPic.size() >= 1) {
                    // The video image base comes first, with no query suffix, unlike the article
                    // thumbnails.
                    imgUrl = NetAddress.VIDEO_IMAGE_URL+listPic.get(0).getPicUrl();
                }
            }
            // The tag, keyed by the view's id, records the URL last requested. On a recycled row
            // showing the same cover, the Glide call is skipped. A fresh row, whose tag is unset,
            // always loads once, even with an empty URL.
            if(!imgUrl.equals(vh.ivItemVideo.getTag(R.id.iv_item_video))){
                GlideUtils.getInstant(context).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL,R.mipmap.img_bg,true
                        ,R.mipmap.img_bg, Priority.LOW)).into(vh.ivItemVideo);
                vh.ivItemVideo.setTag(R.id.iv_item_video,imgUrl);
            }
            vh.tvItemVideoTitle.setText(title);
            vh.tvItemArticleAuthor.setText(doctorName);
            vh.tvItemVideoViewNumber.setText(viewNum);
            vh.tvVideoTime.setText(time);



        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_video)
        RoundedImageView ivItemVideo;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.fl_video_content)
        FrameLayout flVideoContent;
        @BindView(R.id.tv_item_video_title)
        TextView tvItemVideoTitle;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_video_view_number)
        TextView tvItemVideoViewNumber;

        /**
         * bind fills all six fields; the Unbinder it returns is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}

/*
 * Feeds video article entries to a list view using one row layout. Rows are recycled: a new row is
 * inflated only when the list passes no convertView, and its ViewHolder is kept in the row's tag
 * for later reuse. Each call fills the title, doctor name, hit count and a duration text, and
 * loads the first picture. The load is skipped when the image view already shows the same URL.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

/**
 * Desc : 视频进来Adapter
 */
public class VideoAdapter extends BaseAdapter {

    private final Context context;
    private final List<ArticleListEntity> list;

    public VideoAdapter(Context context, List<ArticleListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ArticleListEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_video_pic_layout, null);
            vh = new ViewHolder(convertView);
            // Storing the holder in the tag lets the else branch below recover it from a recycled
            // row without looking the views up again.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ArticleListEntity ale = list.get(position);
        if (ale != null) {
            String imgUrl = "";
            // Appending an empty string turns null fields into the text "null"; for 35 hits,
            // viewStr becomes "35已看".
            String title = ale.getTitle() + "";
            String rightTitle = ale.getDoctor_name() + "";
            String viewStr = ale.getHits() + "已看";
            String viewRightTitle = Utils.getMin(ale.getDuration()) + "";
            // The picture URL is built from the first picture. No picture list, or an empty one,
            // leaves the URL empty.
            if (ale.getPicture_info() != null && ale.getPicture_info().size() >= 1) {
                PicInfoEntity pie = (PicInfoEntity) ale.getPicture_info().get(0);
                imgUrl = NetAddress.VIDEO_IMAGE_URL + pie.getPicUrl();
            }
            // The image view remembers the last URL it was given under the R.id.iv_item_video tag
            // key, so a recycled row showing the same URL skips the reload. A new row has no tag
            // yet, so equals returns false and the load runs, even for an empty URL.
            if (!imgUrl.equals(vh.ivItemVideo.getTag(R.id.iv_item_video))) {
                GlideUtils.getInstant(context).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW)).into(vh.ivItemVideo);
                vh.ivItemVideo.setTag(R.id.iv_item_video, imgUrl);
            }
            vh.tvItemVideoTitle.setText(title);
            vh.tvItemVideoAuthor.setText(rightTitle);
            vh.tvItemVideoViewNumber.setText(viewStr);
            vh.tvRightContent.setText(viewRightTitle);
        }
        return convertView;
    }

    /**
     * Holds the eight row views, which ButterKnife.bind fills through
     * VideoAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_video)
        RoundedImageView ivItemVideo;
        @BindView(R.id.tv_right_content)
        TextView tvRightContent;
        @BindView(R.id.fl_pic_content)
        FrameLayout flPicContent;
        @BindView(R.id.tv_item_video_title)
        TextView tvItemVideoTitle;
        @BindView(R.id.iv_state_prompt)
        ImageView ivStatePrompt;
        @BindView(R.id.tv_item_video_view_number)
        TextView tvItemVideoViewNumber;
        @BindView(R.id.ll_view_number)
        LinearLayout llViewNumber;
        @BindView(R.id.tv_item_video_author)
        TextView tvItemVideoAuthor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

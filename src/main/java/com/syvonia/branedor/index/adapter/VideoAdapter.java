/*
 * Shows a list of lecture video entries in an AdapterView. Count, item and id are read straight
 * from the list passed in, and that list is not copied, so the caller's later edits are what the
 * next getView sees. getView inflates the row layout only when no recycled view is offered, keeps
 * a ViewHolder in the view's tag, and fills the holder's views from the entry at that position.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.VideoListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

/**
 * 讲座视频列表适配器
 */
public class VideoAdapter extends BaseAdapter {

    private final Context context;
    private final List<VideoListEntity.DataBean> videoList;

    public VideoAdapter(Context context, List<VideoListEntity.DataBean> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public VideoListEntity.DataBean getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if entries are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no row to recycle. The holder is created once here and
        // stored as the tag, so recycled rows skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lecture_video, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        VideoListEntity.DataBean ve = videoList.get(position);
        // For a null entry nothing is bound, and the row is returned as it was.
        if (ve != null) {
            String imgUrl = NetAddress.VIDEO_IMAGE_URL + ve.getVideo_img_url()
                    + NetAddress.img_param_normal;
            GlideUtils.getInstant(context).load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.
                                    setRequestOptionsNormal(DiskCacheStrategy.ALL,
                                            R.mipmap.test_video,
                                            false,
                                            R.mipmap.test_video,
                                            Priority.LOW))
                    .into(vh.ivVideoShow);

            // Concatenating with an empty string turns a null field into the text "null" rather
            // than throwing.
            String videoTitle = "" + ve.getTitle();
            String time = "" + ve.getPlaytime();
            String attendNum = "" + ve.getRead_count();
            vh.tvVideoTitle.setText(videoTitle);
            // For playtime 12:30 and read count 85 the info line reads "12:30  85观看", with two
            // spaces between.
            vh.tvVideoInfo.setText(time + "  " + attendNum + "观看");
            vh.tvVideoTime.setText(time);
        }
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.iv_video_show)
        ImageView ivVideoShow;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_video_info)
        TextView tvVideoInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

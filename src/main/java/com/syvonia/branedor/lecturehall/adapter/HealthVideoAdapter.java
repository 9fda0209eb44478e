/*
 * Feeds a ListView with one row per video entry: a cover image loaded through Glide, the title,
 * the play time, and a line joining play time with read count. getView inflates a row only when no
 * recycled view is offered. In that case it creates a ViewHolder that binds the child views once
 * and stores it as the view's tag, so recycled rows skip the lookups.
 */
package com.syvonia.branedor.lecturehall.adapter;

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
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.VideoListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

public class HealthVideoAdapter extends BaseAdapter {
    private final Context mcontext;
    /**
     * Held as passed in; the adapter reads it on every getCount, getItem and getView call.
     */
    private final List<VideoListEntity.DataBean> lv;

    public HealthVideoAdapter(Context context, List<VideoListEntity.DataBean> lv) {
        mcontext = context;
        this.lv = lv;
    }

    @Override
    public int getCount() {
        return lv.size();
    }

    @Override
    public VideoListEntity.DataBean getItem(int position) {
        return lv.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the video, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_health_video, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        VideoListEntity.DataBean vr = lv.get(position);
        // A null entry leaves a recycled row showing whatever it displayed before.
        if (vr != null) {
            String imgUrl =  NetAddress.VIDEO_IMAGE_URL + vr.getVideo_img_url() + NetAddress.img_param_normal;
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than throwing.
            String title = "" + vr.getTitle();
            String time = "" + vr.getPlaytime();
            // For example, play time 12:30 and read count 8 give "12:30  8观看", with two spaces
            // between the parts.
            String context = vr.getPlaytime() + "  " + vr.getRead_count() + "观看";
            // Low priority lets Glide serve more urgent image requests before these row covers.
            GlideUtils.getInstant(mcontext)
                    .load(imgUrl)
                    .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL
                            , R.mipmap.test_video,true,R.mipmap.test_video, Priority.LOW))
                    .into(vh.ivVideoShow);
            vh.tvHealthTitle.setText(title);
            vh.tvHealthTime.setText(context);
            vh.tvVideoTime.setText(time);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through HealthVideoAdapter$ViewHolder_ViewBinding, which
     * looks each one up by its annotated id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_health_title)
        TextView tvHealthTitle;
        @BindView(R.id.tv_health_time)
        TextView tvHealthTime;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.iv_video_show)
        ImageView ivVideoShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

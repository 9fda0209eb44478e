/*
 * Shows picture thumbnails, loading each one through Glide into a recycled row and passing taps to
 * a PicAction. getView reuses rows through the ViewHolder tag and loads the entry's thumbnail URL.
 * It then sets a click listener that hands the position, the tapped view and the whole list to the
 * callback.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;

import java.util.List;

public class HealthRecordPicShowAdapter extends BaseAdapter {
    private final List<PicInfoEntity> list;
    private final Context context;
    /**
     * Must be non-null, because every tap calls it without a check.
     */
    private final PicAction action;
    private final RequestManager glideRequest;

    public HealthRecordPicShowAdapter(Context context, List<PicInfoEntity> list, PicAction action) {
        this.list = list;
        this.context = context;
        this.action = action;

        // One RequestManager built from the context at construction serves every row.
        this.glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PicInfoEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_show_image, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Concatenating with an empty string always gives Glide a non-null String.
        String imgUrlThum = "" + list.get(position).getPicThumUrl();
        // Thumbnails skip both the memory and the disk cache, so every bind loads the image again;
        // the same default image shows while loading and after a failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()

                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.sdk_share_dialog_thumb_default)//加载成功之前占位图
                .dontAnimate()
                .skipMemoryCache(true)//不使用缓存
                .error(R.mipmap.sdk_share_dialog_thumb_default)
                .priority(Priority.NORMAL);//确定优先级
        glideRequest
                .load(imgUrlThum)
                .apply(options)
                .into(vh.imgUrlShow);

        // Set again on every bind, so the listener captures the row's current position and not the
        // position from when the view was created.
        vh.imgUrlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.picCallback(position, v, list);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_url_show)
        ImageView imgUrlShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    public interface PicAction {
        void picCallback(int position, View v, List<PicInfoEntity> list);
    }
}

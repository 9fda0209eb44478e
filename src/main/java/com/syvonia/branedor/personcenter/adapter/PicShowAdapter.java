/*
 * Uses the same cell layout as the editable grid but hides the mark, loads every entry's thumbnail
 * through Glide and wires only the picture for taps. Cells are recycled through the holder in the
 * view tag. The list and the callback are held as given.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;

import java.util.List;

/**
 * Read-only picture grid: thumbnails only, no add slot and no delete mark. A tap on a picture
 * (img_url) goes to PicAction.
 */
public class PicShowAdapter extends BaseAdapter {

    private final Context context;
    private final List<PicInfoEntity> list;
    /**
     * May be null, and then taps do nothing.
     */
    private final PicAction action;

    public PicShowAdapter(Context context, List<PicInfoEntity> list, PicAction action) {
        this.context = context;
        this.list = list;
        this.action = action;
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
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pic_grid, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, so the mark stays hidden whatever the layout itself sets.
        vh.imageView.setVisibility(View.GONE);
        // There is no picUrl check here: every entry, whatever its picUrl, has its thumbnail URL
        // loaded.
        GlideUtils.getInstant(context).load(list.get(position).getPicThumUrl())
                .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.NORMAL))
                .into(vh.imgUrl);
        // A new listener per bind captures this position, so a recycled cell reports the entry it
        // shows now.
        vh.imgUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    // The view passed back is always the picture, since the mark gets no listener.
                    action.picCallback(position, v);
                }
            }
        });
        return convertView;
    }

    public interface PicAction {
        void picCallback(int position, View view);
    }

    static class ViewHolder {
        @BindView(R.id.img_url)
        ImageView imgUrl;
        @BindView(R.id.imageView)
        ImageView imageView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a list widget with one cell per recommended doctor, showing each doctor's avatar loaded
 * through Glide and the doctor's name. getView reuses recycled cells: the ViewHolder bound by
 * Butter Knife is stored as the cell's tag and read back on reuse. The caller's list is used
 * directly, so any change to it must be followed by notifyDataSetChanged.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.knowledge.entity.RecommendDoctorInfoEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

/**
 * Horizontal row of recommended doctors above the article list: avatar and name.
 */
public class RecommendDoctorShowAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list itself is stored, not a copy, so edits made outside the adapter show on
     * the next redraw.
     */
    private final List<RecommendDoctorInfoEntity> list;

    public RecommendDoctorShowAdapter(Context context, List<RecommendDoctorInfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecommendDoctorInfoEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a new cell is inflated and bound; a recycled cell carries its holder in the tag,
        // which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_top_pic_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        RecommendDoctorInfoEntity rie = list.get(position);
        // For a null entry the avatar and name are left as they are, so a recycled cell keeps the
        // values of the row it showed before.
        if (rie != null) {
            // The full address is a thumbnail prefix, then the avatar path, then a query suffix;
            // an avatar "a.jpg" becomes img_show_thum_url + "a.jpg" + img_param.
            String imgUrl = NetAddress.img_show_thum_url + rie.getAvatar_url() + NetAddress.img_param;
            GlideUtils.getInstant(context).load(imgUrl)
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                    .into(vh.ivItemPic);
            // Concatenating with "" turns a null doctor name into the text "null" rather than
            // throwing.
            vh.tvSpecialTitle.setText("" + rie.getDoctor_name());
        }
        // The cell shows only the avatar and the name.
        vh.tvSpecialNum.setVisibility(View.GONE);
        // The visibility is set outside the null check and on every call, so recycled cells stay
        // hidden whatever they held before.
        vh.llViewMore.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Holds the four views of one cell; the binder class fills its fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_pic)
        ImageView ivItemPic;
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_num)
        TextView tvSpecialNum;
        @BindView(R.id.ll_view_more)
        LinearLayout llViewMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies rows for a list widget from a list of SpecialEntity items, each row showing an image, a
 * title, a description and an article count. getView inflates the row layout only when no recycled
 * view is passed, and stores its ViewHolder in the view's tag. Later calls reuse that holder. The
 * image is requested through Glide only when the URL remembered on the image view differs from the
 * item's.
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
import com.syvonia.branedor.knowledge.entity.SpecialEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

public class SpecialAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Stored as passed in, so getCount and getView see later changes to this same list.
     */
    private final List<SpecialEntity> list;
    public SpecialAdapter(Context context, List<SpecialEntity> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
       return list.size();
    }

    @Override
    public SpecialEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position: whatever item sits at row 3 gets id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialAdapter.ViewHolder vh;
        // A new row gets its holder set as its tag here. The cast in the else branch relies on
        // each recycled row having come through this branch.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.item_special_pic_layout,null);
            vh=new SpecialAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh=(SpecialAdapter.ViewHolder)convertView.getTag();
        }
        SpecialEntity se = list.get(position);
        // A null entry skips binding, so the row keeps whatever it last displayed.
        if(se!=null){
            // Concatenating with "" turns a null field into the text "null" rather than throwing.
            String imgUrl=""+se.getPicture_address();
            String title=""+se.getTitle();
            String des=""+se.getDescribe();
            // The count followed by a fixed suffix, for example 12 gives "12" plus the suffix.
            String articleNum=se.getKnowledge_count()+"篇文章";
            // Only reload the image when the bound URL changed, to avoid flicker on recycled views
            if(!imgUrl.equals(vh.ivItemSpecial.getTag(R.id.iv_item_special))){
                GlideUtils.getInstant(context)
                        .load(imgUrl)
                        .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                        .into(vh.ivItemSpecial);
                // Keyed by the image's own id, which is the same key the check above reads on the
                // next bind.
                vh.ivItemSpecial.setTag(R.id.iv_item_special,imgUrl);
            }
            vh.tvItemSpecialDigest.setText(des);
            vh.tvItemSpecialTitle.setText(title);
            vh.tvRightContent.setText(articleNum);
        }
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.iv_item_special)
        RoundedImageView ivItemSpecial;
        @BindView(R.id.tv_right_content)
        TextView tvRightContent;
        @BindView(R.id.fl_pic_content)
        FrameLayout flPicContent;
        @BindView(R.id.tv_item_special_title)
        TextView tvItemSpecialTitle;
        @BindView(R.id.tv_item_special_digest)
        TextView tvItemSpecialDigest;


        ViewHolder(View view) {
            // Fills the annotated fields through the generated
            // SpecialAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,view);
        }
    }
}

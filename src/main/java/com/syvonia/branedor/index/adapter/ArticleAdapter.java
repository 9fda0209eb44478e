/*
 * Shows a list of article entries as rows with a title, a round doctor avatar, a doctor
 * description line and a read count. getView reuses recycled rows through a ViewHolder kept as the
 * row's tag, and ButterKnife fills its fields from the inflated layout. The avatar is loaded
 * through Glide, and the requested URL is stored on the image view, so a row that shows the same
 * URL again skips a new request.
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
import com.syvonia.branedor.index.entity.ArticleListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list is held by reference and read on every call, so it must not be null, and the
     * adapter sees any changes the caller makes to it.
     */
    private final List<ArticleListEntity.DataBean> list;

    public ArticleAdapter(Context context, List<ArticleListEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ArticleListEntity.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no row to recycle: inflate one, bind a holder to it
        // and keep the holder in the tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lecture_articel, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ArticleListEntity.DataBean ae = list.get(position);
        // A null entry skips all binding and the row is returned as it is.
        if (ae != null) {
            // Built from the image base address plus the avatar path; a null path ends the URL
            // with the text null.
            String imgUrl = NetAddress.img_show_url + ae.getAvatar_url();
            //仅在图片地址变化时重新加载
            if (!imgUrl.equals(vh.ivDoctorHead.getTag(R.id.iv_doctor_head))) {

                // into() attaches the request to the image view, so a new load on a recycled row
                // replaces that row's earlier request.
                GlideUtils.getInstant(context)//获得单例工具类
                        .load(imgUrl)//准备加载数据（必须）
                        .transition(new DrawableTransitionOptions().crossFade(500))
                        .apply(ImageUtils.setRequestOptionsCircle(
                                DiskCacheStrategy.ALL,
                                R.mipmap.head_woman,
                                true,
                                R.mipmap.head_woman,
                                Priority.LOW))
                        .into(vh.ivDoctorHead);//准备设置数据（必须）
                // Stores the URL under a keyed tag so the check above can skip an identical
                // reload; Android requires the key of a keyed tag to be a resource id.
                vh.ivDoctorHead.setTag(R.id.iv_doctor_head, imgUrl);
            }

            // Concatenating with an empty string turns a null title into the text null instead of
            // failing.
            String articleTitle = "" + ae.getTitle();
            // Joins name, hospital, department and position with single spaces; this local
            // variable shadows the adapter's context field for the rest of the block.
            String context = ae.getDoct_name() + " " + ae.getHospital_name() + " " + ae.getDoct_dept_name() + " " + ae.getDoct_position();
            // Example: a read count of 12 gives 12阅读.
            String readNum = ae.getRead_count() + "阅读";

            //对不同项逐一进行赋值
            vh.tvArticle.setText(articleTitle);
            vh.tvDoctorInfo.setText(context);
            vh.tvReadNum.setText(readNum);
        }

        return convertView;
    }

    /**
     * Holds a row's child views; the constructor's ButterKnife.bind call fills the annotated
     * fields by id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_article)
        TextView tvArticle;
        @BindView(R.id.iv_doctor_head)
        ImageView ivDoctorHead;
        @BindView(R.id.tv_doctor_info)
        TextView tvDoctorInfo;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

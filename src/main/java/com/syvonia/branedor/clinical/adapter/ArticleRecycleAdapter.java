/*
 * Feeds a RecyclerView list of articles, choosing one of three row layouts per item from the
 * entity's type: 1 gets a single picture, 2 gets a picture grid, and any other value gets a
 * text-only row. onCreateViewHolder inflates the layout for the type that getItemViewType
 * returned. onBindViewHolder then fills the title, doctor name, hit count and top tag from the
 * same list entry. Each holder copies the click listener when it is created, so
 * setOnItemClickListener must run before rows are created for taps to reach it. A tap reports the
 * row's adapter position through OnItemClickListener.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.utils.CheckClick.AntiShake;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.MultiImageViewLayout;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticleRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get a LayoutInflater and the Glide request manager; the list is stored by
     * reference, so changes made by the caller appear after a notify call.
     */
    private final Context context;
    /**
     * Read only in onCreateViewHolder and handed to each new holder; replacing it later does not
     * reach holders that already exist.
     */
    private OnItemClickListener mOnItemClickListener;
    private final List<ArticleListEntity> list;

    public ArticleRecycleAdapter(Context context, List<ArticleListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder myViewHolder;
        // viewType is the value getItemViewType took from the entity; any value other than 1 or 2,
        // including 3, falls to the text-only layout.
        switch (viewType){
            case 1://有图  单张
                myViewHolder = new ViewHolderArticleSingle(LayoutInflater.from(context).inflate(R.layout.item_article_single_pic_layout, parent,false),mOnItemClickListener);
                break;
            case 2://有图  多张
                myViewHolder = new ViewHolderArticleMult(LayoutInflater.from(context).inflate(R.layout.item_article_multiple_pic_layout_click, parent, false),mOnItemClickListener);
                break;
            case 3://无图
                myViewHolder = new ViewHolderNoPic(LayoutInflater.from(context).inflate(R.layout.item_article_no_pic_layout, parent, false),mOnItemClickListener);
                break;
            default://无图
                myViewHolder = new ViewHolderNoPic(LayoutInflater.from(context).inflate(R.layout.item_article_no_pic_layout, parent, false),mOnItemClickListener);
                break;
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's type is checked together with instanceof, so a holder is filled only when
        // its layout matches the branch.
        int type = holder.getItemViewType();
        // A null entry leaves a recycled row showing whatever it last held, since none of its
        // views are reset.
        ArticleListEntity ale = list.get(position);
        if(ale != null){
            if(type == 1){//有图  单张
                if(holder instanceof ViewHolderArticleSingle){
                    ViewHolderArticleSingle vhas = (ViewHolderArticleSingle)holder;
                    // Stays empty when the entity has no pictures; otherwise only the first
                    // picture is used, wrapped in the thumbnail prefix and the normal-size
                    // parameter from NetAddress.
                    String imgUrl = "";
                    // Concatenating with an empty string turns a null title or name into the text
                    // "null" instead of throwing.
                    String title = "" + ale.getTitle();
                    String doctorName = "" + ale.getDoctor_name();
                    // The hit count followed by a fixed suffix, e.g. 120 becomes "120已看".
                    String viewNum = ale.getHits() + "已看";
                    int isTop = ale.getIs_top();
                    if (ale.getPicture_info() != null && ale.getPicture_info().size() >= 1) {
                        imgUrl = NetAddress.img_show_thum_url + ale.getPicture_info().get(0).getPicUrl() + NetAddress.img_param_normal;
                    }
                    // The URL last loaded is kept as a tag on the image view; when a recycled row
                    // binds the same URL again, the Glide request is skipped and the image is not
                    // loaded twice.
                    if(!imgUrl.equals(vhas.ivItemArticle.getTag(R.id.iv_item_article))){

                        GlideUtils.getInstant(context)
                                .load(imgUrl)
                                .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                                .into(vhas.ivItemArticle);
                        // Set after the load starts so the next bind of this holder can compare
                        // against it; without it, every bind would start a new request.
                        vhas.ivItemArticle.setTag(R.id.iv_item_article, imgUrl);
                    }
                    vhas.tvItemArticleTitle.setText(title);
                    vhas.tvItemArticleAuthor.setText(doctorName);
                    vhas.tvItemArticleViewNumber.setText(viewNum);
                    // Only is_top equal to 1 shows the tag; both branches set visibility because
                    // the holder may be recycled from a row that had the tag shown.
                    if(isTop == 1){
                        vhas.tvItemArticleTag.setVisibility(View.VISIBLE);
                    }else{
                        vhas.tvItemArticleTag.setVisibility(View.GONE);
                    }
                }
            }else if(type == 2){//有图  多张
                if(holder instanceof ViewHolderArticleMult){
                    ViewHolderArticleMult vham = (ViewHolderArticleMult)holder;
                    String title = "" + ale.getTitle();
                    String doctorName = "" + ale.getDoctor_name();
                    String viewNum = ale.getHits() + "已看";
                    List<PicInfoEntity> listPic = ale.getPicture_info();
                    int isTop = ale.getIs_top();
                    // The grid is made non-clickable and disabled on every bind, before its
                    // contents are set.
                    vham.ngvPicListItem.setClickable(false);
                    vham.ngvPicListItem.setEnabled(false);
                    if (listPic != null && listPic.size() != 0) {
                        List<String> listPicStrs = new ArrayList<>();
                        // Counts the URLs added; because num must be at most 2, only the first
                        // three thumbnails are kept, e.g. five pictures yield three URLs, and the
                        // rest are iterated but ignored.
                        int num = 0;
                        for(PicInfoEntity pictureInfo : listPic){
                            if (num <= 2) {
                                listPicStrs.add(pictureInfo.getPicThumUrl());
                                num++;
                            }
                        }
                        vham.ngvPicListItem.setList(listPicStrs);
                        vham.ngvPicListItem.setVisibility(View.VISIBLE);
                    }else{
                        vham.ngvPicListItem.setVisibility(View.GONE);
                    }
                    vham.tvItemArticleTitle.setText(title);
                    vham.tvItemArticleAuthor.setText(doctorName);
                    vham.tvItemArticleViewNumber.setText(viewNum);
                    // Visibility is set in both branches for the same recycling reason as in the
                    // single-picture row.
                    if(isTop == 1){
                        vham.tvItemArticleTag.setVisibility(View.VISIBLE);
                    }else{
                        vham.tvItemArticleTag.setVisibility(View.GONE);
                    }
                }
            }else{
                // Types other than 1 and 2 land here, matching the default case in
                // onCreateViewHolder.
                if(holder instanceof ViewHolderNoPic){
                    ViewHolderNoPic vhnp = (ViewHolderNoPic)holder;
                    String title = "" + ale.getTitle();
                    String doctorName = "" + ale.getDoctor_name();
                    String viewNum = ale.getHits() + "已看";
                    int isTop = ale.getIs_top();
                    vhnp.tvItemArticleTitle.setText(title);
                    vhnp.tvItemArticleAuthor.setText(doctorName);
                    vhnp.tvItemArticleViewNumber.setText(viewNum);
                    if(isTop == 1){
                        vhnp.tvItemArticleTag.setVisibility(View.VISIBLE);
                    }else{
                        vhnp.tvItemArticleTag.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The size of the shared list; it has to agree with what was last notified to the
        // RecyclerView.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped row, which indexes the same list given to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Called before binding, so the entry at this position must be non-null here; the entity's
        // type value is returned unchanged.
        return list.get(position).getType();
    }

    /**
     * Holder for type 1 rows; it finds its views once by id and makes the whole row clickable.
     */
    public static class ViewHolderArticleSingle extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        RoundedImageView ivItemArticle;
        TextView tvItemArticleTitle;
        TextView tvItemArticleTag;
        TextView tvItemArticleAuthor;
        TextView tvItemArticleViewNumber;
        public ViewHolderArticleSingle(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            ivItemArticle = (RoundedImageView)itemView.findViewById(R.id.iv_item_article);
            tvItemArticleTitle = (TextView)itemView.findViewById(R.id.tv_item_article_title);
            tvItemArticleTag = (TextView)itemView.findViewById(R.id.tv_item_article_tag);
            tvItemArticleAuthor = (TextView)itemView.findViewById(R.id.tv_item_article_author);
            tvItemArticleViewNumber = (TextView)itemView.findViewById(R.id.tv_item_article_view_number);
            itemView.setOnClickListener(this);
        }

        /**
         * A click does nothing when no listener was set at creation; when AntiShake.check returns
         * true for the view's id, the tap is dropped, and otherwise the current adapter position
         * is reported.
         */
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                int id = view.getId();
                if (AntiShake.check(id)) {
                    return;
                }
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for type 2 rows; it handles clicks the same way as the single-picture holder, with a
     * MultiImageViewLayout in place of the single image.
     */
    public static class ViewHolderArticleMult extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tvItemArticleTitle;
        MultiImageViewLayout ngvPicListItem;
        TextView tvItemArticleTag;
        TextView tvItemArticleAuthor;
        TextView tvItemArticleViewNumber;
        ViewHolderArticleMult(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            tvItemArticleTitle = (TextView)itemView.findViewById(R.id.tv_item_article_title);
            ngvPicListItem = (MultiImageViewLayout)itemView.findViewById(R.id.ngv_pic_list_item);
            tvItemArticleTag = (TextView)itemView.findViewById(R.id.tv_item_article_tag);
            tvItemArticleAuthor = (TextView)itemView.findViewById(R.id.tv_item_article_author);
            tvItemArticleViewNumber = (TextView)itemView.findViewById(R.id.tv_item_article_view_number);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                int id = view.getId();
                if (AntiShake.check(id)) {
                    return;
                }
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for text-only rows; unlike the two picture holders, its click does not pass through
     * AntiShake, so every tap is reported.
     */
    static class ViewHolderNoPic extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tvItemArticleTitle;
        TextView tvItemArticleTag;
        TextView tvItemArticleAuthor;
        TextView tvItemArticleViewNumber;
        ViewHolderNoPic(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            tvItemArticleTitle = (TextView)itemView.findViewById(R.id.tv_item_article_title);
            tvItemArticleTag = (TextView)itemView.findViewById(R.id.tv_item_article_tag);
            tvItemArticleAuthor = (TextView)itemView.findViewById(R.id.tv_item_article_author);
            tvItemArticleViewNumber = (TextView)itemView.findViewById(R.id.tv_item_article_view_number);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}

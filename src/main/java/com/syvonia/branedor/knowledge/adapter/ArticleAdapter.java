/*
 * Supplies rows to an Android list view for a list of article summaries, drawing each entry in one
 * of three layouts: a single picture, up to three pictures, or text only. getItemViewType picks
 * the layout from the entity's type. getView inflates that layout once and keeps a view holder in
 * the row's tag so that recycled rows skip the id lookups. It then copies the title, author, hit
 * count and pinned flag into the holder. The list given to the constructor is kept by reference.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.syvonia.branedor.widget.MultiImageViewLayout;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Every method indexes this list directly, so positions must stay within its current size.
     */
    private final List<ArticleListEntity> list;

    public ArticleAdapter(Context context, List<ArticleListEntity> list) {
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
        // The row id is the position itself, so it changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Always 1, 2 or 3, because getItemViewType maps any other value to 1; the default
        // branches below therefore repeat case 1.
        int type = getItemViewType(position);

        //定义三套viewholder
        ViewHolderArticleSingle vhas = null;
        ViewHolderArticleMult vham = null;
        ViewHolderNoPic vhnp = null;

        // A new row is inflated and its holder stored as the view tag. The list only hands back a
        // convertView built for the same view type, so the cast in the else branch matches the
        // layout.
        if (convertView == null) {
            switch (type) {
                case 1:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    vhas = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(vhas);
                    break;
                case 2:
                    convertView = View.inflate(context, R.layout.item_article_multiple_pic_layout_click, null);
                    vham = new ViewHolderArticleMult(convertView);
                    convertView.setTag(vham);
                    break;
                case 3:
                    convertView = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    vhnp = new ViewHolderNoPic(convertView);
                    convertView.setTag(vhnp);
                    break;
                default:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    vhas = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(vhas);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    vhas = (ViewHolderArticleSingle) convertView.getTag();
                    break;
                case 2:
                    vham = (ViewHolderArticleMult) convertView.getTag();
                    break;
                case 3:
                    vhnp = (ViewHolderNoPic) convertView.getTag();
                    break;
                default:
                    vhas = (ViewHolderArticleSingle) convertView.getTag();
                    break;
            }
        }

        // Only the holder matching type is non-null, and each branch below uses just that one.
        ArticleListEntity ale = list.get(position);

        if (ale != null){
            if (type == 1) {
                //单图
                String imgUrl = "";
                // Prefixing with an empty string turns a null title or author into the text "null"
                // rather than throwing.
                String title = "" + ale.getTitle();
                String doctorName = "" +ale.getDoctor_name();
                // For example, 42 hits shows as 42 followed by the fixed suffix.
                String viewNum = ale.getHits() + "已看";
                int isTop = ale.getIs_top();

                // Only the first picture is used. Its URL is the thumbnail base, then the
                // picture's path, then the normal-size parameter. Without pictures, imgUrl stays
                // empty.
                if (ale.getPicture_info() != null && ale.getPicture_info().size() >= 1) {
                    imgUrl = NetAddress.img_show_thum_url + ale.getPicture_info().get(0).getPicUrl() + NetAddress.img_param_normal;
                }

                //  Glide防止闪烁；
                if (!imgUrl.equals(vhas.ivItemArticle.getTag(R.id.iv_item_article))) {
                    // The URL last requested for this image view is kept in its keyed tag. Only a
                    // different URL triggers a new Glide load, so rebinding the same article keeps
                    // the image already shown.
                    GlideUtils.getInstant(context)
                            .load(imgUrl)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                            .into(vhas.ivItemArticle);
                    vhas.ivItemArticle.setTag(R.id.iv_item_article, imgUrl);
                }

                vhas.tvItemArticleTitle.setText(title);
                vhas.tvItemArticleAuthor.setText(doctorName);
                vhas.tvItemArticleViewNumber.setText(viewNum);
                // Both branches set visibility because the row may be recycled from a pinned
                // article; without the else, a later unpinned item would keep the tag shown. Only
                // an is_top of exactly 1 shows it.
                if (isTop == 1) {
                    vhas.tvItemArticleTag.setVisibility(View.VISIBLE);
                }else {
                    vhas.tvItemArticleTag.setVisibility(View.GONE);
                }

            } else if (type == 2) {
                //多图
                String title = "" + ale.getTitle();
                String doctorName = "" + ale.getDoctor_name();
                String viewNum = ale.getHits() + "已看";
                List<PicInfoEntity> listPic = ale.getPicture_info();
                int isTop = ale.getIs_top();

                //  防止和item—onclick冲突
                vham.ngvPicListItem.setClickable(false);
                vham.ngvPicListItem.setEnabled(false);

                // A null or empty picture list hides the grid. Otherwise the grid is refilled on
                // every bind, so a recycled row never keeps another article's pictures.
                if (listPic != null && listPic.size() != 0) {
                    List<String> listPicStrs = new ArrayList<>();
                    // num counts the pictures added, and once three are taken the loop skips the
                    // rest. For example, five pictures give the first three thumbnail URLs, used
                    // as returned with no base address added.
                    int num = 0;
                    for (PicInfoEntity pictureInfo: listPic) {
                        if (num > 2) {
                            continue;
                        }
                        listPicStrs.add(pictureInfo.getPicThumUrl());
                        num++;
                    }
                    vham.ngvPicListItem.setList(listPicStrs);
                    vham.ngvPicListItem.setVisibility(View.VISIBLE);
                }else {
                    vham.ngvPicListItem.setVisibility(View.GONE);
                }

                vham.tvItemArticleTitle.setText(title);
                vham.tvItemArticleAuthor.setText(doctorName);
                vham.tvItemArticleViewNumber.setText(viewNum);
                if (isTop == 1) {
                    vham.tvItemArticleTag.setVisibility(View.VISIBLE);
                }else {
                    vham.tvItemArticleTag.setVisibility(View.GONE);
                }


            } else if (type == 3) {
                String title = "" + ale.getTitle();
                String doctorName = "" + ale.getDoctor_name();
                String viewNum = ale.getHits() + "已看";
                int isTop = ale.getIs_top();

                vhnp.tvItemArticleTitle.setText(title);
                vhnp.tvItemArticleAuthor.setText(doctorName);
                vhnp.tvItemArticleViewNumber.setText(viewNum);
                if (isTop == 1) {
                    vhnp.tvItemArticleTag.setVisibility(View.VISIBLE);
                }else {
                    vhnp.tvItemArticleTag.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Four slots so that types 1 to 3 fall inside the 0 to count-minus-1 range the list uses
        // to keep recycled views apart; slot 0 is never returned.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entity. Any value outside 1 to 3 is shown as a single-picture
        // row, which keeps the result within getViewTypeCount.
        int type = list.get(position).getType();
        return (type >= 1 && type <= 3) ? type : 1;
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so the holder is ready as soon as
     * it is built.
     */
    static class ViewHolderArticleSingle {
        @BindView(R.id.iv_item_article)
        RoundedImageView ivItemArticle;
        @BindView(R.id.tv_item_article_title)
        TextView tvItemArticleTitle;
        @BindView(R.id.tv_item_article_tag)
        TextView tvItemArticleTag;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_article_view_number)
        TextView tvItemArticleViewNumber;

        ViewHolderArticleSingle(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Same text fields as the single-picture holder, with the image grid in place of the single
     * image; the row layout must contain every bound id.
     */
    static class ViewHolderArticleMult {
        @BindView(R.id.tv_item_article_title)
        TextView tvItemArticleTitle;

        @BindView(R.id.ngv_pic_list_item)
        MultiImageViewLayout ngvPicListItem;

        @BindView(R.id.tv_item_article_tag)
        TextView tvItemArticleTag;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_article_view_number)
        TextView tvItemArticleViewNumber;

        ViewHolderArticleMult(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderNoPic {
        @BindView(R.id.tv_item_article_title)
        TextView tvItemArticleTitle;
        @BindView(R.id.tv_item_article_tag)
        TextView tvItemArticleTag;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_article_view_number)
        TextView tvItemArticleViewNumber;

        ViewHolderNoPic(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

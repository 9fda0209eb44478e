/*
 * Feeds a ListView of recommended articles and draws each row in one of three layouts, picked by
 * the entity's type: 1 gives a single picture, 3 a picture grid, and 4 or any other value a
 * text-only row. When no recycled view is offered, getView inflates a layout and stores a new
 * holder as the row's tag; otherwise it reads the holder back from the tag. It then fills the
 * title, author, view count and pinned marker. getItemViewType and getViewTypeCount make the list
 * recycle rows only within one type, which is what keeps the tag casts valid.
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
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.MultiImageViewLayout;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendArticleAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference rather than copied. getCount, getItem and the view-type lookup all read
     * this list directly.
     */
    private final List<RecommendListEntity> list;

    public RecommendArticleAdapter(Context context, List<RecommendListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecommendListEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read once and used twice: first to pick the layout, then to pick which holder to fill.
        // Exactly one of the three holders below ends up non-null.
        int type = getItemViewType(position);
        ViewHolderArticleSingle vhas = null;
        ViewHolderArticleMult vham = null;
        ViewHolderNoPic vhnp = null;

        if (convertView == null) {
            // Type 4 and any unknown type share the text-only layout. The fill step below
            // therefore treats everything other than 1 and 3 the same way.
            switch (type) {
                //single
                case 1:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    vhas = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(vhas);
                    break;
                //mult
                case 3:
                    convertView = View.inflate(context, R.layout.item_article_multiple_pic_layout_click, null);
                    vham = new ViewHolderArticleMult(convertView);
                    convertView.setTag(vham);
                    break;
                // no pic
                case 4:
                    convertView = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    vhnp = new ViewHolderNoPic(convertView);
                    convertView.setTag(vhnp);
                    break;
                default:
                    convertView = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    vhnp = new ViewHolderNoPic(convertView);
                    convertView.setTag(vhnp);
                    break;
            }
        } else {
            // These casts assume the recycled view was built for the same type. The list
            // guarantees that only because the view-type methods are overridden below.
            switch (type) {
                //single
                case 1:
                    vhas = (ViewHolderArticleSingle) convertView.getTag();
                    break;
                //mult
                case 3:
                    vham = (ViewHolderArticleMult) convertView.getTag();
                    break;
                // no pic
                case 4:
                    vhnp = (ViewHolderNoPic) convertView.getTag();
                    break;
                default:
                    vhnp = (ViewHolderNoPic) convertView.getTag();
                    break;
            }
        }
        RecommendListEntity rle = list.get(position);
        if (rle != null) {
            if (type == 1) {
                // Stays empty when the entity has no pictures. Otherwise it joins the thumbnail
                // base, the first picture's path and the fixed query suffix, in that order.
                String imgUrl = "";
                String title = "" + rle.getTitle();
                String doctorName = "" + rle.getDoctorName();
                // The hit count followed by a fixed suffix; for example, 12 hits gives "12已看".
                String viewNum = rle.getHits() + "已看";
                int isTop = rle.getIsTop();
                List<PicInfoEntity> listPic = rle.getListPic();
                if (listPic != null) {
                    if (listPic.size() >= 1) {
                        imgUrl = NetAddress.img_show_thum_url + listPic.get(0).getPicUrl() + NetAddress.img_param;
                    }
                }
                // The image view's tag, keyed by the view's own id, remembers the URL last loaded
                // into it. A recycled row showing the same picture therefore skips a new Glide
                // request. A fresh row has no tag yet, so even an empty URL is requested once and
                // then recorded.
                if (!imgUrl.equals(vhas.ivItemArticle.getTag(R.id.iv_item_article))) {
                    GlideUtils.getInstant(context).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true
                            , R.mipmap.img_bg, Priority.LOW)).into(vhas.ivItemArticle);
                    vhas.ivItemArticle.setTag(R.id.iv_item_article, imgUrl);
                }
                vhas.tvItemArticleTitle.setText(title);
                vhas.tvItemArticleAuthor.setText(doctorName);
                vhas.tvItemArticleViewNumber.setText(viewNum);

                // Both branches are needed because a recycled row may still carry the previous
                // item's visibility.
                if (isTop == 1) {
                    vhas.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    vhas.tvItemArticleTag.setVisibility(View.GONE);
                }

            } else if (type == 3) {
                String title = "" + rle.getTitle();
                String doctorName = "" + rle.getDoctorName();
                String viewNum = rle.getHits() + "已看";
                List<PicInfoEntity> listPic = rle.getListPic();
                int isTop = rle.getIsTop();
                vham.ngvPicListItem.setClickable(false);
                vham.ngvPicListItem.setEnabled(false);
                // A recycled row that had shown the grid is hidden again here. The else branch
                // makes the grid visible again after setting the new list.
                if (listPic == null || listPic.size() == 0) {
                    vham.ngvPicListItem.setVisibility(View.GONE);
                } else {
                    List<String> listPicStrs = new ArrayList<>();
                    int num = 0;
                    // at most three thumbnails
                    for (PicInfoEntity pictureInfo : listPic) {
                        // num counts the URLs added so far. With five pictures, only indices 0 to
                        // 2 are added; the loop still visits the last two without adding them.
                        // These are the entity's own thumbnail URLs, used without the base prefix
                        // the single-picture row adds.
                        if (num > 2) {
                            continue;
                        }
                        listPicStrs.add(pictureInfo.getPicThumUrl());
                        num++;
                    }
                    vham.ngvPicListItem.setList(listPicStrs);
                    vham.ngvPicListItem.setVisibility(View.VISIBLE);
                }
                vham.tvItemArticleTitle.setText(title);
                vham.tvItemArticleAuthor.setText(doctorName);
                vham.tvItemArticleViewNumber.setText(viewNum);
                if (isTop == 1) {
                    vham.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    vham.tvItemArticleTag.setVisibility(View.GONE);
                }
            } else {
                String title = "" + rle.getTitle();
                String doctorName = "" + rle.getDoctorName();
                String viewNum = rle.getHits() + "已看";
                int isTop = rle.getIsTop();

                vhnp.tvItemArticleTitle.setText(title);
                vhnp.tvItemArticleAuthor.setText(doctorName);
                vhnp.tvItemArticleViewNumber.setText(viewNum);
                if (isTop == 1) {
                    vhnp.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    vhnp.tvItemArticleTag.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Android requires getItemViewType to return values from 0 to this count minus 1, so
        // entity types must stay within 0 to 4. Only 1, 3 and 4 have their own layouts.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entity's type unchanged, matching the case labels in getView.
        return list.get(position).getType();
    }

    /**
     * Holder for type 1 rows. Its five fields are filled from the row through ButterKnife.bind and
     * the matching binding class.
     */
    static class ViewHolderArticleSingle {
        @BindView(R.id.iv_item_article)
        com.syvonia.branedor.widget.RoundedImageView ivItemArticle;
        @BindView(R.id.tv_item_article_title)
        TextView tvItemArticleTitle;
        @BindView(R.id.tv_item_article_tag)
        TextView tvItemArticleTag;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_article_view_number)
        TextView tvItemArticleViewNumber;

        ViewHolderArticleSingle(View view) {
            // The Unbinder returned by bind is not kept, so the fields stay attached for as long
            // as the holder lives with its row.
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Holder for type 3 rows; it is the only holder with the picture grid.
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

    /**
     * Holder for type 4 rows and for any type without its own layout.
     */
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

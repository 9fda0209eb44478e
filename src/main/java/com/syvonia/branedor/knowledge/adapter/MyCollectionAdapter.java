/*
 * Feeds a list of collection entries to an AdapterView such as ListView, choosing one of four row
 * layouts for each entry from its type and filling it with title, author, view count and pictures.
 * When no recycled view is given, getView inflates a layout and attaches a matching view holder as
 * the view's tag. Otherwise it reads the holder back from the tag, relying on the widget to return
 * only views made for the same type that getItemViewType reported. Image views remember the last
 * address loaded into them as a keyed tag, so a recycled row showing the same picture skips
 * reloading. The list is read directly on every call.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.knowledge.entity.CollectionEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.MultiImageViewLayout;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏adapter
 */

public class MyCollectionAdapter extends BaseAdapter {

    /**
     * Used to inflate row layouts and to obtain the image loader.
     */
    private final Context context;

    /**
     * Kept as the caller's list rather than a copy, so count, items and view types follow later
     * changes to it.
     */
    private final List<CollectionEntity> list;

    public MyCollectionAdapter(Context context, List<CollectionEntity> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CollectionEntity getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Computed once and used both to pick the holder and to pick the filling branch below;
        // values 1 to 4 each select a layout.
        int type = getItemViewType(i);

        ViewHolderVideo videoViewHolder = null;
        ViewHolderArticleSingle articleSingleViewHolder = null;
        ViewHolderArticleMult articleMultipleViewHolder = null;
        ViewHolderNoPic noPicViewHolder = null;
        // With no recycled view, the layout for this type is inflated and a new holder is attached
        // as the view's tag, which the else branch reads back when the view is reused.
        if (view == null) {
            switch (type) {
                case 1://单图
                    view = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    articleSingleViewHolder = new ViewHolderArticleSingle(view);
                    view.setTag(articleSingleViewHolder);
                    break;
                case 2://视频
                    view = View.inflate(context, R.layout.item_video_all_layout, null);
                    videoViewHolder = new ViewHolderVideo(view);
                    view.setTag(videoViewHolder);
                    break;
                case 3://多图、列表图
                    view = View.inflate(context, R.layout.item_article_multiple_pic_layout, null);
                    articleMultipleViewHolder = new ViewHolderArticleMult(view);
                    view.setTag(articleMultipleViewHolder);
                    break;
                case 4://无图
                    view = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    noPicViewHolder = new ViewHolderNoPic(view);
                    view.setTag(noPicViewHolder);
                    break;
                // Any other type gets the no-picture layout, so the reuse branch can also cast its
                // tag to ViewHolderNoPic.
                default:
                    view = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    noPicViewHolder = new ViewHolderNoPic(view);
                    view.setTag(noPicViewHolder);
                    break;
            }
        } else {
            // Only one holder variable becomes non-null. The cast is valid only because the widget
            // recycles views per type, so a view built for type 2 comes back only for type 2.
            switch (type) {
                case 1://单图
                    articleSingleViewHolder = (ViewHolderArticleSingle) view.getTag();
                    break;
                case 2://视频
                    videoViewHolder = (ViewHolderVideo) view.getTag();
                    break;
                case 3://多图
                    articleMultipleViewHolder = (ViewHolderArticleMult) view.getTag();
                    break;
                case 4://无图
                    noPicViewHolder = (ViewHolderNoPic) view.getTag();
                    break;
                default:
                    noPicViewHolder = (ViewHolderNoPic) view.getTag();
                    break;
            }
        }

        CollectionEntity cle = list.get(i);
        if (null != cle) {
            if (type == 1) {
                //单图
                String imgUrl = "";
                String title = "" + cle.getTitle();
                String author = "" + cle.getDoctorName();
                // The view count is shown as the hit count followed by a fixed suffix.
                String viewNumber = cle.getHits() + "已看";

                // Only the first listed picture is used; with no pictures the address stays empty.
                if (null != cle.getListPic() && cle.getListPic().size() >= 1) {
                    // The thumbnail address is built from a fixed prefix, the picture's path and a
                    // fixed parameter suffix.
                    imgUrl = NetAddress.img_show_thum_url + cle.getListPic().get(0).getPicUrl() +
                            NetAddress.img_param;
                }

                // The tag keyed by the image view's id holds the address last loaded into it. When
                // a recycled row asks for the same address, the Glide load is skipped; otherwise
                // the load starts and the new address is stored.
                if (!imgUrl.equals(articleSingleViewHolder.ivItemArticle.getTag(R.id.iv_item_article))) {
                    // Passes full disk caching, low priority, and R.mipmap.img_bg twice to
                    // ImageUtils.setRequestOptionsNormal.
                    GlideUtils.getInstant(context).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL,
                            R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW)).into(articleSingleViewHolder.ivItemArticle);
                    articleSingleViewHolder.ivItemArticle.setTag(R.id.iv_item_article, imgUrl);
                }
                articleSingleViewHolder.tvItemArticleTitle.setText(title);
                articleSingleViewHolder.tvItemArticleAuthor.setText(author);
                articleSingleViewHolder.tvItemArticleViewNumber.setText(viewNumber);
                // The tag label is hidden for single-picture rows whatever the entry holds.
                articleSingleViewHolder.tvItemArticleTag.setVisibility(View.GONE);

            } else if (type == 2) {
                //视频
                String imgUrl = "";
                String title = "" + cle.getTitle();
                String author = "" + cle.getDoctorName();
                String viewNumber = cle.getHits() + "已看";
                // The entry's duration is converted by Utils.getMin before it is displayed.
                String videoTime = "" + Utils.getMin(cle.getDuration());
                // The first listed picture is the thumbnail, and the video prefix takes no
                // img_param suffix.
                if (null != cle.getListPic() && cle.getListPic().size() >= 1) {
                    imgUrl = NetAddress.VIDEO_IMAGE_URL + cle.getListPic().get(0).getPicUrl();
                }
                // Uses the same reuse check as the single-picture case, keyed by the video image
                // view's id.
                if (!imgUrl.equals(videoViewHolder.ivItemVideo.getTag(R.id.iv_item_video))) {
                    GlideUtils.getInstant(context).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL,
                            R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW)).into(videoViewHolder.ivItemVideo);
                    videoViewHolder.ivItemVideo.setTag(R.id.iv_item_video, imgUrl);
                }
                videoViewHolder.tvItemVideoTitle.setText(title);
                videoViewHolder.tvItemArticleAuthor.setText(author);
                videoViewHolder.tvItemVideoViewNumber.setText(viewNumber);
                videoViewHolder.tvVideoTime.setText(videoTime);
                // The video tag label is always hidden in this list.
                videoViewHolder.tvItemVideoTag.setVisibility(View.GONE);

            } else if (type == 3) {
                //列表图，三张图片
                String title = "" + cle.getTitle();
                String author = "" + cle.getDoctorName();
                String viewNumber = cle.getHits() + "已看";
                String imgUrl;

                List<PicInfoEntity> viewImages = cle.getListPic();
                if (null != viewImages && viewImages.size() > 0) {
                    // The cache key joins the first picture's path with the position. For example,
                    // path a.jpg at position 3 gives a.jpg-3, so the same picture at another
                    // position still counts as a change.
                    imgUrl = viewImages.get(0).getPicUrl() + "-" + i;
                } else {
                    // Without pictures the key is pic- plus the position, for example pic-5.
                    imgUrl = "pic-" + i;
                }
                if (!imgUrl.equals(articleMultipleViewHolder.ngvPicListItem.getTag(R.id.ngv_pic_list_item))) {
                    // Clicks on the picture strip are turned off each time its content is rebuilt.
                    articleMultipleViewHolder.ngvPicListItem.setClickable(false);
                    articleMultipleViewHolder.ngvPicListItem.setEnabled(false);
                    //多图
                    if (null == viewImages || viewImages.size() == 0) {
                        // The strip is hidden for an entry without pictures.
                        articleMultipleViewHolder.ngvPicListItem.setVisibility(View.GONE);
                    } else {
                        List<String> listPicStrs = new ArrayList<>();
                        int index = 0;
                        for (PicInfoEntity pictureInfo : viewImages) {

                            // Stops after three thumbnails: indexes 0, 1 and 2 are added, so an
                            // entry with five pictures shows three.
                            if (index > 2) {
                                break;
                            }
                            // Thumbnail addresses, not full picture addresses, are handed to the
                            // strip.
                            listPicStrs.add(pictureInfo.getPicThumUrl());
                            index++;
                        }
                        articleMultipleViewHolder.ngvPicListItem.setList(listPicStrs);
                        articleMultipleViewHolder.ngvPicListItem.setVisibility(View.VISIBLE);
                    }
                    // Stored after the content is set, so the next call with an equal key skips
                    // the rebuild.
                    articleMultipleViewHolder.ngvPicListItem.setTag(R.id.ngv_pic_list_item, imgUrl);
                }

                articleMultipleViewHolder.tvItemArticleTitle.setText(title);
                articleMultipleViewHolder.tvItemArticleAuthor.setText(author);
                articleMultipleViewHolder.tvItemArticleViewNumber.setText(viewNumber);
                articleMultipleViewHolder.tvItemArticleTag.setVisibility(View.GONE);
            } else if (type == 4) {
                //无图
                String title = "" + cle.getTitle();
                String author = "" + cle.getDoctorName();
                String viewNumber = cle.getHits() + "已看";
                // An isTop of 1 shows the tag label and any other value hides it, so a recycled
                // row never keeps a previous entry's label.
                int isTop = cle.getIsTop();

                noPicViewHolder.tvItemArticleTitle.setText(title);
                noPicViewHolder.tvItemArticleAuthor.setText(author);
                noPicViewHolder.tvItemArticleViewNumber.setText(viewNumber);
                if (isTop == 1) {
                    noPicViewHolder.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    noPicViewHolder.tvItemArticleTag.setVisibility(View.GONE);
                }

            }

        }

        return view;
    }


    @Override
    public int getViewTypeCount() {
        // ListView keeps a recycling pool per type and requires every getItemViewType result to
        // lie between 0 and 4 for a count of 5; the types handled here are 1 to 4.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the entry's own type field, the same value that getView switches on.
        return list.get(position).getType();
    }

    static class ViewHolderVideo {
        @BindView(R.id.tv_item_video_title)
        TextView tvItemVideoTitle;
        @BindView(R.id.iv_item_video)
        RoundedImageView ivItemVideo;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.fl_video_content)
        FrameLayout flVideoContent;
        @BindView(R.id.tv_item_video_tag)
        TextView tvItemVideoTag;
        @BindView(R.id.tv_item_article_author)
        TextView tvItemArticleAuthor;
        @BindView(R.id.tv_item_video_view_number)
        TextView tvItemVideoViewNumber;

        /**
         * ButterKnife.bind fills the annotated fields through
         * MyCollectionAdapter$ViewHolderVideo_ViewBinding; the returned Unbinder is not kept.
         */
        ViewHolderVideo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a single-picture article row, including the rounded image that carries
     * the address tag.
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
     * Holds the views of a multi-picture row, whose picture strip carries the key tag built in
     * getView.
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
     * Holds the views of a row with no picture, also used for unrecognised types.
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

/*
 * Feeds a list of RecommendListEntity rows into an AdapterView, drawing each row with one of four
 * layouts chosen by the entity's type: single picture, video, picture grid or text only.
 * getItemViewType picks the layout, and getView inflates it once and keeps a ButterKnife-bound
 * holder in the view's tag; later calls reuse that holder to refill the texts and images. Images
 * load through Glide, and the last loaded URL or grid key is remembered on the image view itself,
 * so a recycled row showing the same content is not reloaded.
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
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.MultiImageViewLayout;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailAdapter extends BaseAdapter {

    private final Context context;
    /**
     * This is the caller's list itself, not a copy; count, items and types are read from it on
     * every call, so changes to it show on the next getCount or getView.
     */
    private final List<RecommendListEntity> list;

    public SpecialDetailAdapter(Context ctx, List<RecommendListEntity> lst) {
        this.context = ctx;
        this.list = lst;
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
        // Row ids are just positions, so an id names a slot, not an entity, and it changes when
        // rows shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Five slots cover view types 0 to 4; getItemViewType returns only 1 to 4, and each type
        // must stay below this count (e.g. 4 < 5), as BaseAdapter requires for its per-type
        // recycling.
        return 5;
    }
    @Override
    public int getItemViewType(int position) {
        int type = list.get(position).getType();
        // Unknown types fall back to 1, e.g. type 0 or 7 is drawn with the single-picture layout,
        // so the result always lies between 1 and 4.
        return (type >= 1 && type <= 4) ? type : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching type gets set; the other three stay null, and the fill section
        // below touches only the one for the same type.
        int type = getItemViewType(position);
        ViewHolderArticleSingle holderAs = null;
        ViewHolderVideo holderV = null;
        ViewHolderArticleMult holderM = null;
        ViewHolderNoPic holderNp = null;
        // A fresh row inflates the layout for its type and stores the holder as the view's tag,
        // which is where recycled rows get it back.
        if (convertView == null) {
            switch (type) {
                //有单张
                case 1:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    holderAs = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(holderAs);
                    break;
                //视频
                case 2:
                    convertView = View.inflate(context, R.layout.item_video_all_layout, null);
                    holderV = new ViewHolderVideo(convertView);
                    convertView.setTag(holderV);
                    break;
                //多张图片
                case 3:
                    convertView = View.inflate(context, R.layout.item_article_multiple_pic_layout, null);
                    holderM = new ViewHolderArticleMult(convertView);
                    convertView.setTag(holderM);
                    break;
                //无图
                case 4:
                    convertView = View.inflate(context, R.layout.item_article_no_pic_layout, null);
                    holderNp = new ViewHolderNoPic(convertView);
                    convertView.setTag(holderNp);
                    break;
                //其他类型
                default:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    holderAs = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(holderAs);
                    break;
            }
        } else {
            // A recycled convertView comes from the pool for this same view type, so its tag holds
            // the holder class this case casts to; a position whose type disagreed with its view
            // would fail here with ClassCastException.
            switch (type) {
                //有单张
                case 1:
                    holderAs = (ViewHolderArticleSingle) convertView.getTag();
                    break;
                //视频
                case 2:
                    holderV = (ViewHolderVideo) convertView.getTag();
                    break;
                //多张图片
                case 3:
                    holderM = (ViewHolderArticleMult) convertView.getTag();
                    break;
                //无图
                case 4:
                    holderNp = (ViewHolderNoPic) convertView.getTag();
                    break;
                //其他类型
                default:
                    holderAs = (ViewHolderArticleSingle) convertView.getTag();
                    break;
            }
        }

        // This is the same entity whose type chose the layout, but the branches below test type,
        // the clamped value, not entity.getType().
        RecommendListEntity entity = list.get(position);
        if (entity != null) {
            if (type == 1) {
                String imgNet = "";
                // Concatenating with an empty string turns the value into text, and a null title
                // or name becomes the text "null" instead of throwing.
                String title = "" + entity.getTitle();    //标题
                String author = "" + entity.getDoctorName();   //作者
                // The hit count is followed by the suffix literal, e.g. 120 hits gives "120已看".
                String viewNumber = entity.getHits() + "已看";  //浏览人数
                int isTop = entity.getIsTop();

                // Only the first picture is used, as a thumbnail URL built from the prefix, the
                // picture's path and the parameter suffix.
                if (entity.getListPic() != null && entity.getListPic().size() >= 1) {
                    imgNet = NetAddress.img_show_thum_url + entity.getListPic().get(0).getPicUrl() + NetAddress.img_param;
                }

                // The URL last loaded is kept as a tag on the image view under its own id. A
                // recycled view already showing the same URL skips the Glide request, while a new
                // view has no tag, so equals against null fails and the image loads.
                if (!imgNet.equals(holderAs.ivItemArticle.getTag(R.id.iv_item_article))) {
                    GlideUtils.getInstant(context)
                            .load(imgNet)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                            .into(holderAs.ivItemArticle);
                    holderAs.ivItemArticle.setTag(R.id.iv_item_article, imgNet);
                }

                holderAs.tvItemArticleTitle.setText(title);
                holderAs.tvItemArticleAuthor.setText(author);
                holderAs.tvItemArticleViewNumber.setText(viewNumber);
                // Visibility is set in both cases because a recycled row may still show the tag
                // from the entity it held before.
                if (isTop == 1) {
                    holderAs.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    holderAs.tvItemArticleTag.setVisibility(View.GONE);
                }

            } else if (type == 2) {
                String imgNet = "";
                String title = "" + entity.getTitle();    //标题
                String author = "" + entity.getDoctorName();   //作者
                String viewNumber = entity.getHits() + "已看";  //浏览人数
                String videoTime = "" + Utils.getMin(entity.getDuration());    //视频时长
                int isTop = entity.getIsTop();

                // Like single-picture rows, the cover is the first picture. Without pictures
                // imgNet stays empty.
                if (entity.getListPic() != null && entity.getListPic().size() >= 1) {
                    // Unlike single-picture rows, the cover URL gets no parameter suffix appended.
                    imgNet = NetAddress.VIDEO_IMAGE_URL+entity.getListPic().get(0).getPicUrl();
                }

                if (!imgNet.equals(holderV.ivItemVideo.getTag(R.id.iv_item_video))) {
                    GlideUtils.getInstant(context)
                            .load(imgNet)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                            .into(holderV.ivItemVideo);
                    holderV.ivItemVideo.setTag(R.id.iv_item_video, imgNet);
                }

                holderV.tvItemVideoTitle.setText(title);
                holderV.tvItemArticleAuthor.setText(author);
                holderV.tvItemVideoViewNumber.setText(viewNumber);
                holderV.tvVideoTime.setText(videoTime);

                if (isTop == 1) {
                    holderV.tvItemVideoTag.setVisibility(View.VISIBLE);
                } else {
                    holderV.tvItemVideoTag.setVisibility(View.GONE);
                }

            } else if (type == 3) {
                String title = "" + entity.getTitle();    //标题
                String author = "" + entity.getDoctorName();   //作者
                String viewNumber = entity.getHits() + "已看";  //浏览人数
                List<PicInfoEntity> lstPic = entity.getListPic();
                int isTop = entity.getIsTop();

                // The grid key joins the first picture's path and the position, e.g. a.jpg-7, or
                // pic-7 when there are no pictures; because the position is part of the key, a
                // recycled grid moved to another position is rebuilt even for the same picture.
                String key;
                if (lstPic != null && lstPic.size()>0){
                    key = lstPic.get(0).getPicUrl()+"-"+position;
                }else {
                    key = "pic-"+position;
                }
                if (!key.equals(holderM.ngvPicListItem.getTag(R.id.ngv_pic_list_item))) {
                    holderM.ngvPicListItem.setClickable(false);
                    holderM.ngvPicListItem.setEnabled(false);
                    if (lstPic != null && lstPic.size() != 0) {
                        List<String> listPicStrs = new ArrayList<>();
                        // At most the first three thumbnails go to the grid: num counts 0, 1 and 2
                        // as they are added, then num > 2 skips the rest, e.g. five pictures give
                        // three URLs.
                        int num = 0;
                        for (PicInfoEntity pictureInfo : lstPic) {
                            if (num > 2) continue;
                            listPicStrs.add(pictureInfo.getPicThumUrl());
                            num++;
                        }
                        holderM.ngvPicListItem.setList(listPicStrs);
                        holderM.ngvPicListItem.setVisibility(View.VISIBLE);
                    } else {
                        // An empty or missing picture list hides the grid, yet the key
                        // pic-<position> is still stored, so the next bind of this view at that
                        // position skips the whole block.
                        holderM.ngvPicListItem.setVisibility(View.GONE);
                    }
                    holderM.ngvPicListItem.setTag(R.id.ngv_pic_list_item, key);
                }

                // Texts and tag visibility are refreshed on every bind, even when the grid key
                // matched and the grid was left as it was.
                holderM.tvItemArticleTitle.setText(title);
                holderM.tvItemArticleAuthor.setText(author);
                holderM.tvItemArticleViewNumber.setText(viewNumber);
                if (isTop == 1) {
                    holderM.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    holderM.tvItemArticleTag.setVisibility(View.GONE);
                }

            } else if (type == 4) {
                // Text-only rows load no image, so there is no tag check, and every field is set
                // on each bind.
                String title = "" + entity.getTitle();    //标题
                String author = "" + entity.getDoctorName();   //作者
                String viewNumber = entity.getHits() + "已看";  //浏览人数
                int isTop = entity.getIsTop();
                holderNp.tvItemArticleTitle.setText(title);
                holderNp.tvItemArticleAuthor.setText(author);
                holderNp.tvItemArticleViewNumber.setText(viewNumber);
                if (isTop == 1) {
                    holderNp.tvItemArticleTag.setVisibility(View.VISIBLE);
                } else {
                    holderNp.tvItemArticleTag.setVisibility(View.GONE);
                }
            }
        }

        // The returned view is either the recycled one or the one inflated above, filled for this
        // position when its entity is not null.
        return convertView;
    }


    /**
     * Holds the single-picture row's views. The constructor fills these package-private fields
     * through ButterKnife.bind, which must find every id in the inflated view.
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
     * Holds the video row's eight views, bound the same way; the author field uses the article
     * author id, so the video layout must carry that id too.
     */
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

        ViewHolderVideo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the grid row's views, with a MultiImageViewLayout in place of a single image.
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
     * Holds the text-only row's four text views.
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

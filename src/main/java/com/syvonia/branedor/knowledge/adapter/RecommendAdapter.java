/*
 * Turns a list of RecommendListEntity records into ListView rows of four kinds: article with one
 * picture, video, article with several pictures, and article without pictures. getItemViewType
 * maps each record's type to 1, 2 or 3, or to 4 for anything else. getView uses that number to
 * inflate a layout with its view holder and, when a row is reused, to cast the holder stored in
 * the row's tag. Image views remember the URL or key they last showed in a keyed tag, so recycled
 * rows reload pictures only when the record changes.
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

/**
 * 推荐列表适配器
 */
public class RecommendAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied: changes the caller makes to this list show up in getCount and
     * getView once the adapter is notified.
     */
    private final List<RecommendListEntity> list;

    public RecommendAdapter(Context context, List<RecommendListEntity> list) {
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
        // The position doubles as the id, so an id names the same record only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back a convertView only from rows of the same view type, so this number
        // also tells which holder class the recycled tag contains.
        int type = getItemViewType(position);
        ViewHolderArticleSingle vhas = null;
        ViewHolderVideo vhv = null;
        ViewHolderArticleMult vham = null;
        ViewHolderNoPic vhnp = null;
        // A fresh row is inflated with no parent and tagged with its holder; the holder's
        // constructor binds its fields, so reuse later skips every view lookup.
        if (null == convertView) {
            switch (type) {
                case 1:
                    convertView = View.inflate(context, R.layout.item_article_single_pic_layout, null);
                    vhas = new ViewHolderArticleSingle(convertView);
                    convertView.setTag(vhas);
                    break;
                case 2:
                    convertView = View.inflate(context, R.layout.item_video_all_layout, null);
                    vhv = new ViewHolderVideo(convertView);
                    convertView.setTag(vhv);
                    break;
                case 3:
                    convertView = View.inflate(context, R.layout.item_article_multiple_pic_layout_click, null);
                    vham = new ViewHolderArticleMult(convertView);
                    convertView.setTag(vham);
                    break;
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
            // The cast matches the holder set at inflation as long as getItemViewType gives the
            // same number for the recycled row and this one.
            switch (type) {
                case 1:
                    vhas = (ViewHolderArticleSingle) convertView.getTag();
                    break;
                case 2:
                    vhv = (ViewHolderVideo) convertView.getTag();
                    break;
                case 3:
                    vham = (ViewHolderArticleMult) convertView.getTag();
                    break;
                case 4:
                    vhnp = (ViewHolderNoPic) convertView.getTag();
                    break;
                default:
                    vhnp = (ViewHolderNoPic) convertView.getTag();
                    break;

            }
        }

        RecommendListEntity rle = list.get(position);

        if (null == rle) return convertView;
        if (type == 1) {
            String imgUrl = "";
            // Concatenating with an empty string turns a null title or doctor name into the text
            // "null" instead of throwing; hits of 120 give the view count "120已看".
            String title = "" + rle.getTitle();
            String doctorName = "" + rle.getDoctorName();
            String viewNum = rle.getHits() + "已看";
            int isTop = rle.getIsTop();
            // Only the first picture becomes the cover, its URL wrapped between the thumbnail
            // prefix and the image parameter from NetAddress.
            if (null != rle.getListPic() && rle.getListPic().size() >= 1) {
                imgUrl = NetAddress.img_show_thum_url + rle.getListPic().get(0).getPicUrl() + NetAddress.img_param;

            }
            // The URL stored under the view's own id acts as a cache key: if a recycled row
            // already shows this URL, Glide is not asked to load it again, and the tag is written
            // only after the load is requested.
            if (!imgUrl.equals(vhas.ivItemArticle.getTag(R.id.iv_item_article))) {
                GlideUtils.getInstant(context)
                        .load(imgUrl)
                        .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                        .into(vhas.ivItemArticle);
                vhas.ivItemArticle.setTag(R.id.iv_item_article, imgUrl);

            }
            vhas.tvItemArticleTitle.setText(title);
            vhas.tvItemArticleAuthor.setText(doctorName);
            vhas.tvItemArticleViewNumber.setText(viewNum);
            // Both branches are needed because rows are recycled; without the GONE branch a reused
            // row would keep the tag shown for an earlier record whose isTop was 1.
            if (isTop == 1) {
                vhas.tvItemArticleTag.setVisibility(View.VISIBLE);
            } else {
                vhas.tvItemArticleTag.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            String imgUrl = "";
            String title = "" + rle.getTitle();
            String doctorName = "" + rle.getDoctorName();
            String viewNum = rle.getHits() + "已看";
            String time = "" + Utils.getMin(rle.getDuration());
            int isTop = rle.getIsTop();
            // Like the single-picture row, the cover is taken from the first picture.
            if (null != rle.getListPic() && rle.getListPic().size() >= 1) {
                // The video cover uses the VIDEO_IMAGE_URL prefix and, unlike the single-picture
                // row, adds no image parameter.
                imgUrl = NetAddress.VIDEO_IMAGE_URL + rle.getListPic().get(0).getPicUrl();

            }
            // Same reuse check as the single-picture cover, keyed under the video image's id.
            if (!imgUrl.equals(vhv.ivItemVideo.getTag(R.id.iv_item_video))) {
                GlideUtils.getInstant(context)
                        .load(imgUrl)
                        .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                        .into(vhv.ivItemVideo);
                vhv.ivItemVideo.setTag(R.id.iv_item_video, imgUrl);

            }
            vhv.tvItemVideoTitle.setText(title);
            vhv.tvItemArticleAuthor.setText(doctorName);
            vhv.tvItemVideoViewNumber.setText(viewNum);
            vhv.tvVideoTime.setText(time);
            if (isTop == 1) {
                vhv.tvItemVideoTag.setVisibility(View.VISIBLE);
            } else {
                vhv.tvItemVideoTag.setVisibility(View.GONE);
            }
        } else if (type == 3) {

            String title = "" + rle.getTitle();
            String doctorName = "" + rle.getDoctorName();
            String viewNum = rle.getHits() + "已看";
            List<PicInfoEntity> listPic = rle.getListPic();
            int isTop = rle.getIsTop();

            // The key pairs the first picture URL with the position, giving "a.jpg-7" for row 7,
            // or "pic-7" when there are no pictures. The grid is rebuilt only when a recycled row
            // gets a different key.
            String tagName ;
            if(listPic!=null && listPic.size()>0){
                tagName = listPic.get(0).getPicUrl() + "-" + position;
            }else{
                tagName = "pic-" + position;
            }
            if (!tagName.equals(vham.ngvPicListItem.getTag(R.id.ngv_pic_list_item))) {
                vham.ngvPicListItem.setClickable(false);
                vham.ngvPicListItem.setEnabled(false);
                if (listPic != null && listPic.size() != 0) {
                    List<String> listPicStrs = new ArrayList<>();
                    // num counts thumbnails taken; after three are added num is 3 and the rest are
                    // skipped, so five pictures yield only the first three thumbnail URLs.
                    int num = 0;
                    for(PicInfoEntity pictureInfo : listPic){
                        if(num > 2){
                            continue;
                        }

                        listPicStrs.add(pictureInfo.getPicThumUrl());
                        num ++;
                    }
                    vham.ngvPicListItem.setList(listPicStrs);
                    vham.ngvPicListItem.setVisibility(View.VISIBLE);
                } else {
                    // With no pictures the grid is hidden, but its key is still stored, so
                    // redrawing the same record does not rerun this block.
                    vham.ngvPicListItem.setVisibility(View.GONE);
                }

                vham.ngvPicListItem.setTag(R.id.ngv_pic_list_item, tagName);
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
            // Type 4 and any unknown type carry no image, so only the texts and the top tag are
            // set.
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
        return convertView;
    }


    @Override
    public int getViewTypeCount() {
        // ListView requires every view type to lie in 0 to count-1, so view types must stay within
        // 0 to 4.
        return 5;//有多种则返回对应的数字
    }

    @Override
    public int getItemViewType(int position) {
//        1为图文单图
//        2为视频
//        3为图文多图
//        其余为图文无图
        int type = list.get(position).getType();
        // Values 1 to 3 pass through unchanged, and everything else, including 0 and negative
        // numbers, becomes 4; a record of type 7 renders as a no-picture article.
        return (type >= 1 && type <= 3) ? type : 4;
    }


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
     * Holder for type 3 rows, where a multi-image layout takes the place of the single cover.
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
     * Holder for type 2 rows; all eight fields are bound when the holder is constructed.
     */
    static class ViewHolderVideo {
        @BindView(R.id.iv_item_video)
        RoundedImageView ivItemVideo;

        @BindView(R.id.tv_item_video_title)
        TextView tvItemVideoTitle;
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
     * Holder for type 4 rows, which getItemViewType also assigns to every unknown type.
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

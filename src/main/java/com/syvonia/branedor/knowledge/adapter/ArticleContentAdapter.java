/*
 * Supplies the rows of an article body, where each entity is either a block of text (type 1) or a
 * picture (type 2). getView inflates the matching layout once and keeps its holder in the row's
 * tag for reuse. It then sets the text, or starts a Glide load into the image view through one
 * shared request manager.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.knowledge.entity.ArticleContentEntity;
import com.syvonia.branedor.utils.ImageUtils;
import com.netease.nim.uikit.support.glide.GlideApp;

import java.util.List;

public class ArticleContentAdapter extends BaseAdapter {
    private final Context context;
    private final List<ArticleContentEntity> list;
    /**
     * Created once from the constructor's context and reused by every getView call.
     */
    private final RequestManager glideRequestManager;

    public ArticleContentAdapter(Context context, List<ArticleContentEntity> list) {
        this.context = context;
        this.list = list;

        glideRequestManager = GlideApp.with(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ArticleContentEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Taken straight from the entity, so the inflate and fill steps below depend on it being 1
        // or 2; any other value gets the text layout with no content set.
        int itemType = getItemViewType(position);
        //  定义两套ViewHolder;
        ViewHolderText viewHolderText = null;
        ViewHolderPic viewHolderPic = null;

        // The list only returns a convertView built for the same view type, so the tag read in the
        // else branch already holds the matching holder.
        if (convertView == null){
            //  如果缓存中没有，在这里初始化：
            switch (itemType){
                case 1:
                    convertView = View.inflate(context, R.layout.item_article_text_layout, null);
                    viewHolderText = new ViewHolderText(convertView);
                    convertView.setTag(viewHolderText);
                    break;
                case 2:
                    convertView = View.inflate(context, R.layout.item_article_pic_layout, null);
                    viewHolderPic = new ViewHolderPic(convertView);
                    convertView.setTag(viewHolderPic);
                    break;
                default:
                    convertView = View.inflate(context, R.layout.item_article_text_layout, null);
                    viewHolderText = new ViewHolderText(convertView);
                    convertView.setTag(viewHolderText);
                    break;
            }
        }else {
            //  如果缓存中有，在这里取出这套ViewHolder
            switch (itemType){
                case 1:
                    viewHolderText = (ViewHolderText) convertView.getTag();
                    break;
                case 2:
                    viewHolderPic = (ViewHolderPic) convertView.getTag();
                    break;
                default:
                    viewHolderText = (ViewHolderText) convertView.getTag();
                    break;
            }
        }

        //  给view填充数据；
        ArticleContentEntity ace = list.get(position);
        if (itemType == 1){
            //  文本
            String articleContent = ace.getContent() == null ? "" : "" + ace.getContent();
            // A null content shows as empty text.
            viewHolderText.tvArticleContent.setText(articleContent);
        }else if (itemType == 2){
            //  图片
            String picUrl = "" + ace.getImgUrl();
            // Glide replaces any earlier request on this image view, so a recycled row shows the
            // new picture. The empty-string prefix turns a null image URL into the text "null".
            glideRequestManager
                    .load(picUrl)
                    .apply(ImageUtils.setRequestOptionsRound(DiskCacheStrategy.ALL, R.mipmap.img_bg, false, R.mipmap.img_bg, Priority.LOW))
                    .into(viewHolderPic.ivArticlePic);
        }

        //  返回ContentView；
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }
    //  定义两种Holder，1：文本；2：图片；
    @Override
    public int getViewTypeCount() {
        // Three slots cover view types 0 to 2, of which only 1 and 2 are filled with content.
        return 3;
    }

    //  create the textView holder:
    class ViewHolderText{
        /**
         * ButterKnife binds this field when the holder is built. Unlike ArticleAdapter's static
         * holders, this is an inner class and keeps a reference to its adapter.
         */
        @BindView(R.id.tv_article_content)
        TextView tvArticleContent;

        ViewHolderText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //  create the pic holder:
    class ViewHolderPic{
        @BindView(R.id.iv_article_pic)
        ImageView ivArticlePic;

        ViewHolderPic(View view){
            ButterKnife.bind(this, view);
        }
    }
}

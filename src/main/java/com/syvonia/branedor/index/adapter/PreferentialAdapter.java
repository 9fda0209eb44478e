/*
 * Lists discounted service packages. Each row is filled with the package name, its contents, the
 * doctor names, the current price, a crossed-out original price and a buy image. getView reuses
 * recycled rows through the ViewHolder kept in their tag. It also attaches a fresh click listener
 * to the buy image, which passes the row position and entry to the Action given at construction.
 * The list is read by reference.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.PageServiceListEntity;

import java.util.List;

/**
 * 优惠服务adapter
 */
public class PreferentialAdapter extends BaseAdapter {

    private final Context context;
    private final List<PageServiceListEntity.DataBean> listData;
    /**
     * Receives buy-image clicks; getView calls it with the position and entry of the tapped row.
     */
    private final Action action;

    public PreferentialAdapter(Context context, Action action, List<PageServiceListEntity.DataBean> listData) {
        this.context = context;
        this.listData = listData;
        this.action = action;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public PageServiceListEntity.DataBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_preferential_service, null);

            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Captured by the click listener below, so each listener reports the entry the row showed
        // when it was last drawn.
        PageServiceListEntity.DataBean plb = listData.get(position);
        if (plb != null) {
            String packName = "" + plb.getPackage_name();
            String price = "¥" + plb.getActual_price();
            String oldPrice = "原价" + plb.getOriginal_price();
            String packContext = "包含: " + plb.getPackage_desc();

            vh.tvPreferentialContext.setText(packContext);
            String docterName = "";
            List<PageServiceListEntity.DataBean.DoctinfoBean> listDataInfo = plb.getDoctinfo();
            if (listDataInfo != null) {
                // Counts only non-null doctors, so the first name written never gets a leading
                // slash. Example: doctors [A, null, B] give A/B, and a null list leaves the name
                // empty.
                int i = 0;
                for (PageServiceListEntity.DataBean.DoctinfoBean dib : listDataInfo) {
                    if (dib != null) {
                        if (i == 0) {
                            docterName = dib.getName();
                        } else {
                            docterName += "/" + dib.getName();
                        }
                        i++;
                    }
                }
            }
            int inventory = plb.getRemaining_inventory();

            vh.tvDoctorName.setText(docterName);
            vh.tvPreferentialName.setText(packName);
            vh.tvPriceCurrent.setText(price);
            vh.tvPriceOld.setText(oldPrice);
            // The old price is shown only when it differs from the current one: 99 against 99
            // hides it, while 99 against 128 shows it. Both branches run because rows are reused.
            if (plb.getActual_price().equals(plb.getOriginal_price())) {
                vh.tvPriceOld.setVisibility(View.GONE);
            } else {
                vh.tvPriceOld.setVisibility(View.VISIBLE);
            }
            // Stock above zero, or exactly -1000, shows buy_bottom; everything else shows
            // buy_bottom_false.
            if (inventory > 0||inventory==-1000) {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom);
            } else {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom_false);
            }
        }

        // OR-ing the strike-through flag into the existing flags keeps the other paint flags, and
        // it changes nothing when a reused row already has it.
        vh.tvPriceOld.getPaint().setFlags(vh.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener replaces the old one on each call, so a reused row reports its current
        // position and entry, not the ones it showed before.
        vh.ivBuyLg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.action(position, plb);
            }
        });

        return convertView;
    }

    /**
     * 购买按钮点击回调
     */
    public interface Action {
        void action(int position, PageServiceListEntity.DataBean plb);
    }

    static class ViewHolder {
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_preferential_name)
        TextView tvPreferentialName;
        @BindView(R.id.tv_preferential_context)
        TextView tvPreferentialContext;
        @BindView(R.id.tv_price_current)
        TextView tvPriceCurrent;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.iv_buy_lg)
        ImageView ivBuyLg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

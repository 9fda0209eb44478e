/*
 * Shows gift service entries as rows, one per element of the list passed in and in the order it
 * holds them. getView reuses a recycled row when it is given one, keeping the row's ViewHolder in
 * its tag. It then writes the description, pack name and price into the row and picks an enabled
 * or greyed buy image from the stock count. The list is kept by reference, not copied.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.GiftContextEntity;

import java.util.List;

public class GiftAdapter extends BaseAdapter {

    private final Context context;
    private final List<GiftContextEntity.RowsBean> listGift;

    public GiftAdapter(Context context, List<GiftContextEntity.RowsBean> listGift) {
        this.context = context;
        this.listGift = listGift;
    }

    @Override
    public int getCount() {
        return listGift.size();
    }

    @Override
    public GiftContextEntity.RowsBean getItem(int position) {
        return listGift.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, not values taken from the entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // A new row is inflated without a parent; the holder is bound once here and stored in
            // the tag, so later reuse skips the id lookups.
            convertView = View.inflate(context, R.layout.item_other_service, null);

            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The old price and the upper divider are hidden on every call, whether the row is new or
        // reused.
        vh.tvPriceOld.setVisibility(View.GONE);
        vh.lineItemGray.setVisibility(View.GONE);
        GiftContextEntity.RowsBean gce = listGift.get(position);
        if (gce != null) {
            // Concatenating with a string turns each value into text for setText, so a null field
            // shows as the word null.
            String typeName = "" + gce.getService_desc();
            String packName = "" + gce.getService_pack_name();
            String actualPrice = "¥" + gce.getActual_price();
            int inventory = gce.getInventory();

            vh.tvDoctorName.setText(typeName);
            vh.tvPreferentialName.setText(packName);
            vh.tvPriceCurrent.setText(actualPrice);
            // Stock above zero, or exactly -1000, shows buy_bottom; zero and any other negative
            // value fall to buy_bottom_false. Example: 3 gives buy_bottom, 0 gives
            // buy_bottom_false.
            if (inventory > 0||inventory==-1000) {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom);
            } else {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom_false);
            }
        }
        // Only the last row shows the bottom divider: with 5 entries, position 4 gets VISIBLE and
        // positions 0 to 3 get GONE. Both branches are set because rows are reused.
        if (position == listGift.size() - 1) {
            vh.lineItemGrayBottom.setVisibility(View.VISIBLE);
        } else {
            vh.lineItemGrayBottom.setVisibility(View.GONE);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_preferential_name)
        TextView tvPreferentialName;
        @BindView(R.id.ll_other_context)
        LinearLayout llOtherContext;
        @BindView(R.id.tv_price_current)
        TextView tvPriceCurrent;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.iv_buy_lg)
        ImageView ivBuyLg;
        @BindView(R.id.line_item_gray)
        View lineItemGray;
        @BindView(R.id.line_item_gray_bottom)
        View lineItemGrayBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

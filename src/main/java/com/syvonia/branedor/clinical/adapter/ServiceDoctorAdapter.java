/*
 * Lists one doctor's service packages from the caller's list, which is kept without a copy. Every
 * row shows the same doctor name, given to the constructor. getView reuses rows through a
 * ViewHolder in the view's tag. For each row it fills in the texts, strikes through the original
 * price, hides that price when it equals the actual one, and chooses the buy image by remaining
 * stock. A tap on the buy image passes the row's position and item to PayAction.
 */
package com.syvonia.branedor.clinical.adapter;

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
import com.syvonia.branedor.clinical.entity.DocterServiceEntity;

import java.util.List;

/**
 * One doctor's service packages, each with a buy button that goes to PayAction.
 */
public class ServiceDoctorAdapter extends BaseAdapter {

    private final Context context;
    private final List<DocterServiceEntity.DataBean> list;
    private final String doctorName;
    /**
     * May be null; taps on the buy image are then ignored.
     */
    private final PayAction payAction;

    public ServiceDoctorAdapter(Context context, List<DocterServiceEntity.DataBean> list, String doctorName, PayAction payAction) {
        this.context = context;
        this.list = list;
        this.doctorName = doctorName;
        this.payAction = payAction;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DocterServiceEntity.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_other_service, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final DocterServiceEntity.DataBean dse = list.get(position);
        if (dse != null) {
            vh.tvDoctorName.setText("" + doctorName);
            vh.tvPreferentialName.setText("" + dse.getPackage_name());
            vh.tvPriceCurrent.setText("¥" + dse.getActual_price());
            vh.tvPriceOld.setText("原价" + dse.getOriginal_price());
            // The strike-through flag is ORed onto the paint on every bind; once set it stays,
            // which fits because every row strikes the old price.
            vh.tvPriceOld.getPaint().setFlags(vh.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The actual price's text is compared by equals with the original price, so they match
            // only when the original is exactly that string. For example, actual 99 with original
            // "99" hides the old price, but "99.0" shows it.
            if (("" + dse.getActual_price()).equals(dse.getOriginal_price())) {
                vh.tvPriceOld.setVisibility(View.GONE);
            } else {
                vh.tvPriceOld.setVisibility(View.VISIBLE);
            }
            // A sold-out package shows the inactive buy image.
            vh.ivBuyLg.setImageResource(dse.getRemaining_inventory() > 0 ? R.mipmap.buy_bottom : R.mipmap.buy_bottom_false);
        }
        // A new listener is set on each bind, so a reused view reports the current position and
        // item. Taps still reach payAction for a sold-out package; only the image differs.
        vh.ivBuyLg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the listener is attached even when the item at this
                // position is null.
                if (payAction != null && dse != null) {
                    payAction.payAction(position, dse);
                }
            }
        });
        return convertView;
    }

    /**
     * 购买按钮点击回调
     */
    public interface PayAction {
        void payAction(int position, DocterServiceEntity.DataBean dse);
    }

    static class ViewHolder {
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_preferential_name)
        TextView tvPreferentialName;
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

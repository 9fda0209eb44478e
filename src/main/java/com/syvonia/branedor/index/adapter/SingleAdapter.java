/*
 * Lists single service packages using the same row layout as the gift list. Each row shows the
 * first doctor's name, the package name, the current price and a crossed-out original price.
 * getView reuses rows through their tagged ViewHolder. On every call it rebinds the buy image's
 * click listener to the Action, passing the row position and entry. Unlike PreferentialAdapter, it
 * names only one doctor and shows no contents line.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.PageServiceListEntity;

import java.util.List;

public class SingleAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Called from the buy image of any row with that row's position and entry.
     */
    private final Action action;
    private final List<PageServiceListEntity.DataBean> list;

    public SingleAdapter(Context context, Action action, List<PageServiceListEntity.DataBean> list) {
        this.context = context;
        this.action = action;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PageServiceListEntity.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_other_service, null);

            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PageServiceListEntity.DataBean plb = list.get(position);
        if (plb != null) {

            String packName = "" + plb.getPackage_name();
            // Prefixing with ¥, 原价 or an empty string converts the values to text; a null value
            // appears as the word null.
            String price = "¥" + plb.getActual_price();
            String oldPrice = "原价" + plb.getOriginal_price();
            String docterName = "";
            try {
                //取不到医生信息时保持空名字
                if (plb.getDoctinfo() != null && plb.getDoctinfo().size() != 0) {
                    // Only the first doctor in the list is shown; any further doctors are ignored.
                    docterName = "" + plb.getDoctinfo().get(0).getName();
                }
            } catch (Exception e) {
            }

            int inventory = plb.getRemaining_inventory();

            vh.tvDoctorName.setText(docterName);
            vh.tvPreferentialName.setText(packName);
            vh.tvPriceCurrent.setText(price);
            vh.tvPriceOld.setText(oldPrice);
            // Equal prices hide the old price and different ones show it; both branches run
            // because rows are reused.
            if (plb.getActual_price().equals(plb.getOriginal_price())) {
                vh.tvPriceOld.setVisibility(View.GONE);
            } else {
                vh.tvPriceOld.setVisibility(View.VISIBLE);
            }
            // Stock above zero, or the value -1000, picks buy_bottom; 0 or any other negative
            // value picks buy_bottom_false.
            if (inventory > 0 || inventory == -1000) {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom);
            } else {
                vh.ivBuyLg.setImageResource(R.mipmap.buy_bottom_false);
            }
        }
        // Adding the flag by OR keeps the paint's other flags, and repeating it on a reused row
        // changes nothing.
        vh.tvPriceOld.getPaint().setFlags(vh.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is replaced on each call, so a recycled row never reports the entry it
        // displayed earlier.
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
        @BindView(R.id.ll_other_context)
        LinearLayout llOtherContext;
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

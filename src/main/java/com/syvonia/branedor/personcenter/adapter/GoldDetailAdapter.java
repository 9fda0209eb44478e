/*
 * Lists gold entries in a RecyclerView, each row showing a name, an amount with two decimals and
 * the 元 suffix, and a time. onCreateViewHolder inflates item_my_commission, and the holder looks
 * up its three TextViews once. onBindViewHolder then fills those views from the entry at that
 * position.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.GoldEntity;

import java.text.DecimalFormat;
import java.util.List;

public class GoldDetailAdapter extends RecyclerView.Adapter<GoldDetailAdapter.ViewHolder> {
    private final Context context;
    private final List<GoldEntity.DataBean.GoldListBean> list;
    private final LayoutInflater inflater;

    public GoldDetailAdapter(Context context, List<GoldEntity.DataBean.GoldListBean> list) {

        this.context = context;
        this.list = list;

        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_my_commission, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {


        GoldEntity.DataBean.GoldListBean ve = list.get(position);
        // A null entry leaves the texts untouched, so a recycled holder keeps the previous entry's
        // values.
        if (ve != null) {
            // The pattern keeps exactly two decimals and at least one integer digit: 12 becomes
            // 12.00元 and 0.257 becomes 0.26元.
            DecimalFormat df = new DecimalFormat("######0.00");
            int goldType = ve.getGold_type();
            String price = df.format(ve.getGold_amt()) + "元";
            String time = "" + ve.getC_time();
            // Type 2 entries show their description; every other type shows the patient name.
            String itemName = "" + (goldType == 2 ? ve.getDesc() : ve.getPatient_name()) + "";
            holder.tvItemNameCommission.setText(itemName);
            holder.tvItemPriceCommission.setText(price);
            holder.tvItemTimeCommission.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tvItemNameCommission;
        private final TextView tvItemTimeCommission;
        private final TextView tvItemPriceCommission;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder here, so binding a row does no view lookups.
            tvItemNameCommission = (TextView) itemView.findViewById(R.id.tv_item_name_commission);

            tvItemTimeCommission = (TextView) itemView.findViewById(R.id.tv_item_time_commission);
            tvItemPriceCommission = (TextView) itemView.findViewById(R.id.tv_item_price_commission);
        }
    }
}

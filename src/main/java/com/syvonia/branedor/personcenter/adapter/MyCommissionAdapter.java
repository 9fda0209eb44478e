/*
 * Shows voucher rows in a RecyclerView using the item_my_commission layout. onCreateViewHolder
 * inflates a row, and its ViewHolder finds three text views once. onBindViewHolder writes the
 * available amount with a yuan suffix and the formatted expiry date into the bean's row. The name
 * view is looked up but not written during binding.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.VoucherListEntity;
import com.syvonia.branedor.utils.Utils;

import java.util.List;

/**
 * Class description：my commission adapter
 */
public class MyCommissionAdapter extends RecyclerView.Adapter<MyCommissionAdapter.ViewHolder> {


    private final LayoutInflater inflater;

    private final Context context;

    /**
     * Kept by reference; the item count follows its size, so it must not be null.
     */
    private final List<VoucherListEntity.RowBean> list;

    public MyCommissionAdapter(Context context, List<VoucherListEntity.RowBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_commission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VoucherListEntity.RowBean ve = list.get(position);
        // A null bean leaves a recycled holder showing an earlier row's text.
        if (ve != null) {
            // The amount is followed by the yuan character: an amount of 50 shows "50元".
            String price =ve.getAvailable_amt()+"元";
            // The expiry value goes through Utils.formantDateby3, and the "" prefix turns the
            // result into a String.
            String time = "" + Utils.formantDateby3(ve.getExp_date());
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
            tvItemNameCommission = (TextView) itemView.findViewById(R.id.tv_item_name_commission);
            tvItemTimeCommission = (TextView) itemView.findViewById(R.id.tv_item_time_commission);
            tvItemPriceCommission = (TextView) itemView.findViewById(R.id.tv_item_price_commission);
        }
    }
}

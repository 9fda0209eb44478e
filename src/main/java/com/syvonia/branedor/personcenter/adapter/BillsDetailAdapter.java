/*
 * Shows a list of voucher or gift records in a RecyclerView, one row per list entry, using the
 * item_my_commission row layout. onCreateViewHolder inflates a row, and the ViewHolder looks up
 * its three TextViews once. onBindViewHolder then fills the name, amount and time from the entry
 * at that position.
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
import com.syvonia.branedor.personcenter.entity.BillAccountListEntity;

import java.text.DecimalFormat;
import java.util.List;

public class BillsDetailAdapter extends RecyclerView.Adapter<BillsDetailAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held as given rather than copied, so later edits by the caller show up once the adapter is
     * notified. getItemCount reads its size, so it must not be null.
     */
    private final List<BillAccountListEntity.DataBean.VoucheGiftListBean> list;
    private final LayoutInflater inflater;

    public BillsDetailAdapter(Context context, List<BillAccountListEntity.DataBean.VoucheGiftListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.item_my_commission, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillAccountListEntity.DataBean.VoucheGiftListBean ve = list.get(position);
        // A null entry skips binding, so the recycled row keeps whatever it showed before.
        if (ve != null) {
            // The pattern always gives two decimals and at least one integer digit: 12.5 becomes
            // "12.50" and 0.5 becomes "0.50". The 元 suffix is then appended.
            DecimalFormat df = new DecimalFormat("######0.00");
            String price=df.format(ve.getVoucher_gift_amt()) + "元";
            // Concatenating with an empty string turns the value into text, and a null reference
            // becomes "null" instead of throwing.
            String time= ve.getCreate_time() + "";
            String itemName= ve.getVoucher_gift_source_name() + "";
            holder.tvItemNameCommission.setText(itemName) ;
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

            tvItemNameCommission = itemView.findViewById(R.id.tv_item_name_commission);
            tvItemTimeCommission = itemView.findViewById(R.id.tv_item_time_commission);
            tvItemPriceCommission = itemView.findViewById(R.id.tv_item_price_commission);
        }
    }
}

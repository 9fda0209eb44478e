/*
 * Shows consumption-history entries in a RecyclerView, one row per bean, using the
 * item_history_buy layout. onCreateViewHolder inflates a row and its ViewHolder looks up the four
 * text views once. onBindViewHolder then fills them from the bean at that position. Only the name
 * and end-time fields come from the bean; the type and amount views always get fixed dash text.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.ConsumptionHistoryListEntity;
import com.syvonia.branedor.utils.Utils;

import java.util.List;

/**
 * Class description：the adapter of HistoryBuy
 */
public class HistoryBuyAdapter extends RecyclerView.Adapter<HistoryBuyAdapter.ViewHolder> {


    private final LayoutInflater inflater;

    private final Context context;

    /**
     * The list is kept by reference, so the row count follows its current size. Changes to it
     * still need the usual RecyclerView notify calls before rows are redrawn.
     */
    private final List<ConsumptionHistoryListEntity.DataBean> list;

    public HistoryBuyAdapter(Context context, List<ConsumptionHistoryListEntity.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps whatever text an earlier row gave
        // it.
        ConsumptionHistoryListEntity.DataBean he = list.get(position);
        if (he != null) {
            // The doctor name goes in brackets before the service name: doctor "A" and service "B"
            // give "[A]B". A null part prints as "null" through string concatenation.
            String serviceName = "["+he.getDoct_name()+"]"+he.getService_name();
            String time = "" + Utils.formantDataLong(he.getService_end_time());
            // These two values do not depend on the bean: every row shows "---" as type and "¥---"
            // as amount.
            String serviceType = "---";
            String price = "¥" + "---";
            holder.tvServiceName.setText(serviceName);
            holder.tvServiceTime.setText(time);
            holder.tvMoneyService.setText(price);
            holder.tvServiceType.setText(serviceType);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is the item count.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvServiceName;

        private final TextView tvServiceTime;

        private final TextView tvServiceType;

        private final TextView tvMoneyService;

        public ViewHolder(View itemView) {
            super(itemView);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            tvServiceTime = (TextView) itemView.findViewById(R.id.tv_service_time);
            tvServiceType = (TextView) itemView.findViewById(R.id.tv_type_service);
            tvMoneyService = (TextView) itemView.findViewById(R.id.tv_money_service);
        }
    }
}

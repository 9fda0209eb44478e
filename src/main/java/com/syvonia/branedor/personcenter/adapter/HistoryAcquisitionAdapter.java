/*
 * Lists past purchases in a RecyclerView. Each row shows the order time, order number, doctor and
 * package name, price, and a validity period built from a duration value and a unit code. Each
 * holder keeps the listener that was set when it was created. It sends taps to one of three
 * callbacks: one for the middle action view, one for the right action view and one for the row
 * itself. setOnItemClick therefore has to be called before rows are created.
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
import com.syvonia.branedor.personcenter.entity.BuyHistoryListEntity;
import com.syvonia.branedor.utils.Utils;

import java.util.List;

public class HistoryAcquisitionAdapter extends RecyclerView.Adapter<HistoryAcquisitionAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<BuyHistoryListEntity.DataBean> list;
    /**
     * Copied into holders in onCreateViewHolder; changing it later does not reach holders that
     * already exist.
     */
    private ItemClick itemClick;


    public HistoryAcquisitionAdapter(Context context, List<BuyHistoryListEntity.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_acquisition_history, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.itemClick = itemClick;
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuyHistoryListEntity.DataBean be = list.get(position);
        // A null entry leaves the holder's views as they were.
        if (be != null) {
            String time = "" + Utils.formantDataLong(be.getCreate_time());
            String ordNo = "订单号： " + be.getOrder_id();
            // Doctor name in brackets followed by the package name; for example, doctor "A" and
            // package "B" give "[A]B".
            String contextName = "[" + be.getDoctor_name() + "]" + be.getPackage_name();
            // The price gets a leading yuan sign; a null price shows as "null" because of string
            // concatenation.
            String money = "¥" + be.getPackage_price();
            String durationValue = be.getDuration_value();
            String durationUnit = be.getDuration_unit();
            String validity;
            // Both parts must be present; otherwise the row shows the unlimited-validity label.
            if (durationValue != null && durationUnit != null) {

                // Unit codes "1" to "7" select second, minute, hour, day, week, month and year.
                // For example, value "3" with unit "4" shows a three-day period, and any other
                // code falls back to the unlimited label.
                switch (durationUnit) {
                    case "1":
                        validity = "有效期：" + durationValue + "秒";
                        break;
                    case "2":
                        validity = "有效期：" + durationValue + "分";
                        break;
                    case "3":
                        validity = "有效期：" + durationValue + "小时";
                        break;
                    case "4":
                        validity = "有效期：" + durationValue + "天";
                        break;
                    case "5":
                        validity = "有效期：" + durationValue + "周";
                        break;
                    case "6":
                        validity = "有效期：" + durationValue + "月";
                        break;
                    case "7":
                        validity = "有效期：" + durationValue + "年";
                        break;
                    default:
                        validity = "无限期";
                        break;
                }
            } else {
                validity = "无限期";
            }
            String s = "" + be.getOrder_status_id();

            holder.tvItemTimeCommission.setText(time);
            holder.tvItemPriceCommission.setText(money);
            holder.tvItemOrderNum.setText(ordNo);
            holder.tvItemNameCommission.setText(contextName);
            holder.tvItemPeriodOfValidity.setText(validity);
            // Colours are set on every bind, so each reused row ends up with the same fixed colour
            // scheme.
            holder.tvItemPriceCommission.setTextColor(context.getResources().getColor(R.color.item_buy_orange));
            holder.tvItemOrderNum.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvItemNameCommission.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvItemPeriodOfValidity.setTextColor(context.getResources().getColor(R.color.text_black));

        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * All three callbacks receive the holder's adapter position, which is RecyclerView.NO_POSITION
     * (-1) if the row was removed before the layout caught up.
     */
    public interface ItemClick {

        void onItemClick(int layoutPosition);

        void onMidClick(int adapterPosition);

        void onRightClick(int adapterPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvItemOrderNum;
        private final TextView tvItemPeriodOfValidity;
        private final TextView tvItemNameCommission;
        private final TextView tvItemTimeCommission;
        private final TextView tvItemPriceCommission;
        private final TextView tvItemMidCommission;
        private final TextView tvItemRightCommission;
        private View itemView;
        ItemClick itemClick;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvItemOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);
            tvItemPeriodOfValidity = (TextView) itemView.findViewById(R.id.tv_period_of_validity);
            tvItemNameCommission = (TextView) itemView.findViewById(R.id.tv_buy_type);
            tvItemTimeCommission = (TextView) itemView.findViewById(R.id.tv_times_history);
            tvItemPriceCommission = (TextView) itemView.findViewById(R.id.tv_price_buy);
            tvItemMidCommission = (TextView) itemView.findViewById(R.id.tv_mid_action);
            tvItemRightCommission = (TextView) itemView.findViewById(R.id.tv_right_action);
            // The row, middle and right views all use this holder as their listener, and onClick
            // tells them apart by view id.
            itemView.setOnClickListener(this);
            tvItemMidCommission.setOnClickListener(this);
            tvItemRightCommission.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClick != null) {
                // Any id other than the two action views, normally the row view itself, falls
                // through to onItemClick.
                switch (v.getId()) {
                    case R.id.tv_mid_action:
                        itemClick.onMidClick(getAdapterPosition());
                        break;
                    case R.id.tv_right_action:
                        itemClick.onRightClick(getAdapterPosition());
                        break;
                    default:
                        itemClick.onItemClick(getAdapterPosition());
                        break;
                }

            }
        }
    }
}

/*
 * Shows a swipeable list of health-record rows, each with hospital, doctor, date and a coloured
 * submission-state tag, and reports row taps to a listener the caller supplies. The swipe-menu
 * base class asks onCreateContentView for the row body and passes that view to
 * onCompatCreateViewHolder. That method builds a MyViewHolder and copies the current listener into
 * it, and onBindViewHolder then fills the holder from the shared record list. When actionType is
 * 6, binding the first row also stores its container layout, so getTipView can return it for the
 * tip display.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.HealthRecordsEntity;
import com.syvonia.branedor.utils.CheckClick.AntiShake;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class HealthRecordsAdapter extends SwipeMenuAdapter<HealthRecordsAdapter.MyViewHolder> {
    /**
     * Copied into each holder when the holder is created, not read at click time, so it must be
     * set before the RecyclerView creates its rows; holders made earlier keep the value they were
     * given.
     */
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly, so the caller must
     * notify the adapter after changing it.
     */
    private List<HealthRecordsEntity.DataBean> list;
    /**
     * Row container saved for the tip display; it stays null until row 0 is bound while actionType
     * is 6.
     */
    private View view;
    private final LayoutInflater inflater;
    /**
     * Fixed at construction; only the value 6 changes behaviour, by turning on the tip-view
     * capture in onBindViewHolder.
     */
    private final int actionType;

    public HealthRecordsAdapter(Context context, List<HealthRecordsEntity.DataBean> list, int actionType) {
        this.context = context;
        this.list = list;
        this.actionType = actionType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false so the base class can place the view itself; parent is still
        // passed so the layout's root parameters apply.
        return inflater.inflate(R.layout.item_health_record, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        MyViewHolder vh = new MyViewHolder(realContentView);
        vh.mOnItemClickListener = mOnItemClickListener;
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // position comes from the RecyclerView and indexes list directly, so it stays in
        // 0..getItemCount()-1 only while every list change is followed by a notify call.
        HealthRecordsEntity.DataBean hed = list.get(position);
        // Concatenating with "" turns a null field into the text "null" before formatting, so a
        // missing hospital, doctor or date shows as null rather than throwing.
        holder.tvHospital.setText(String.format("%s", hed.getHospital_name() + ""));
        holder.tvDoctorNameItem.setText(String.format("%s", hed.getDoct_name() + ""));
        holder.tvTimeItem.setText(String.format("%s", hed.getCli_date() + ""));

        // Tag style by submit_state: 0 and 1 share the blue style, 2 is orange, 3 is red and 5 is
        // green. Values with no case, such as 4, clear the tag's text and background.
        switch (hed.getSubmit_state()) {
            case 0:
                holder.tvSubmitState.setText("未提交");
                holder.tvSubmitState.setTextColor(context.getResources().getColor(R.color.index_item_tag_green));
                holder.tvSubmitState.setBackground(context.getResources().getDrawable(R.drawable.circle_item_blue));
                break;
            case 1:
                holder.tvSubmitState.setText("申请中");
                holder.tvSubmitState.setTextColor(context.getResources().getColor(R.color.index_item_tag_green));
                holder.tvSubmitState.setBackground(context.getResources().getDrawable(R.drawable.circle_item_blue));
                break;
            case 2:
                // State 2 picks its label by emr_type: 1 gets one wording and any other value gets
                // the other, while the colours stay the same.
                if (hed.getEmr_type() == 1) {
                    holder.tvSubmitState.setText("已通过");
                } else {
                    holder.tvSubmitState.setText("已回填");
                }
                holder.tvSubmitState.setTextColor(context.getResources().getColor(R.color.success_health));
                holder.tvSubmitState.setBackground(context.getResources().getDrawable(R.drawable.circle_item_orange));
                break;
            case 3:
                holder.tvSubmitState.setText("未通过");
                holder.tvSubmitState.setTextColor(context.getResources().getColor(R.color.fail_health));
                holder.tvSubmitState.setBackground(context.getResources().getDrawable(R.drawable.circle_item_red));
                break;
            case 5:
                holder.tvSubmitState.setText("待回填");
                holder.tvSubmitState.setTextColor(context.getResources().getColor(R.color.text_green_index));
                holder.tvSubmitState.setBackground(context.getResources().getDrawable(R.drawable.circle_item_green));
                break;
            default:
                holder.tvSubmitState.setText("");
                holder.tvSubmitState.setBackground(null);
                break;
        }
        //提示框效果
        if (actionType == 6 && position == 0) {
            setTipView(holder.llHealthRecords);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void setTipView(View view) {
        this.view = view;
    }

    /**
     * Returns null until a qualifying bind has happened.
     */
    public View getTipView() {
        return view;
    }
    //设置监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    //自定义ViewHolder，实现View.OnClickListener监听接口
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvHospital;
        final TextView tvTimeItem;
        final TextView tvDoctorNameItem;
        final TextView tvSubmitState;
        final LinearLayout llHealthRecords;

        OnItemClickListener mOnItemClickListener;//声明自定义的接口

        public MyViewHolder(View itemView) {
            super(itemView);
            tvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
            tvTimeItem = (TextView) itemView.findViewById(R.id.tv_time_item);
            tvDoctorNameItem = (TextView) itemView.findViewById(R.id.tv_doctor_name_item);
            tvSubmitState = (TextView) itemView.findViewById(R.id.tv_submit_state);
            llHealthRecords = (LinearLayout) itemView.findViewById(R.id.ll_health_records);
            itemView.setOnClickListener(this);//为ItemView设置监听器

        }

        @Override
        public void onClick(View v) {
            //使用自定义的接口
            if (mOnItemClickListener != null) {
                // A true result from AntiShake.check for this view id drops the click without
                // notifying the listener.
                if (AntiShake.check(v.getId())) {
                    return;
                }
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
                // before the layout caught up; the value is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());

            }
        }
    }

    //声明自定义的接口，供外部使用
    public interface OnItemClickListener {
        //实现点击事件
        void onItemClick(int pos);
    }
}

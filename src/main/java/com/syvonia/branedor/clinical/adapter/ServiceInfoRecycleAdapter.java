/*
 * Binds a list of service packages to rows that show a name, a description, a current price and a
 * struck-through original price, and can raise a one-time highlight guide over the first row. The
 * click listener is copied into each ViewHolder when the holder is created, and the holder reports
 * clicks by adapter position. When actionType is not -1, binding position 0 posts the guide.
 * Dismissing the guide bundles the first package's id and name with actionType, hands them to
 * IntentUtils with BuyServiceDetailActivity, and finishes the host activity.
 */
package com.syvonia.branedor.clinical.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.entity.DoctorServiceEntity;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.IntentUtils;

import java.util.List;

public class ServiceInfoRecycleAdapter extends RecyclerView.Adapter<ServiceInfoRecycleAdapter.ViewHolder> {

    private final Context context;
    /**
     * Backing data, read by index when a row is bound and again when the guide is dismissed; it
     * must be non-null, since getItemCount calls size on it.
     */
    private final List<DoctorServiceEntity.DataBean.PackageInfoBean> list;
    private final Activity activity;
    /**
     * Taken from the constructor's from argument; -1 turns the guide off, and any other value is
     * passed on under the action_type key.
     */
    private final int actionType;
    /**
     * Copied into holders only in onCreateViewHolder, so it must be set before rows are created;
     * holders made earlier keep whatever listener they were given.
     */
    private OnItemClickListener mOnItemClickListener;
    private View view;
    /**
     * Set on the first qualifying bind of position 0 and never reset, so rebinding or scrolling
     * back to the top does not show the guide again.
     */
    private boolean guidePosted;

    public ServiceInfoRecycleAdapter(Context context, Activity activity, int from, List<DoctorServiceEntity.DataBean.PackageInfoBean> list) {
        this.context = context;
        this.activity = activity;
        this.actionType = from;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_info_show, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mOnItemClickListener = mOnItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Null entries are skipped, and no text or visibility is set for that row.
        final DoctorServiceEntity.DataBean.PackageInfoBean dse = list.get(position);
        if (dse != null) {
            if (position == 0) {
                if (actionType != -1 && !guidePosted) {
                    guidePosted = true;
                    final View view = holder.llServiceContent;
                    int mPosition = position;
                    // Posted so the guide runs after the row has been laid out and has a position
                    // on screen. It is posted only once per adapter.
                    holder.llServiceContent.post(new Runnable() {
                        @Override
                        public void run() {
                            setTipSelectionDoctorAction(view, mPosition);
                        }
                    });
                }
            }

            String contextStr = "服务内容: " + dse.getPackage_desc();
            // Concatenating with the empty string turns a null name into the text null instead of
            // throwing.
            String packageName = "" + dse.getPackage_name();
            String actualPrice = "¥" + dse.getActual_price();
            String originalPrice = "原价" + dse.getOriginal_price();

            holder.tvServiceName.setText(packageName);
            holder.tvIncludeContext.setText(contextStr);
            holder.tvServicePrice.setText(actualPrice);
            holder.tvServicePriceOld.setText(originalPrice);
            // Strike-through is added to the paint's existing flags.
            holder.tvServicePriceOld.getPaint().setFlags(holder.tvServicePriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvServicePriceOld.getPaint().setColor(context.getResources().getColor(R.color.line_dark_gray));
            // The prices are compared as strings, so the old price hides only on an exact textual
            // match: 199.00 against 199.00 hides it, but 199 against 199.00 shows a struck-through
            // 原价199.00. actual_price must be non-null here, because equals is called on it.
            if (dse.getActual_price().equals(dse.getOriginal_price())) {
                holder.tvServicePriceOld.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because recycled holders may still carry GONE
                // from an earlier row.
                holder.tvServicePriceOld.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 高亮显示服务条目的引导，关闭后进入服务详情
     */
    private void setTipSelectionDoctorAction(View view, final int position) {
        //建造者进行引导配置
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)//高亮View所在的位置
                .setAlpha(150)  //屏幕灰暗程度
                .setHighTargetCorner(20)//区域圆角
                .setHighTargetPadding(10)//区域延展高度
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // The list is read when the guide closes, not when it was posted, so the entry at
                // this index at dismissal time is the one sent on.
                int packId = list.get(position).getPackage_id();
                String packName = "" + list.get(position).getPackage_name();
                Bundle bundle = new Bundle();
                bundle.putInt("PACK_ID", packId);
                bundle.putString("PACK_NAME", packName);
                bundle.putInt("action_type", actionType);
                IntentUtils.getIntentBundle(activity, BuyServiceDetailActivity.class, bundle);
                // Because the activity is finished after the handoff, closing the guide always
                // leaves this screen.
                activity.finish();
            }
        });
        builder.addComponent(new SimpleComponent("点击进入服务详情", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(activity);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvServiceName;
        TextView tvIncludeContext;
        TextView tvServicePrice;
        TextView tvServicePriceOld;
        LinearLayout llServiceContent;
        OnItemClickListener mOnItemClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            llServiceContent = itemView.findViewById(R.id.ll_service_content);
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            tvIncludeContext = itemView.findViewById(R.id.tv_include_context);
            tvServicePrice = itemView.findViewById(R.id.tv_service_price);
            tvServicePriceOld = itemView.findViewById(R.id.tv_service_price_old);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the item has
                // been removed and layout is pending, so listeners should check for it.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}

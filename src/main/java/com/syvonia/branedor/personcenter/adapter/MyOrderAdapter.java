/*
 * Drives a RecyclerView of orders: each bind shows the creation time, the total amount prefixed
 * with a currency sign, a newline-joined list of the order's packages and a status label and
 * colour chosen from the status id. The first row also shows a header block and, when refund mode
 * is set, a refund prompt inside it. Row taps reach OnItemClickListener through the adapter
 * itself, which reads the position stored in the view's tag, while the pay button of an unpaid
 * order calls OnPayAction with that order. setRefund and setPayAction take effect only on rows
 * bound after they are called.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.OrderListEntity;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> implements View.OnClickListener {

	private final OnItemClickListener mItemClickListener;
	private final Context context;
	private final List<OrderListEntity.DataBean> list;
	private final LayoutInflater inflater;
	/**
	 * Read only when binding position 0, to decide whether the refund prompt is shown.
	 */
	private boolean isRefund = false;
	/**
	 * May be null; unpaid rows then show a pay button that has no handler of its own.
	 */
	private OnPayAction opa;

	public MyOrderAdapter(Context context, List<OrderListEntity.DataBean> list, OnItemClickListener onItemClickListener) {
		this.context = context;
		this.mItemClickListener = onItemClickListener;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	public void setRefund(boolean refund) {
		isRefund = refund;
	}

	public void setPayAction(OnPayAction opa) {
		this.opa = opa;
	}

	@Override
	@NonNull
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_order_context, parent, false);
		// One shared listener for all rows; it relies on onBindViewHolder having stored the row
		// position as the tag.
		view.setOnClickListener(this);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Set on every bind so that a recycled view reports its current position, not the one it
		// was created for.
		holder.itemView.setTag(position);

		if (0 == position) {
			holder.itemLlHead.setVisibility(View.VISIBLE);
			if (isRefund) {
				holder.tvPromptRefund.setVisibility(View.VISIBLE);
			}
		} else {
			holder.itemLlHead.setVisibility(View.GONE);
		}

		final OrderListEntity.DataBean ole = list.get(position);
		if (null != ole) {
			String time = "";
			String timePrompt = "下单时间: ";
			String createTime = ole.getCreate_time();
			time += timePrompt + createTime;
			int type = ole.getOrder_status_id();
			String stateName = "";
			String pricePrompt = "¥";
			String price = pricePrompt + ole.getOrder_amount();
			StringBuilder serviceName = new StringBuilder();

			List<OrderListEntity.DataBean.PackageInfoBean> listPackageInfo = ole.getPackage_info();
			// Each package becomes "[doctor]package", with a newline between entries and none
			// after the last, so three packages give three lines.
			if (null != listPackageInfo) {
				int i = 0;
				for (OrderListEntity.DataBean.PackageInfoBean odpib : listPackageInfo) {
					serviceName.append("[").append(odpib.getDoctor_name()).append("]").append(odpib.getPackage_name());
					if (listPackageInfo.size() > 1 && i != (listPackageInfo.size() - 1)) {
						serviceName.append("\n");
					}
					i++;
				}
			}
			// Reset on every bind because holders are reused; only status 1 turns them back on.
			holder.tvItemPay.setVisibility(View.GONE);
			holder.linePayTop.setVisibility(View.GONE);
			// A status id outside 1 to 5 leaves the label empty and the text colour as a previous
			// bind left it.
			switch (type) {
				case 1:
					stateName = "待付款";
					holder.tvItemPay.setVisibility(View.VISIBLE);
					holder.linePayTop.setVisibility(View.VISIBLE);
					holder.itemTvOrderState.setTextColor(context.getResources().getColor(R.color.text_red));
					if (null != opa) {
						// The anonymous listener captures this row's order, so the pay callback
						// receives the order that was bound, not one looked up later by position.
						holder.tvItemPay.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								opa.onPay(ole);
							}
						});
					}
					break;
				case 2:
					stateName = "可使用";
					holder.itemTvOrderState.setTextColor(context.getResources().getColor(R.color.text_enable));
					break;
				case 3:
					stateName = "已关闭";
					holder.itemTvOrderState.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
					break;
				case 4:
					stateName = "已退款";
					holder.itemTvOrderState.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
					break;
				case 5:
					stateName = "已使用";
					holder.itemTvOrderState.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
					break;
			}
			holder.itemTvOrderTime.setText(time);
			holder.itemTvOrderState.setText(stateName);
			// The format call returns the joined package text unchanged, as an empty string when
			// there are no packages.
			holder.itemTvServiceContext.setText(String.format("%s", "" + serviceName.toString()));
			holder.itemTvSum.setText(price);

		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onClick(View v) {
		if (null != mItemClickListener) {
			// The tag is unboxed from the Integer set during binding; a view that was never bound
			// would have no tag here.
			mItemClickListener.onItemClick((Integer) v.getTag());
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.head_tv_prompt_refund)
		TextView tvPromptRefund;
		@BindView(R.id.item_ll_head)
		LinearLayout itemLlHead;
		@BindView(R.id.item_tv_order_time)
		TextView itemTvOrderTime;
		@BindView(R.id.item_tv_order_state)
		TextView itemTvOrderState;
		@BindView(R.id.item_tv_service_context)
		TextView itemTvServiceContext;
		@BindView(R.id.item_tv_sum_name)
		TextView itemTvSumName;
		@BindView(R.id.item_tv_sum)
		TextView itemTvSum;
		@BindView(R.id.ll_price_order)
		LinearLayout llPriceOrder;
		@BindView(R.id.line_pay_top)
		View linePayTop;
		@BindView(R.id.tv_item_pay)
		TextView tvItemPay;
		/**
		 * Holds the same row view that is passed to the superclass and is used as the binding
		 * root.
		 */
		View itemView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, this.itemView);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public interface OnPayAction {
		void onPay(OrderListEntity.DataBean odb);
	}

}

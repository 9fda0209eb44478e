/*
 * Feeds a ListView with one row per service in an order's service list, reusing inflated rows
 * through a tagged ViewHolder. The first row doubles as a header: it shows the service name and
 * price passed to the constructor and sits lower on screen, while later rows hide that header
 * block. Each row then shows the item's service name, total count and usable count, plus a marker
 * view that appears only when the item's is-have flag is non-zero.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.OrderDetailActionEntity;
import com.syvonia.branedor.utils.ScreenUtil;

import java.util.List;

public class MyOrderActionAdapter extends BaseAdapter {
	private final Context c;
	private final List<OrderDetailActionEntity.DataBean.ServiceInfoBean.ServiceListBean> list;
	private final String serviceName;
	private final String price;

	/**
	 * The list is kept by reference, so changes made to it by the caller show up on the next
	 * redraw; serviceName and price are used only by the row at position 0.
	 */
	public MyOrderActionAdapter(Context c, List<OrderDetailActionEntity.DataBean.ServiceInfoBean.ServiceListBean> list, String serviceName, String price) {
		this.c = c;
		this.list = list;
		this.serviceName = serviceName;
		this.price = price;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public OrderDetailActionEntity.DataBean.ServiceInfoBean.ServiceListBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if items are inserted or removed.
		return position;
	}

	/**
	 * A null convertView means a fresh row is inflated and its holder is stored as the tag;
	 * otherwise the holder is read back from the tag of the recycled row, so every row this
	 * adapter produces must carry a ViewHolder tag.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (null == convertView) {
			convertView = View.inflate(c, R.layout.item_order_action_list, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		OrderDetailActionEntity.DataBean.ServiceInfoBean.ServiceListBean odsb = list.get(position);
		// A null entry leaves the recycled row showing whatever it held before, since nothing is
		// reset on this path.
		if (null != odsb) {
			// New layout params are built on every call so the margins of a recycled first row do
			// not leak into later rows, or the reverse.
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Row 0 gets a 40dp top margin and the visible header block; every other row gets no
			// top margin and a hidden header, with 5dp side margins in both cases.
			if (position == 0) {
				vh.tvItemServiceName.setText(serviceName);
				vh.tvItemPrice.setText(price);
				rl.setMargins(ScreenUtil.getInstance(c).dip2px(5), ScreenUtil.getInstance(c).dip2px(40), ScreenUtil.getInstance(c).dip2px(5), 0);
				vh.llItemOrderContext.setVisibility(View.VISIBLE);
			} else {
				rl.setMargins(ScreenUtil.getInstance(c).dip2px(5), 0, ScreenUtil.getInstance(c).dip2px(5), 0);
				vh.llItemOrderContext.setVisibility(View.GONE);
			}
			vh.cvItemContext.setLayoutParams(rl);

			String service = "";
			// Prepending the empty string turns a null service name into the text "null" rather
			// than passing null to setText.
			String serviceName = service + odsb.getService_name();
			// Counts are ints concatenated with a unit suffix, for example total_times 3 gives "3"
			// followed by the suffix.
			String serviceTotalNumber = odsb.getTotal_times() + "次";
			String serviceRemainNumber = odsb.getUsable_times() + "次";

			vh.tvItemService.setText(serviceName);
			vh.tvItemTotalNumber.setText(serviceTotalNumber);
			vh.itemTvRemainNumber.setText(serviceRemainNumber);

			// Hidden first on every call because rows are recycled; without this reset a row that
			// once showed the marker would keep it for an item whose flag is 0.
			vh.tvItemServiceProceed.setVisibility(View.GONE);
			if (odsb.getIs_have() != 0) {
				vh.tvItemServiceProceed.setVisibility(View.VISIBLE);
			}

		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.cv_item_context)
		CardView cvItemContext;
		@BindView(R.id.ll_item_order_context)
		LinearLayout llItemOrderContext;
		@BindView(R.id.item_tv_remain_name)
		TextView itemTvRemainName;
		@BindView(R.id.item_tv_remain_number)
		TextView itemTvRemainNumber;
		@BindView(R.id.tv_item_service)
		TextView tvItemService;
		@BindView(R.id.tv_item_total_number)
		TextView tvItemTotalNumber;
		@BindView(R.id.tv_item_service_name)
		TextView tvItemServiceName;
		@BindView(R.id.tv_item_service_action)
		TextView tvItemPrice;
		@BindView(R.id.tv_item_service_proceed)
		TextView tvItemServiceProceed;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

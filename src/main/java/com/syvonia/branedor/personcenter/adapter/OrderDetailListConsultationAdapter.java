/*
 * Shows a list of order-info entries as rows, each with its package name, doctor name and amount.
 * getCount treats a null list as empty. getView reuses recycled rows through the ViewHolder kept
 * in each row's tag, then fills the three text views from the entry at that position.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.OrderDetailConsultationEntity;

import java.util.List;

/**
 * Rows of a consultation order: one per consulting doctor, with the package and its amount.
 */
public class OrderDetailListConsultationAdapter extends BaseAdapter {

	private final Context c;
	/**
	 * Held by reference as passed in, so changes the owner makes to it show only after
	 * notifyDataSetChanged.
	 */
	private final List<OrderDetailConsultationEntity.DataBean.OrderInfoBean> list;

	public OrderDetailListConsultationAdapter(Context c, List<OrderDetailConsultationEntity.DataBean.OrderInfoBean> list) {
		this.c = c;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public OrderDetailConsultationEntity.DataBean.OrderInfoBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A recycled row already carries its holder as tag, so inflation and view lookup happen
		// once per row view, not once per bind.
		if (null == convertView) {
			convertView = View.inflate(c, R.layout.item_order_detail, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		OrderDetailConsultationEntity.DataBean.OrderInfoBean oib = list.get(position);
		// A null entry leaves whatever text a recycled row showed before.
		if (null != oib) {
			// Concatenating with "" turns any value, null included, into text, so a missing name
			// shows as the word null.
			vh.tvItemServiceType.setText("" + oib.getPackage_name());
			vh.tvItemDoctorName.setText("" + oib.getDoctor_name());
			// Example: an amount of 128 renders as ¥128.
			vh.tvItemServiceContext.setText(String.format("¥%s", "" + oib.getAmount()));
		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_item_service_type)
		TextView tvItemServiceType;
		@BindView(R.id.tv_item_doctor_name)
		TextView tvItemDoctorName;
		@BindView(R.id.tv_item_service_context)
		TextView tvItemServiceContext;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

/*
 * Backs a ListView of one order's services, one row per doctor entry, reusing rows through a
 * ViewHolder kept in the view's tag. Each row shows the package name given to the constructor, the
 * doctor name and that doctor's services joined one per line as a count, a unit suffix and a name.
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
import com.syvonia.branedor.personcenter.entity.OrderDetailNormalEntity;

import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {

	private final Context c;
	private final List<OrderDetailNormalEntity.DataBean.ServiceListBean> list;
	/**
	 * The same package name is shown on every row.
	 */
	private final String packageName;

	public OrderDetailListAdapter(Context c, List<OrderDetailNormalEntity.DataBean.ServiceListBean> list, String packageName) {
		this.c = c;
		this.list = list;
		this.packageName = packageName;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public OrderDetailNormalEntity.DataBean.ServiceListBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are inflated without a parent, so layout params from the list are not applied at
	 * inflation time.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (null == convertView) {
			convertView = View.inflate(c, R.layout.item_order_detail, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		OrderDetailNormalEntity.DataBean.ServiceListBean odsb = list.get(position);
		// A null entry leaves the recycled row's old text in place.
		if (null != odsb) {
			vh.tvItemServiceType.setText(packageName);
			vh.tvItemDoctorName.setText(odsb.getDoctor_name());

			if (null != odsb.getService_info()) {
				StringBuilder serviceName = new StringBuilder();
				int size = 0;
				// Services are joined with a newline between entries and none after the last; for
				// example two services with counts 2 and 1 give two lines.
				for (OrderDetailNormalEntity.DataBean.ServiceListBean.ServiceInfoBean soib : odsb.getService_info()) {
					serviceName.append(soib.getService_count()).append("次").append(soib.getService_name());

					if (size < (odsb.getService_info().size() - 1)) {
						serviceName.append("\n");
					}
					size++;
				}
				vh.tvItemServiceContext.setText(serviceName.toString());
			} else {
				// Cleared explicitly so a recycled row does not keep the services of the item it
				// showed before.
				vh.tvItemServiceContext.setText("");
			}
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

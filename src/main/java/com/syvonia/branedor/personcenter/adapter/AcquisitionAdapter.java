/*
 * Feeds a list of purchased-service entries to a ListView, one row per entry. getView reuses a
 * recycled row together with the ViewHolder kept in its tag. It then writes the service
 * description and the total and remaining counts, each count followed by 次.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.BuyHistoryContentListEntity;

import java.util.List;

/**
 * Services of one purchase: each row shows the service, how many times it was bought and how many
 * are left.
 */
public class AcquisitionAdapter extends BaseAdapter {

	private final Context c;
	/**
	 * Stored as passed, so the count and rows follow the caller's later edits to this list.
	 */
	private final List<BuyHistoryContentListEntity> list;

	public AcquisitionAdapter(Context c, List<BuyHistoryContentListEntity> list) {
		this.c = c;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public BuyHistoryContentListEntity getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A null convertView means no row is free for reuse. The new row keeps its holder in its
		// tag, so later reuses skip the view lookups.
		if (null == convertView) {
			convertView = View.inflate(c, R.layout.item_order_action_list, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		BuyHistoryContentListEntity bcle = list.get(position);
		if (null != bcle) {
			// The purchase header is part of the screen, so the row's own header block stays hidden.
			vh.llItemOrderContext.setVisibility(View.GONE);
			// The empty-string prefix makes the argument a String, so a null description shows as
			// the text null.
			vh.tvItemService.setText("" + bcle.getService_desc());
			// A total of 5 shows as 5次, and the remaining count below is formatted the same way.
			vh.tvItemTotalNumber.setText(bcle.getTotal_num() + "次");
			vh.itemTvRemainNumber.setText(bcle.getHave_num() + "次");
		}
		return convertView;
	}

	/**
	 * ButterKnife.bind fills these fields through AcquisitionAdapter$ViewHolder_ViewBinding.
	 */
	static class ViewHolder {
		@BindView(R.id.ll_item_order_context)
		LinearLayout llItemOrderContext;
		@BindView(R.id.tv_item_service)
		TextView tvItemService;
		@BindView(R.id.tv_item_total_number)
		TextView tvItemTotalNumber;
		@BindView(R.id.item_tv_remain_number)
		TextView itemTvRemainNumber;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

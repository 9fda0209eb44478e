/*
 * Shows package entries from the caller's list, kept without a copy. getView reuses rows through a
 * ViewHolder stored in the view's tag. Each row shows the package name, its description after a
 * content label, the actual price with a yuan sign, and the original price struck through. The
 * original price is hidden when its value equals the actual price's text. Unlike the doctor list,
 * rows have no buy action.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.DoctorServiceEntity;

import java.util.List;

/**
 * List form of ServiceInfoRecycleAdapter: a doctor's service packages with name, content and
 * prices.
 */
public class ServiceInfoAdapter extends BaseAdapter {

    private final Context context;
    private final List<DoctorServiceEntity.DataBean.PackageInfoBean> list;

    public ServiceInfoAdapter(Context context, List<DoctorServiceEntity.DataBean.PackageInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; it is read directly with no check.
        return list.size();
    }

    @Override
    public DoctorServiceEntity.DataBean.PackageInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_service_info_show, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DoctorServiceEntity.DataBean.PackageInfoBean dse = list.get(position);
        if (dse != null) {
            vh.tvServiceName.setText("" + dse.getPackage_name());
            // Concatenation shows a null description as the text "null" after the label.
            vh.tvIncludeContext.setText("服务内容: " + dse.getPackage_desc());
            vh.tvServicePrice.setText("¥" + dse.getActual_price());
            vh.tvServicePriceOld.setText("原价" + dse.getOriginal_price());
            // ORing the flag keeps the paint's other flags; reapplying it on a reused row changes
            // nothing.
            vh.tvServicePriceOld.getPaint().setFlags(vh.tvServicePriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The old price is shown only when it differs from the actual one.
            if (("" + dse.getActual_price()).equals(dse.getOriginal_price())) {
                vh.tvServicePriceOld.setVisibility(View.GONE);
            } else {
                vh.tvServicePriceOld.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_include_context)
        TextView tvIncludeContext;
        @BindView(R.id.tv_service_price)
        TextView tvServicePrice;
        @BindView(R.id.tv_service_price_old)
        TextView tvServicePriceOld;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a bottom-anchored dialog of linked wheels for picking a region from the tables held in
 * RegionUtils, then reports the pick through IButtomDialog.sureButton. regionDialog builds the
 * views and calls setUpData, which fills the province wheel and runs updateCities and updateAreas
 * so the city and district wheels follow the current province. Wheel change callbacks rerun that
 * chain and record the chosen indices in cposition and position. Wheels, adapters and indices are
 * static and shared by the one instance from getInstance, so each regionDialog call replaces those
 * of the previous one; the confirm button calls showSelectedResult, and clear drops the views,
 * adapters, context and instance.
 */
package com.syvonia.branedor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.utils.RegionUtils;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.widget.wheel.widget.OnWheelChangedListener;
import com.syvonia.branedor.widget.wheel.widget.OnWheelScrollListener;
import com.syvonia.branedor.widget.wheel.widget.WheelView;
import com.syvonia.branedor.widget.wheel.widget.adapters.AddressTextAdapter;

import java.util.Arrays;

public class BottomSelectCityDialog implements OnWheelChangedListener,
        OnWheelScrollListener {
    /**
     * The wheel views are rebound on every regionDialog call; the listener callbacks tell them
     * apart by reference comparison against these fields.
     */
    private static WheelView mViewProvince;
    private static WheelView mViewCity;
    private static WheelView mViewDistrict;
    /**
     * Index of the selected entry in the current city's district list; reset to 0 whenever the
     * province or city changes.
     */
    private static int position = 0;
    /**
     * Index of the selected city within the current province's city list, read by
     * showSelectedResult.
     */
    private static int cposition = 0;

    private static AddressTextAdapter provinceAdapter;
    private static AddressTextAdapter cityAdapter;
    private static AddressTextAdapter districtAdapter;
    private static String mCurrentProviceId;
    private String mIdcodeDatas;
    private String mCurrentCityId;
    /**
     * Receives the result and must be set through setIDialog before confirm is pressed; if it is
     * null, the sureButton call fails inside the try block and nothing is reported.
     */
    private IButtomDialog iDialog;
    private Context context;
    /**
     * Caller-supplied tag, passed back unchanged as the second argument of sureButton.
     */
    private int type;
    private static int screenWidth;
    private static BottomSelectCityDialog bsc;

    private BottomSelectCityDialog() {
    }

    /**
     * Returns the shared instance, creating it on the first call or after clear has set bsc to
     * null.
     */
    public static BottomSelectCityDialog getInstance() {
        if (bsc == null) {
            bsc = new BottomSelectCityDialog();
        }
        return bsc;
    }

    public void setIDialog(IButtomDialog iDialog) {
        this.iDialog = iDialog;
    }

    /**
     * Resetting both indices makes a reopened dialog start at the first city and district; the
     * district wheel starts hidden and updateCities then sets which wheel is visible.
     */
    public void regionDialog(Context context, int type) { // 地区选择器
        this.context = context;
        this.type = type;
        cposition = 0;
        position = 0;
        screenWidth = ScreenUtil.getInstance(context).getScreenWidth();
        View dialogView;
        dialogView = View.inflate(context, R.layout.regiondialog_bottom, null);
        mViewProvince = (WheelView) dialogView.findViewById(R.id.id_province);
        mViewCity = (WheelView) dialogView.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) dialogView.findViewById(R.id.id_district);
        TextView okbutton = (TextView) dialogView.findViewById(R.id.okbutton);
        mViewProvince.setColor(R.color.divider_line_gray);
        mViewCity.setColor(R.color.divider_line_gray);
        mViewDistrict.setColor(R.color.divider_line_gray);
        mViewDistrict.setVisibility(View.GONE);
        final Dialog customDialog = new Dialog(context, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams;
        // Anchors the window to the bottom edge at full screen width; any exception here is
        // ignored and the dialog still shows with its default window attributes.
        try {
            localLayoutParams = customDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM;
            localLayoutParams.x = 0;
            localLayoutParams.y = 0;
            dialogView.setMinimumWidth(screenWidth);
            customDialog.onWindowAttributesChanged(localLayoutParams);
        } catch (Exception e) {
        }
        customDialog.getWindow().setSoftInputMode(18);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);
        // Data is loaded before the listeners are attached, so the initial setCurrentItem calls in
        // updateCities and updateAreas reach none of this class's callbacks.
        setUpData(context);
        setUpListener();
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectedResult();
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Looks up the city name and id at cposition and the district at position for the current
     * province. For example, with cities [A, B, C] and cposition 2, the city is C. Any exception,
     * such as an index past the end of a list, is swallowed, so no result is sent but the dialog
     * is still dismissed.
     */
    private void showSelectedResult() {
        try {
            String[] cityNames = RegionUtils.mCitisNamesDatasMap
                    .get(RegionUtils.mCurrentProviceName);
            String[] cityIds = RegionUtils.mCitisIdsDatasMap
                    .get(RegionUtils.mCurrentProviceName);
            RegionUtils.mCurrentCityName = cityNames == null ? "" : cityNames[cposition];
            mCurrentCityId = cityIds == null ? "" : cityIds[cposition];
            if (RegionUtils.mDistrictDatasMap.get(RegionUtils.mCurrentCityId) != null
                    && RegionUtils.mDistrictDatasMap.get(RegionUtils.mCurrentCityId).length > 0) {
                RegionUtils.mCurrentDistrictName = RegionUtils.mDistrictDatasMap
                        .get(RegionUtils.mCurrentCityId)[position];
                String[] districtIds = RegionUtils.mDistrictIdDatasMap
                        .get(mCurrentCityId);
                if (districtIds != null) {
                    mIdcodeDatas = districtIds[position];
                }
            }
            // For provinces matching these names, updateCities shows the district wheel in place
            // of the city wheel, so the result here is built from the district rather than the
            // city.
            if (RegionUtils.mCurrentProviceName.contains("香港") || RegionUtils.mCurrentProviceName.contains("澳门")
                    || RegionUtils.mCurrentProviceName.contains("台湾")
                    || RegionUtils.mCurrentProviceName.contains("北京")
                    || RegionUtils.mCurrentProviceName.contains("上海")
                    || RegionUtils.mCurrentProviceName.contains("天津")
                    || RegionUtils.mCurrentProviceName.contains("重庆")) {
                // 管辖地 = 选择的：省或市 + 区
                if (RegionUtils.mCurrentProviceName.contains("香港") || RegionUtils.mCurrentProviceName.contains("澳门")) {// 香港 澳门仅选省
                    // For the first two names, only the province is reported and the second part
                    // is an empty string.
                    String showcontext = RegionUtils.mCurrentProviceName;
                    String cetyIdcardData = mIdcodeDatas;
                    mCurrentCityId = cetyIdcardData;
                    iDialog.sureButton(showcontext, type, RegionUtils.mCurrentProviceName, "");
                } else {
                    // Province and district are joined with no separator; province P and district
                    // D display as "PD".
                    String showcontext = RegionUtils.mCurrentProviceName + RegionUtils.mCurrentDistrictName;
                    String cetyIdcardData = mIdcodeDatas;
                    mCurrentCityId = cetyIdcardData;
                    iDialog.sureButton(showcontext, type, RegionUtils.mCurrentProviceName, RegionUtils.mCurrentDistrictName);
                }
            } else {
                // 管辖地 = 选择的：省 + 市
                String showcontext = RegionUtils.mCurrentProviceName
                        + RegionUtils.mCurrentCityName;
                // All other provinces report the province followed by the city selected at
                // cposition.
                iDialog.sureButton(showcontext, type, RegionUtils.mCurrentProviceName, RegionUtils.mCurrentCityName);
            }
        } catch (Exception e) {
        }
    }

    private void setUpListener() {
        mViewProvince.addChangingListener(this);
        mViewProvince.addScrollingListener(this);
        mViewCity.addChangingListener(this);
        mViewCity.addScrollingListener(this);
        mViewDistrict.addChangingListener(this);
        mViewDistrict.addScrollingListener(this);
    }

    /**
     * The province wheel wraps around, while the city and district wheels do not; each wheel shows
     * three rows.
     */
    private void setUpData(Context mcontext) { // 地区选择
        provinceAdapter = new AddressTextAdapter(mcontext,
                Arrays.asList(RegionUtils.mProvinceDatas), 0, 20, 16);// 省份
        provinceAdapter.setSelectColor(R.color.text_green);
        provinceAdapter.setUncheckedColor(R.color.item_text_gray);
        mViewProvince.setViewAdapter(provinceAdapter);
        mViewProvince.setVisibleItems(3);
        mViewCity.setVisibleItems(3);
        mViewDistrict.setVisibleItems(3);
        mViewCity.setCyclic(false);
        mViewProvince.setCyclic(true);
        mViewDistrict.setCyclic(false);
        updateCities();
        updateAreas();
    }

    /**
     * Uses the city wheel's current index to set RegionUtils.mCurrentCityId, which
     * showSelectedResult and onChanged read later. A province with no city list gives the id "",
     * and a city with no districts gets a single empty entry, so the district adapter is never
     * empty.
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        String[] cityIds = RegionUtils.mCitisIdsDatasMap.get(RegionUtils.mCurrentProviceName);
        RegionUtils.mCurrentCityId = cityIds == null ? "" : cityIds[pCurrent];
        String[] areas = RegionUtils.mDistrictDatasMap.get(RegionUtils.mCurrentCityId);
        if (areas == null) {
            areas = new String[]{""};
        }
        districtAdapter = new AddressTextAdapter(context, Arrays.asList(areas),
                0, 20, 16);
        districtAdapter.setSelectColor(R.color.text_green);
        districtAdapter.setUncheckedColor(R.color.item_text_gray);
        mViewDistrict.setViewAdapter(districtAdapter);
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView信息
     */
    private void updateCities() {
        // pCurrent indexes both mProvinceDatas and mProvinceIdDatas, so those arrays must line up
        // by position.
        int pCurrent = mViewProvince.getCurrentItem();
        RegionUtils.mCurrentProviceName = RegionUtils.mProvinceDatas[pCurrent];
        mCurrentProviceId = RegionUtils.mProvinceIdDatas[pCurrent];
        String[] cities = RegionUtils.mCitisNamesDatasMap.get(RegionUtils.mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        if (RegionUtils.mCurrentProviceName.contains("香港") || RegionUtils.mCurrentProviceName.contains("澳门")
                || RegionUtils.mCurrentProviceName.contains("台湾")) {// 港澳台----地区
            mViewDistrict.setVisibility(View.VISIBLE);
            mViewCity.setVisibility(View.GONE);
        } else if (RegionUtils.mCurrentProviceName.contains("北京")
                || RegionUtils.mCurrentProviceName.contains("上海")
                || RegionUtils.mCurrentProviceName.contains("天津")
                || RegionUtils.mCurrentProviceName.contains("重庆")) {// 四大直辖市-----地区
            mViewDistrict.setVisibility(View.VISIBLE);
            mViewCity.setVisibility(View.GONE);
        } else {
            mViewDistrict.setVisibility(View.GONE);
            mViewCity.setVisibility(View.VISIBLE);
        }
        cityAdapter = new AddressTextAdapter(context, Arrays.asList(cities), 0,
                20, 16);
        cityAdapter.setSelectColor(R.color.text_green);
        cityAdapter.setUncheckedColor(R.color.item_text_gray);
        mViewCity.setViewAdapter(cityAdapter);
        // Resetting the city wheel to 0 and then calling updateAreas keeps the district list in
        // step with the new first city; updateAreas also resets the district wheel to 0.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * When scrolling stops, the adapter of whichever wheel stopped is restyled around its current
     * item.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mViewProvince) {
            setAdapter(wheel, provinceAdapter);
        } else if (wheel == mViewCity) {
            setAdapter(wheel, cityAdapter);
        } else if (wheel == mViewDistrict) {
            setAdapter(wheel, districtAdapter);
        }

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change rebuilds both the city and district lists and resets both saved
        // indices to 0, matching the wheels that updateCities reset.
        if (wheel == mViewProvince) {
            setAdapter(wheel, provinceAdapter);
            updateCities();
            cposition = 0;
            position = 0;
        } else if (wheel == mViewCity) {
            setAdapter(wheel, cityAdapter);
            updateAreas();
            // The city index comes from newValue, while the district index restarts at 0 because
            // updateAreas has put the district wheel back at its first entry.
            cposition = newValue;
            position = 0;
        } else if (wheel == mViewDistrict) {
            setAdapter(wheel, districtAdapter);
            // The district name is looked up under the city id stored by the most recent
            // updateAreas call.
            RegionUtils.mCurrentDistrictName = RegionUtils.mDistrictDatasMap.get(RegionUtils.mCurrentCityId)[newValue];
            position = newValue;
        }

    }

    /**
     * Reads the text of the wheel's current item and passes it to setTextview with the selected
     * and unselected colours and the sizes 18 and 14.
     */
    private void setAdapter(WheelView wheel, AddressTextAdapter adapter) {
        String currentText = (String) adapter.getItemText(wheel
                .getCurrentItem());
        adapter.setTextview(currentText, adapter, R.color.text_green,
                R.color.item_text_gray, 18, 14);
    }

    /**
     * Nulls the static views and adapters and the shared instance, so the next getInstance call
     * builds a fresh object.
     */
    public void clear() {
        mViewProvince = null;
        mViewCity = null;
        mViewDistrict = null;
        provinceAdapter = null;
        cityAdapter = null;
        districtAdapter = null;
        context = null;
        bsc = null;
    }
}

/*
 * Loads the province, city and district tree from assets/region.json in a static initializer that
 * runs when the class is first touched, and flattens it into parallel arrays and lookup maps for
 * the region picker. PatientApplication.mContext must be set before then; if it is not, or reading
 * or parsing fails, the exception is only logged and the data stays as far as it got. A failure
 * before the province arrays are sized leaves zero provinces.
 */
package com.syvonia.branedor.utils;

import com.syvonia.branedor.PatientApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 省市区数据，loaded once from assets/region.json:
 * [{"id","name","cities":[{"id","name","districts":[{"id","name"}]}]}]. Cities are looked up by
 * province name, districts by city id. The mCurrent* fields hold the region picker's current
 * choice.
 */
public class RegionUtils {

    /**
     * Province names and ids share indexes, so mProvinceDatas[i] and mProvinceIdDatas[i] describe
     * the same province. They start as empty arrays so readers see zero provinces, not null, when
     * loading fails early.
     */
    public static String[] mProvinceDatas = new String[0];
    public static String[] mProvinceIdDatas = new String[0];
    /** 省名 → 市名 */
    public static Map<String, String[]> mCitisNamesDatasMap = new HashMap<>();
    /** 省名 → 市id */
    public static Map<String, String[]> mCitisIdsDatasMap = new HashMap<>();
    /** 市id → 区名 */
    public static Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    /** 市id → 区id */
    public static Map<String, String[]> mDistrictIdDatasMap = new HashMap<>();

    public static String mCurrentProviceName;
    public static String mCurrentCityName;
    public static String mCurrentCityId;
    /**
     * Only the district name starts as an empty string; the other current-choice fields stay null
     * until the picker sets them.
     */
    public static String mCurrentDistrictName = "";

    static {
        try {
            InputStream in = PatientApplication.mContext.getAssets().open("region.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads the whole asset in 4 KB chunks, because a single read may return fewer bytes
            // than remain.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONArray provinces = new JSONArray(out.toString("UTF-8"));
            mProvinceDatas = new String[provinces.length()];
            mProvinceIdDatas = new String[provinces.length()];
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                mProvinceDatas[i] = province.getString("name");
                mProvinceIdDatas[i] = province.getString("id");
                JSONArray cities = province.getJSONArray("cities");
                String[] cityNames = new String[cities.length()];
                String[] cityIds = new String[cities.length()];
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    cityNames[j] = city.getString("name");
                    cityIds[j] = city.getString("id");
                    // districts is optional: a city without it gets no entry in either district
                    // map, so a lookup by its id returns null.
                    JSONArray districts = city.optJSONArray("districts");
                    if (districts != null) {
                        String[] districtNames = new String[districts.length()];
                        String[] districtIds = new String[districts.length()];
                        for (int k = 0; k < districts.length(); k++) {
                            districtNames[k] = districts.getJSONObject(k).getString("name");
                            districtIds[k] = districts.getJSONObject(k).getString("id");
                        }
                        // District maps are keyed by city id while city maps are keyed by province
                        // name, so a later province with the same name replaces the earlier one's
                        // city lists.
                        mDistrictDatasMap.put(cityIds[j], districtNames);
                        mDistrictIdDatasMap.put(cityIds[j], districtIds);
                    }
                }
                mCitisNamesDatasMap.put(mProvinceDatas[i], cityNames);
                mCitisIdsDatasMap.put(mProvinceDatas[i], cityIds);
            }
        } catch (Exception e) {
            LogUtils.i("inff_region", e.toString());
        }
    }
}

/*
 * Reads and writes simple values in one private SharedPreferences file, whose name is the app name
 * looked up once when the class loads. Every method fetches the file from
 * PatientApplication.mContext, so that context must be set before first use. Writes go through
 * SharedPreferencesCompat, which applies edits asynchronously when Editor.apply exists and
 * otherwise commits them synchronously.
 */
package com.syvonia.branedor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvonia.branedor.PatientApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * 描述:PreferencesUtil
 */
public class PreferencesUtil {
	private static String SharedPreferencesName = null;

	static {
		// This runs once, the first time the class is used, so PatientApplication.mContext must
		// already be set at that point.
		SharedPreferencesName = AppUtils.getAppName(PatientApplication.mContext);
	}
	/**
	 * Save data to SharedPreferences
	 * 
	 * @param preferenceKey
	 * @param preferenceValue
	 */
	public static void savePreference(String preferenceKey, String preferenceValue) {
		SharedPreferences preference = getSharedPreferences();

		SharedPreferences.Editor edit = preference.edit();

		edit.putString(preferenceKey, preferenceValue);
		SharedPreferencesCompat.apply(edit);
	}

	/**
	 * Get data from SharedPreferences
	 * 
	 * @param preferenceKey
	 */
	public static String getPreference(String preferenceKey) {
		SharedPreferences preference = getSharedPreferences();
		// A missing key and a key cleared with clearPreference(key) both read back as the empty
		// string. contains tells them apart, because clearing stores "" while remove deletes the
		// entry.
		return preference.getString(preferenceKey, "");
	}
	/**
	 * Clear data from SharedPreferences
	 * 
	 * @param preferenceKey
	 */
	public static void clearPreference(String preferenceKey) {
		SharedPreferences preference = getSharedPreferences();

		SharedPreferences.Editor edit = preference.edit();
		edit.putString(preferenceKey, "");
		SharedPreferencesCompat.apply(edit);
	}
	
	/**
	 * Remove data from SharedPreferences
	 * 
	 * @param preferenceKey
	 */
	public static void remove(String preferenceKey) {
		SharedPreferences preference = getSharedPreferences();

		SharedPreferences.Editor edit = preference.edit();
		edit.remove(preferenceKey);
		SharedPreferencesCompat.apply(edit);
	}
	
	/**
	 * @param key
	 * @return
	 */
	public static boolean contains(String key) {
		SharedPreferences preference = getSharedPreferences();
		return preference.contains(key);
	}
	
	/**
	 * Clear all from SharedPreferences
	 */
	public static void clearPreference(){
		SharedPreferences preference=getSharedPreferences();
		
		SharedPreferences.Editor edit= preference.edit();
		edit.clear();
		SharedPreferencesCompat.apply(edit);
		
	}
	
	/**
	 * Get int data from SharedPreferences
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static int getInt(String key, int defaultValue) {
		SharedPreferences preference = getSharedPreferences();
		// getInt and getBoolean throw ClassCastException if the key holds another type, such as a
		// string written by savePreference.
		return preference.getInt(key, defaultValue);
	}
	/**
	 * Save int data to SharedPreferences
	 * @param key
	 * @param value
	 */
	public static void saveInt(String key, int value) {
		SharedPreferences preference = getSharedPreferences();

		SharedPreferences.Editor edit = preference.edit();

		edit.putInt(key, value);
		SharedPreferencesCompat.apply(edit);
	}
	
	/**
	 * Get boolean data from SharedPreferences
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		SharedPreferences preference = getSharedPreferences();
		return preference.getBoolean(key, defaultValue);
	}
	
	/**
	 * Save data boolean to SharedPreferences
	 * @param key
	 * @param value
	 */
	public static void saveBoolean(String key, boolean value) {
		SharedPreferences preference = getSharedPreferences();

		SharedPreferences.Editor edit = preference.edit();
		edit.putBoolean(key, value);
		SharedPreferencesCompat.apply(edit);
	}

	private static SharedPreferences getSharedPreferences() {
		SharedPreferences settings = PatientApplication.mContext.getSharedPreferences(SharedPreferencesName,
				Context.MODE_PRIVATE);
		return settings;
	}

	private static class SharedPreferencesCompat {
		/**
		 * Looked up by reflection once, when SharedPreferencesCompat is first loaded. A null value
		 * means the Editor has no apply method.
		 */
		private static final Method sApplyMethod = findApplyMethod();

		@SuppressWarnings("rawtypes")
		private static Method findApplyMethod() {
			try {
				Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
				return clz.getMethod("apply");
			} catch (NoSuchMethodException e) {
			}
			return null;
		}

		/**
		 * apply updates the in-memory values at once and writes to disk in the background, so a
		 * later read in this process sees the new value. Any reflection failure falls through to
		 * commit, which writes synchronously on the calling thread.
		 */
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (sApplyMethod != null) {
					sApplyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
			editor.commit();
		}

	}
}

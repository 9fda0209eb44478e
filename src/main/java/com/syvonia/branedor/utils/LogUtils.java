/*
 * Wraps android.util.Log so that every call prints only while PatientApplication.isDebug is true.
 * The short methods skip null or empty messages through TextUtils.isEmpty, and use either the
 * fixed tag info or a caller-supplied tag. The LogShitou methods split long text into numbered
 * chunks, so that each Log call carries at most LOG_MAXLENGTH characters.
 */
package com.syvonia.branedor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.syvonia.branedor.PatientApplication;

/**
 *
 * @description Log日志统一管理类
 *
 */
public class LogUtils {

	private static boolean isPrintLog = true;// 是否输出Log

	private final static String TAG = "info";
	private static int LOG_MAXLENGTH = 2000;

	public static void i(String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(TAG, msg);
			}
		}
	}

	public static void d(String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.d(TAG, msg);
			}
		}
	}

	public static void e(String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.e(TAG, msg);
			}
		}
	}

	public static void v(String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.v(TAG, msg);
			}
		}
	}

	public static void i(String tag, String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(tag, msg);
			}
		}
	}

	public static void d(String tag, String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(tag, msg);
			}
		}
	}

	public static void e(String tag, String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(tag, msg);
			}
		}
	}

	public static void v(String tag, String msg) {
		if (PatientApplication.isDebug) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(tag, msg);
			}
		}
	}
	public static void LogShitou(String msg){
		if (PatientApplication.isDebug) {
			// A 4500-character message prints as chunks 0-2000, 2000-4000 and 4000-4500 under the
			// tags shitou___0, shitou___1 and shitou___2. After 100 chunks the loop stops, so text
			// past 200000 characters is not printed.
			int strLength = msg.length();
			int start = 0;
			int end = LOG_MAXLENGTH;
			for (int i = 0; i < 100; i++) {
				// 剩下的文本还是大于规定长度则继续重复截取并输出
				if (strLength > end) {
					Log.i("shitou___" + i, msg.substring(start, end));
					start = end;
					end = end + LOG_MAXLENGTH;
				} else {
					Log.i("shitou___" +i, msg.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void LogShitou(String type,String msg){
		if (PatientApplication.isDebug) {
			if(msg!=null){
				int strLength = msg.length();
				int start = 0;
				int end = LOG_MAXLENGTH;
				// Unlike the one-argument form, this skips a null message and allows up to 300
				// chunks (600000 characters). Its final chunk's tag carries ___end___, which marks
				// the last piece.
				for (int i = 0; i < 300; i++) {
					// 剩下的文本还是大于规定长度则继续重复截取并输出
					if (strLength > end) {
						Log.i(type+"___" + i, msg.substring(start, end));
						start = end;
						end = end + LOG_MAXLENGTH;
					} else {
						Log.i(type+"___end___" +i, msg.substring(start, strLength));
						break;
					}
				}
			}
		}
	}


}

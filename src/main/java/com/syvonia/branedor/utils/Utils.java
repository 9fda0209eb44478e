package com.syvonia.branedor.utils;

import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvonia.branedor.PatientApplication;
import com.syvonia.branedor.common.entity.LatLng;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：日期格式化、年龄、版本等。Server times are epoch seconds; the methods that take
 * milliseconds say so.
 */
public class Utils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 日期字符串转毫秒；0 when the text does not parse.
     */
    public static long getMillis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm
     */
    public static String formatDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒 to yyyy-MM-dd
     */
    public static String formatDateD(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * 毫秒 to MM-dd
     */
    public static String formatDateMD(long millis) {
        return format(new Date(millis), "MM-dd");
    }

    /**
     * 秒 to yyyy-MM-dd HH:mm:ss
     */
    public static String formantDataLong(Long seconds) {
        return seconds == null ? "" : format(new Date(seconds * 1000L), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒 to yyyy-MM-dd
     */
    public static String formantDataLongDate(Long seconds) {
        return seconds == null ? "" : format(new Date(seconds * 1000L), "yyyy-MM-dd");
    }

    /**
     * 有效期：seconds as text give yyyy-MM-dd; other text keeps its first 10 characters (the date
     * part of "yyyy-MM-dd HH:mm:ss").
     */
    public static String formantDateby3(String date) {
        if (date == null) {
            return "";
        }
        try {
            return formantDataLongDate(Long.parseLong(date.trim()));
        } catch (NumberFormatException e) {
            return date.length() > 10 ? date.substring(0, 10) : date;
        }
    }

    /**
     * 消息时间：milliseconds as text to yyyy-MM-dd HH:mm; text that is not a number is returned
     * unchanged.
     */
    public static String formantDataIM(String millis) {
        try {
            return format(new Date(Long.parseLong(millis)), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /**
     * 星期，e.g. 周一
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 视频时长：seconds as text to mm:ss, e.g. 125 gives 02:05; text that is not a number is
     * returned unchanged.
     */
    public static String getMin(String duration) {
        try {
            int seconds = (int) Double.parseDouble(duration);
            return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return duration;
        }
    }

    /**
     * 年龄（参数为月数）：under a year "N个月", whole years "N岁", otherwise "N岁M个月".
     */
    public static String getShowAge(int months) {
        if (months < 12) {
            return Math.max(months, 0) + "个月";
        }
        return months % 12 == 0 ? months / 12 + "岁" : months / 12 + "岁" + months % 12 + "个月";
    }

    /**
     * 最多三位小数，去掉末尾的0：1.5 gives "1.5", 2.0 gives "2".
     */
    public static String formatDouble3(double value) {
        return new DecimalFormat("0.###").format(value);
    }

    public static boolean isMobileLength(String mobile) {
        return mobile != null && mobile.length() == 11;
    }

    public static String getAppName() {
        return AppUtils.getAppName(PatientApplication.mContext);
    }

    /**
     * 当前版本号（versionCode）；0 if the package cannot be read.
     */
    public static int getCurrentVerCode() {
        try {
            return PatientApplication.mContext.getPackageManager()
                    .getPackageInfo(PatientApplication.mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 火星坐标(GCJ-02)转百度坐标(BD-09)
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = gcj.getLongitude();
        double y = gcj.getLatitude();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * 使TabLayout的指示条与文字等宽：each tab view gets the width of its text and a 10dp margin on
     * both sides, once the tabs are laid out.
     */
    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field stripField = TabLayout.class.getDeclaredField("slidingTabIndicator");
                    stripField.setAccessible(true);
                    LinearLayout strip = (LinearLayout) stripField.get(tabLayout);
                    int margin = ScreenUtil.dip2px(10);
                    for (int i = 0; i < strip.getChildCount(); i++) {
                        View tabView = strip.getChildAt(i);
                        Field textField = tabView.getClass().getDeclaredField("textView");
                        textField.setAccessible(true);
                        TextView textView = (TextView) textField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}

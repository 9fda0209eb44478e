/*
 * Holds string keys and integer codes shared by other classes, with no logic. Every field is a
 * static final compile-time constant, so javac copies its value into each class that reads it.
 * After a change, all of those classes must be rebuilt to see the new value.
 */
package com.syvonia.branedor.utils;

public class Constant {

    /**
     * These are two distinct values, input and search, and any comparison against them relies on
     * the two staying different.
     */
    public static final String VAD_INPUT = "input";
    public static final String VAD_SEARCH = "search";

    /**
     * Each EXTRA_ value is the literal key text. A writer and a reader meet on the same entry only
     * while both use the same constant, so editing a value changes the key for every user at once.
     */
    public static final String EXTRA_INFILE = "infile";
    public static final String EXTRA_OUTFILE = "outfile";
    public static final String EXTRA_GRAMMAR = "grammar";
    public static final String EXTRA_NLU = "nlu";
    public static final String EXTRA_VAD = "vad";

    public static final String EXTRA_PROP = "prop";
    public static final String EXTRA_OFFLINE_SLOT_DATA = "slot-data";

    /**
     * The slot constants drop their EXTRA_OFFLINE_SLOT_ prefix in their values, giving short keys
     * such as name and song.
     */
    public static final String EXTRA_OFFLINE_SLOT_NAME = "name";
    public static final String EXTRA_OFFLINE_SLOT_SONG = "song";
    public static final String EXTRA_OFFLINE_SLOT_ARTIST = "artist";
    public static final String EXTRA_OFFLINE_SLOT_APP = "app";
    public static final String EXTRA_OFFLINE_SLOT_USERCOMMAND = "usercommand";

    public static final String EXTRA_KWS_FILE = "kws-file";

    public static final String EXTRA_SAMPLE = "sample";
    public static final String EXTRA_LANGUAGE = "language";

    public static final String EXTRA_RES_FILE = "res-file";
    public static final String EXTRA_OFFLINE_LM_RES_FILE_PATH = "lm-res-file-path";
    public static final String EXTRA_OFFLINE_ASR_BASE_FILE_PATH = "asr-base-file-path";

    public static final String EXTRA_LICENSE_FILE_PATH = "license-file-path";
    public static final String EXTRA_KEY = "key";

    public static final String EXTRA_SECRET = "secret";

    public static final String EXTRA_SOUND_START = "sound_start";
    public static final String EXTRA_SOUND_END = "sound_end";
    public static final String EXTRA_SOUND_SUCCESS =  "sound_success";
    public static final String EXTRA_SOUND_ERROR =  "sound_error";
    public static final String EXTRA_SOUND_CANCEL = "sound_cancel";



    //8k采样率
    public static final int SAMPLE_8K = 8000;
    //16k采样率
    public static final int SAMPLE_16K = 16000;

    //微信支付
    public static final int WEICHAT_PAY = 1;
    //银联支付
    public static final int UNION_PAY = 2;
    //夺宝支付
    public static final int TREASURE_PAY = 3;
    //WX_APP_ID
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    //广播intent
    public static final String ACTION_PAY_RESULT_CODE = "payresult";
    //支付context
    public static final String PAY_RESULT_CODE = "paycode";

    //对象存储常量
    public static final String appid = "COS_APP_ID_PLACEHOLDER";
    public static final String region = "tj";
    public static final String bucket = "testimg";

}

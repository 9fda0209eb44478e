package com.syvonia.branedor.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音，on Android's ICU transliterator.
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 全拼，小写且无空格，e.g. 感冒发烧 gives ganmaofashao. Latin letters and digits pass through
     * lowercased.
     */
    public String getSelling(String chs) {
        return transliterator.transliterate(chs).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}

package com.syvonia.branedor.utils;

/**
 * 防止重复点击
 */
public class CheckClick {

    public static class AntiShake {
        private static final long INTERVAL = 1000;
        private static int lastId;
        private static long lastTime;

        /**
         * True when the same view id was clicked less than a second ago (the click is to be
         * dropped).
         */
        public static boolean check(int id) {
            long now = System.currentTimeMillis();
            boolean shake = id == lastId && now - lastTime < INTERVAL;
            lastId = id;
            lastTime = now;
            return shake;
        }
    }
}

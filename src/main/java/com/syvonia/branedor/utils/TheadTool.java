/*
 * Hands out one shared thread pool for background jobs, created on the first request under the
 * class lock so concurrent callers get the same executor.
 */
package com.syvonia.branedor.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具
 */
public class TheadTool {

    public static class ThreadPoolProxyFactory {

        private static ExecutorService normalThreadPoolProxy;

        /**
         * 普通任务（上传、删除文件）的线程池：at most 5 threads, idle ones end after 60 s.
         */
        public static synchronized ExecutorService getNormalThreadPoolProxy() {
            if (normalThreadPoolProxy == null) {
                // Core and maximum are both 5 with an unbounded queue, so a sixth pending task
                // waits in the queue rather than starting a thread; core timeout lets all five
                // threads end when idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>());
                executor.allowCoreThreadTimeOut(true);
                normalThreadPoolProxy = executor;
            }
            return normalThreadPoolProxy;
        }
    }
}

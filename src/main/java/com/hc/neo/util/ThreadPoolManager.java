/*
 * Holds one lazily built, process-wide cached thread pool; callers reach it through getInstance
 * and hand it jobs with execute.
 */
package com.hc.neo.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for short background jobs.
 */
public class ThreadPoolManager {

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ThreadPoolManager instance;

    /**
     * A cached pool reuses idle threads and makes new ones as jobs arrive, with no bound on their
     * number.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "neo-pool");
        // Pool threads never keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                // Checked again under the lock, so two threads that both saw null do not each
                // build a pool.
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

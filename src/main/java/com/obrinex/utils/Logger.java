/*
 * Every overload funnels into log, which alone holds the level check and the formatting.
 */
package com.obrinex.utils;

import android.util.Log;

/**
 * Static log front for the SDK: a message goes to android.util.Log only when its priority is at
 * least the current level (Log.VERBOSE = 2 logs everything, 8 logs nothing).
 */
public class Logger {

    /**
     * volatile, so a level set on one thread is seen by loggers on others; the VERBOSE default
     * lets everything through.
     */
    private static volatile int logLevel = Log.VERBOSE;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable t) {
        log(Log.WARN, tag, msg, t);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void e(String tag, Throwable t) {
        // String.valueOf keeps a null throwable from failing; the message then reads "null".
        log(Log.ERROR, tag, String.valueOf(t), t);
    }

    public static void e(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }

    private static void log(int priority, String tag, String msg, Throwable t) {
        // At level WARN (5), debug (3) and info (4) are dropped while warn and error pass.
        if (priority < logLevel) {
            return;
        }
        // With a throwable its stack trace follows the message on a new line; a null msg prints as
        // "null".
        Log.println(priority, tag, t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t));
    }
}

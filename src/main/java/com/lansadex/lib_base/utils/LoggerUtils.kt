/*
 * Logs under one fixed tag; a null value is logged as the text null.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun d(any: Any?) {
        Log.d(TAG, any.toString())
    }

    fun e(throwable: Throwable, msg: String) {
        Log.e(TAG, msg, throwable)
    }
}

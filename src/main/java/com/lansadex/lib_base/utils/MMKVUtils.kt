/*
 * Reads and writes settings in the SharedPreferences file mmkv, choosing the typed call from the
 * runtime type of the default or the value.
 */
package com.lansadex.lib_base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * Key-value settings of the app, kept in SharedPreferences (utilcode's SPUtils).
 */
object MMKVUtils {
    private val sp get() = SPUtils.getInstance("mmkv")

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Int -> sp.getInt(key, default)
        is Boolean -> sp.getBoolean(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.getString(key, default as String?)
    } as T

    /**
     * Other types are stored as their toString text, so read them back with a String default.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is Int -> sp.put(key, value)
            is Boolean -> sp.put(key, value)
            is Long -> sp.put(key, value)
            is Float -> sp.put(key, value)
            else -> sp.put(key, value.toString())
        }
    }
}

/*
 * Deletes the contents of both cache folders but keeps the folders; a missing external cache or an
 * unlistable folder is skipped.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File

object CacheDataManager {
    /** Empties the app's internal and external cache folders. */
    fun clearAllCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach(File::deleteRecursively)
        }
    }
}

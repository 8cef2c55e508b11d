/*
 * Hands out new PNG file paths for saved pictures under the app's own storage.
 */
package com.norsalix.colorfull.util

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

object FileUtil {
    /** A new PNG path in the app's own pictures folder. */
    fun getOutputPicpath(): String {
        val app = Utils.getApp()
        // Falls back to an internal folder when the external one is unavailable; mkdirs makes sure
        // the folder exists.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(app.filesDir, "pictures")
        dir.mkdirs()
        // The nanoTime suffix tells apart names made within the same millisecond.
        return File(dir, "pixel_${System.currentTimeMillis()}_${System.nanoTime() % 1000}.png").path
    }
}

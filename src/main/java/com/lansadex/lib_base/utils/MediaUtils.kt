/*
 * Writes a bitmap into the shared image collection through MediaStore and reports the result to
 * the given callbacks. Any failure is logged and reported as isSuccess false.
 */
package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object MediaUtils {
    /**
     * Puts the bitmap into the gallery as a PNG and reports whether it worked, with the new
     * picture's Uri (Uri.EMPTY on failure), to whichever callback is given.
     */
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        name: String = "IMG_${System.currentTimeMillis()}",
        onCompressImageFileListener: ((isSuccess: Boolean, uri: Uri) -> Unit)? = null,
        result: ((isSuccess: Boolean, uri: Uri) -> Unit)? = null,
    ) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // The RELATIVE_PATH column exists only from Android Q on; older versions leave it out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        // A null insert, a null stream or a thrown exception all end in a null uri, and then both
        // callbacks get false with Uri.EMPTY.
        val uri = runCatching {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }.onFailure { LoggerUtils.e(it, "saveBitmap") }.getOrNull()
        val isSuccess = uri != null
        onCompressImageFileListener?.invoke(isSuccess, uri ?: Uri.EMPTY)
        result?.invoke(isSuccess, uri ?: Uri.EMPTY)
    }
}

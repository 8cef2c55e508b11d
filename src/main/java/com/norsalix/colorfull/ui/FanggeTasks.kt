/*
 * Suspendable steps for FanggeActivity2. One turns a bitmap into palette and grid data for the
 * colouring screen, two snapshot the drawn picture and save it, and one reports a save result
 * through the activity. Each task reaches straight into the activity's adapters and binding, so
 * those must be set up before a task runs.
 */
package com.norsalix.colorfull.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.MediaUtils
import com.norsalix.colorfull.util.Numbean
import kotlinx.coroutines.CoroutineScope

/** The picture's distinct colours become the numbered palette, and every pixel a cell of the grid. */
class ColorExtractTask(private val resource: Bitmap, private val activity: FanggeActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val width = resource.width
        // Holds one Int per pixel in row-major order: index y * width + x is column x of row y.
        // This order is what lines the cells up in a grid of width columns.
        val pixels = IntArray(width * resource.height)
        resource.getPixels(pixels, 0, width, 0, 0, width, resource.height)
        // distinct keeps first-seen order, so palette numbers follow where each colour first
        // appears, reading left to right and top to bottom.
        val palette = pixels.distinct()
        // Numbers start at 1. With pixels [A, B, A, C] the palette is [A, B, C], the map is A→1,
        // B→2, C→3, and the cells are numbered 1, 2, 1, 3.
        val numbers = palette.withIndex().associate { (index, color) -> color to index + 1 }
        // getValue cannot fail here, because every pixel value is a key of the map built from this
        // same array.
        val cells = pixels.map { Numbean(it, numbers.getValue(it)) }
        activity.colorAdapter.setNewData(palette)
        // This is set before the cells are handed over, so the callback is in place for the first
        // tap.
        activity.tianseAdapter.onAllFilled = { activity.binding.imageOver.show() }
        // The span count equals the bitmap width, so each grid row is one row of pixels.
        activity.binding.fgList.layoutManager = GridLayoutManager(activity, width)
        activity.tianseAdapter.setNewData(cells)
        activity.binding.splashview.hide()
    }
}

/** Puts the coloured picture into the gallery; the result goes to SaveImageResultCallback. */
class SaveImageTask(private val activity: FanggeActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // drawToBitmap throws if the view has not been laid out yet, so the screen must be shown
        // before this runs.
        val bitmap = activity.withMain { activity.binding.layoutPixle.drawToBitmap() }
        MediaUtils.saveBitmap(activity, bitmap, result = { isSuccess, uri ->
            activity.launchMain { SaveImageResultCallback(activity)(isSuccess, uri) }
        })
    }
}

/** Saves the coloured picture as a file and into the gallery. */
class SaveButtonTask(private val activity: FanggeActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveBitmap(activity.withMain { activity.binding.layoutPixle.drawToBitmap() })
    }
}

/** Tells the user, on the main thread, whether the picture reached the gallery. */
class SaveBitmapResultCallback(private val activity: FanggeActivity2) : (Boolean, Uri) -> Unit {
    override fun invoke(isSuccess: Boolean, uri: Uri) {
        // uri is not used; only success or failure decides what the dialog shows.
        activity.launchMain { activity.showDownLoadCompleteDialog(isSuccess) }
    }
}

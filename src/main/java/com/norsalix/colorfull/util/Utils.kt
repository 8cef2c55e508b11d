/*
 * Turns a bitmap into a mosaic of the same size by sampling one pixel for each square.
 */
package com.norsalix.colorfull.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

object Utils {
    /**
     * The pixel (mosaic) picture: the image cut into block x block squares, each filled with the
     * colour at its square's centre (edge squares may be smaller).
     */
    fun getBlockBitmap(bitmap: Bitmap, block: Int): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint()
        for (top in 0 until bitmap.height step block) {
            for (left in 0 until bitmap.width step block) {
                val right = minOf(left + block, bitmap.width)
                val bottom = minOf(top + block, bitmap.height)
                // For example, a 10-pixel-wide image with block 4 has squares at left 0, 4 and 8;
                // the last spans 8 to 10 and samples column 9. block must be positive, since step
                // rejects 0.
                paint.color = bitmap.getPixel((left + right) / 2, (top + bottom) / 2)
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
        return out
    }
}

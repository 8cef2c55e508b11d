/*
 * Builds one activity through the full Robolectric lifecycle and lets the main looper run for a
 * while. It then draws the window's decor view into a bitmap and writes it as a PNG named after
 * the activity class's simple name.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.testing.settle
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: runs an activity of the app (the launcher, MainActivity, unless
 * -Dstart.activity names another) in Robolectric and saves a screenshot of its first screen
 * under target/screenshots.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val name = System.getProperty("start.activity").orEmpty().ifBlank { "com.lansadex.baseproject.MainActivity" }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Twenty rounds of 100 ms of looper time plus 100 ms of real sleep give posted work and
        // other threads about two seconds to finish before the capture.
        repeat(20) {
            settle(100)
            Thread.sleep(100)
        }
        val out = File("target/screenshots/${name.substringAfterLast('.')}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
        assertTrue(out.length() > 0)
    }
}

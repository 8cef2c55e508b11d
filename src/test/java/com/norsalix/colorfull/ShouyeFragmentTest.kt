package com.norsalix.colorfull

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.norsalix.colorfull.fragment.ShouyeFragment
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.ui.PixleImageActivity
import com.norsalix.colorfull.util.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShouyeFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val fragment = ShouyeFragment()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
    }

    /** A 200x200 photo: four quadrants of different colours with a gradient stripe. */
    private fun photo(): Bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 200) for (x in 0 until 200) {
            setPixel(x, y, if (y < 100) Color.rgb(x, 255 - x, 0) else Color.rgb(0, y, x))
        }
    }

    private fun assertBlockPicture(started: Intent) {
        assertEquals(PixleImageActivity::class.java.name, started.component!!.className)
        val result = BitmapFactory.decodeFile(started.getStringExtra("path"))
        assertEquals(200, result.width)
        assertEquals(200, result.height)
        for (by in 0 until 20) for (bx in 0 until 20) {
            val c = result.getPixel(bx * 10, by * 10)
            assertEquals(c, result.getPixel(bx * 10 + 9, by * 10 + 9))
        }
    }

    private fun nextStarted() = waitFor { shadowOf(activity).nextStartedActivity }

    @Test
    fun tenTabsOfPicturesOpenTheColouring() {
        assertEquals(10, fragment.binding.tablayout.tabCount)
        val rv = waitFor {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { rv -> rv.childCount > 0 } }
        }!!
        assertEquals(14, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(FanggeActivity2::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun pickedPhotoBecomesABlockPicture() {
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission)
        fragment.binding.imagePicture.performClick()
        settle()
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        shadowOf(activity).nextStartedActivity
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        assertBlockPicture(nextStarted()!!)
    }

    @Test
    fun cameraPhotoIsConvertedAndACancelledOneIsNot() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        fragment.binding.imageCamera.performClick()
        val capture = nextStarted()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.paintdragon.wigi.fileproviderss", uri.authority)
        app.contentResolver.openOutputStream(uri)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertBlockPicture(nextStarted()!!)

        fragment.binding.imageCamera.performClick()
        val cancelled = nextStarted()!!
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertNull(nextStarted())
    }

    @Test
    fun blockRuleTakesEachSquaresCentreColour() {
        val source = Bitmap.createBitmap(25, 10, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 25) for (y in 0 until 10) setPixel(x, y, Color.rgb(x * 10, y * 20, 0))
        }
        val blocks = Utils.getBlockBitmap(source, 10)
        assertEquals(source.getPixel(5, 5), blocks.getPixel(0, 0))
        assertEquals(source.getPixel(15, 5), blocks.getPixel(19, 9))
        assertEquals(source.getPixel(22, 5), blocks.getPixel(24, 0))
    }
}

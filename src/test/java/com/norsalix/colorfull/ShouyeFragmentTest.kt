/*
 * Robolectric tests of ShouyeFragment hosted in a bare AppCompatActivity. They cover its picture
 * tabs, turning a picked gallery photo or a camera photo into a block picture, and the block rule
 * of Utils.getBlockBitmap. Each conversion is checked by assertBlockPicture, which decodes the
 * file path handed to PixleImageActivity and requires 10x10 blocks of one colour. The camera test
 * also recreates the activity, to check that a result arriving after a rotation is converted and
 * that a repeated result after a second rotation starts nothing.
 */
package com.norsalix.colorfull

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShouyeFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val fragment = ShouyeFragment()
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    /**
     * Field initialisers run for each test, so every test gets its own activity and fragment.
     * commitNow attaches the fragment before any test body touches its binding.
     */
    private val activity = controller.get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
    }

    /** A 200x200 photo: four quadrants of different colours with a gradient stripe. */
    private fun photo(): Bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 200) for (x in 0 until 200) {
            // The colour changes from pixel to pixel in both halves, so an output that simply
            // copied the photo would fail the block check.
            setPixel(x, y, if (y < 100) Color.rgb(x, 255 - x, 0) else Color.rgb(0, y, x))
        }
    }

    private fun assertBlockPicture(started: Intent) {
        assertEquals(PixleImageActivity::class.java.name, started.component!!.className)
        val result = BitmapFactory.decodeFile(started.getStringExtra("path"))
        assertEquals(200, result.width)
        assertEquals(200, result.height)
        // The output keeps the 200x200 size and is read as a 20x20 grid of 10-pixel blocks. In
        // each block the top-left and bottom-right pixels must match; block (3, 2), for example,
        // compares (30, 20) with (39, 29).
        for (by in 0 until 20) for (bx in 0 until 20) {
            val c = result.getPixel(bx * 10, by * 10)
            assertEquals(c, result.getPixel(bx * 10 + 9, by * 10 + 9))
        }
    }

    /**
     * Gives null when nothing is started while waitFor waits; the cancel and rotation checks rely
     * on this.
     */
    private fun nextStarted() = waitFor { shadowOf(activity).nextStartedActivity }

    @Test
    fun tenTabsOfPicturesOpenTheColouring() {
        assertEquals(10, fragment.binding.tablayout.tabCount)
        // The activity's fragments include ShouyeFragment, whose view holds the tab pages. The
        // wait ends at the first list that already has rows.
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
        // With storage granted, imagePicture opens the selector. Its result listener is then taken
        // from the selector's shared config and called directly with a file the test wrote itself.
        fragment.binding.imagePicture.performClick()
        settle()
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        // Drops the selector's own start, so that nextStarted later sees only the conversion's
        // start.
        shadowOf(activity).nextStartedActivity
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        assertBlockPicture(nextStarted()!!)

        // Overwriting the file with text makes decoding fail. A toast must appear with the failure
        // text, and nothing may be started.
        file.writeText("not a picture")
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertEquals("创建失败，请重试！", waitFor(toast))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cameraPhotoIsConvertedAndACancelledOneIsNot() {
        // A storage permission alone does not open the camera; the camera one, once granted, does
        // (Android 13 and up refuses the storage ones asked for with it).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // With only READ_EXTERNAL_STORAGE granted, the click must not start the camera. The
        // permission request it makes is answered by hand below.
        fragment.binding.imageCamera.performClick()
        settle()
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivity?.action)
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // 0 is PERMISSION_GRANTED. The answer grants CAMERA and refuses every other permission
        // asked for with it.
        val results = asked.requestedPermissions.map { if (it == android.Manifest.permission.CAMERA) 0 else -1 }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results.toIntArray())
        val capture = nextStarted()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera would write into the EXTRA_OUTPUT Uri, which comes from the app's file
        // provider. The test writes the photo there itself and then delivers RESULT_OK with no
        // data intent.
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.paintdragon.wigi.fileproviderss", uri.authority)
        app.contentResolver.openOutputStream(uri)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertBlockPicture(nextStarted()!!)

        // CAMERA is granted by now, so the click starts the camera at once. A cancelled result
        // must start nothing.
        fragment.binding.imageCamera.performClick()
        val cancelled = nextStarted()!!
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertNull(nextStarted())

        // The screen rotates while the camera app is open, then again while the photo converts.
        fragment.binding.imageCamera.performClick()
        // The capture's request code is kept so that its result can later be delivered to the
        // recreated activity.
        val rotatedCapture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        val rotatedUri = rotatedCapture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(rotatedUri)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // recreate acts as the rotation while the camera is open. The photo written before it must
        // still be converted when the old request code's result reaches the new activity.
        val rotated = controller.recreate().get()
        shadowOf(rotated).callOnActivityResult(rotatedCapture.requestCode, Activity.RESULT_OK, null)
        assertBlockPicture(waitFor { shadowOf(rotated).nextStartedActivity }!!)
        // The result is delivered to the new fragment again, and the activity is recreated during
        // that conversion. After this, the recreated activity must start nothing.
        rotated.supportFragmentManager.fragments.filterIsInstance<ShouyeFragment>().single()
            .onActivityResult(ShouyeFragment.TAKE_CAMERA_CODE, Activity.RESULT_OK, null)
        controller.recreate()
        assertNull(waitFor { shadowOf(controller.get()).nextStartedActivity })
    }

    @Test
    fun blockRuleTakesEachSquaresCentreColour() {
        // A 25x10 source where pixel (x, y) has red x*10 and green y*20, so no two pixels share a
        // colour.
        val source = Bitmap.createBitmap(25, 10, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 25) for (y in 0 until 10) setPixel(x, y, Color.rgb(x * 10, y * 20, 0))
        }
        // With block size 10, every output pixel takes the centre pixel of its square: (0, 0)
        // takes (5, 5) and (19, 9) takes (15, 5). The last, partial column runs from x=20 to 24,
        // and (24, 0) takes x=22, its middle.
        val blocks = Utils.getBlockBitmap(source, 10)
        assertEquals(source.getPixel(5, 5), blocks.getPixel(0, 0))
        assertEquals(source.getPixel(15, 5), blocks.getPixel(19, 9))
        assertEquals(source.getPixel(22, 5), blocks.getPixel(24, 0))
    }
}

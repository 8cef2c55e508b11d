/*
 * Robolectric tests that drive the colour-by-number screens through their real views: choosing a
 * category tab and a picture, filling grid cells from the palette, redo, filling everything,
 * saving, and the tips dialog. Each editor test builds FanggeActivity2 with the same picture extra
 * through fangge(). fangge() waits until tianseAdapter holds cells and then settles, so later taps
 * find bound view holders. Started activities are not launched; they are read back from
 * Robolectric's shadow of the activity. Native graphics mode lets the tests compare real pixel and
 * drawable colours.
 */
package com.norsalix.colorfull

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.testing.findInWindows
import com.lansadex.testing.findText
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.ui.PixleImageActivity
import com.norsalix.colorfull.ui.SaveImageResultCallback
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseActivity
import com.norsalix.colorfull.util.ResouceUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColourByNumberTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The picture that fangge() passes as the pic extra, shared by every editor test.
     */
    private val picture = ResouceUtil.pics[15]

    private fun fangge(): FanggeActivity2 {
        val intent = Intent(app, FanggeActivity2::class.java).putExtra("pic", picture)
        val activity = Robolectric.buildActivity(FanggeActivity2::class.java, intent).setup().get()
        // takeIf turns an empty cell list into null, so the wait has no result until the cells
        // have been loaded.
        waitFor { activity.tianseAdapter.data.takeIf { it.isNotEmpty() } }
        settle()
        return activity
    }

    private fun RecyclerView.tap(position: Int) {
        // The !! fails the test at once if the row at that position has not been laid out; settle
        // runs before the next step so it sees what the click changed.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    @Test
    fun categoryTabOpensThePictureItShows() {
        val activity = Robolectric.buildActivity(ShuzitianseActivity::class.java).setup().get()
        assertEquals(10, activity.binding.tabLayout.tabCount)
        activity.binding.tabLayout.getTabAt(1)!!.select()
        // Pages of other tabs can also keep their views, so the list is taken only from a resumed
        // page whose RecyclerView already has rows.
        val rv = waitFor {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { page ->
                page.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { page.isResumed && it.childCount > 0 }
            }
        }!!
        assertEquals(9, rv.adapter!!.itemCount)
        rv.tap(1)
        // The click only records the intent on the shadow; the test then builds FanggeActivity2
        // from that same intent by hand.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FanggeActivity2::class.java.name, intent.component!!.className)
        val opened = Robolectric.buildActivity(FanggeActivity2::class.java, intent).setup().get()
        waitFor { opened.tianseAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(ResouceUtil.pics[15], intent.getIntExtra("pic", 0))
        // The cells numbered 3 must carry the colour of pixel (40, 40) in the bitmap that
        // getBitmap loads for the same picture.
        assertEquals(
            FanggeActivity2.getBitmap(app, ResouceUtil.pics[15]).getPixel(40, 40),
            opened.tianseAdapter.data.first { it.number == 3 }.color
        )
    }

    @Test
    fun rightNumberFillsWrongNumberDoesNotRedoEmpties() {
        val activity = fangge()
        val cells = activity.tianseAdapter.data
        val palette = activity.colorAdapter.data
        // Three palette colours, and cell 0 has number 1 with the first palette colour. Palette
        // index 0 is therefore right for cell 0 and wrong for any cell numbered 2.
        assertEquals(3, palette.size)
        assertEquals(palette[0], cells[0].color)
        assertEquals(1, cells[0].number)
        val grid = activity.binding.fgList
        val other = cells.indexOfFirst { it.number == 2 }

        // Choose palette colour 0, then tap cell 0 (matching) and a number-2 cell (not matching).
        // Only cell 0 becomes filled, and its item background takes the palette colour.
        activity.binding.colorList.tap(0)
        grid.tap(0)
        grid.tap(other)
        assertTrue(cells[0].isFilled)
        assertFalse(cells[other].isFilled)
        assertEquals(palette[0], (grid.findViewHolderForAdapterPosition(0)!!.itemView.background as android.graphics.drawable.ColorDrawable).color)

        // After imageRedo, the same tap on cell 0 no longer leaves it filled.
        activity.binding.imageRedo.performClick()
        grid.tap(0)
        assertFalse(cells[0].isFilled)
    }

    @Test
    fun fillAllThenFinishSavesAndShowsTheResult() {
        // Storage permission is granted first, so the save on finishing is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission)
        val activity = fangge()
        // imageFull asks for confirmation in a dialog whose button is found by its text.
        // Confirming sets isFullType and makes imageOver visible.
        activity.binding.imageFull.performClick()
        settle()
        findText("确定")!!.performClick()
        settle()
        assertTrue(activity.tianseAdapter.isFullType)
        assertEquals(View.VISIBLE, activity.binding.imageOver.visibility)

        // imageOver must start PixleImageActivity with a non-empty Uri as its data and finish this
        // activity.
        activity.binding.imageOver.performClick()
        val intent = waitFor { shadowOf(activity).nextStartedActivity }!!
        assertEquals(PixleImageActivity::class.java.name, intent.component!!.className)
        assertNotEquals(android.net.Uri.EMPTY, intent.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSaveKeepsTheEditorOpen() {
        val activity = fangge()
        // The save callback is called directly with false and an empty Uri, so no real save runs.
        // Nothing may be started, and the editor must stay open.
        SaveImageResultCallback(activity)(false, android.net.Uri.EMPTY)
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun saveButtonWritesAFileAndReports() {
        val activity = fangge()
        activity.binding.imageSave.performClick()
        assertNotNull(waitFor { findText("图片下载成功") })
        // The check expects exactly one PNG in filesDir/digitalColor, so it counts on no other
        // save in this test having written there.
        assertEquals(1, File(app.filesDir, "digitalColor").listFiles { f -> f.name.endsWith(".png") }!!.size)
    }

    @Test
    fun tipsPageAndClose() {
        val activity = fangge()
        activity.binding.imageTs.performClick()
        settle()
        // The tips dialog lives in its own window, so its views are looked up across all windows
        // and not in the activity.
        val tip = findInWindows<TextView>(R.id.tv_tip)!!
        assertTrue(tip.text.startsWith("1/3"))
        findInWindows<View>(R.id.tv_next)!!.performClick()
        assertTrue(tip.text.startsWith("2/3"))
        findInWindows<View>(R.id.iv_close)!!.performClick()
        settle()
        // Once closed, the tip text last shown is no longer found in any window.
        assertNull(findText(tip.text.toString()))
    }
}

/*
 * Drives the drawing activity end to end under native graphics: tool buttons, the colour palette
 * and colour wheel, the layer list, undo and redo, clearing and saving. Each test builds a new
 * activity, draws with synthetic drags, and checks the pixel at (50, 50) of the current layer's
 * bitmap, which the diagonal stroke from (10, 10) to (100, 100) passes through. Looper settling
 * after clicks lets dialogs, popups and list rows appear before they are looked up.
 */
package com.lansadex.module_art_creation

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.testing.drag
import com.lansadex.testing.findInWindows
import com.lansadex.testing.findText
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.ricky.color_picker.ui.ColorWheelPickerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtCreationActivityTest {
    private val activity = Robolectric.buildActivity(ArtCreationActivity::class.java).setup().get()
    private val b = activity.binding
    private val stroke = arrayOf(10f to 10f, 50f to 50f, 100f to 100f)

    init {
        settle()
    }

    /**
     * Forces a measure and layout pass at the list's current size so the view holder for this
     * position exists; without it, findViewHolderForAdapterPosition can return null.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pixel() = activity.mDrawView!!.getmBitmap()!!.getPixel(50, 50)

    /**
     * Settles so the dialog fragment is attached, finds it by its "TipDialog" tag, clicks its OK
     * button, then settles again so the confirmed action runs.
     */
    private fun confirmTipDialog() {
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TipDialog") as DialogBuilder.TipDialog
        dialog.requireView().findViewById<View>(com.lansadex.lib_dialog.R.id.tv_ok)!!.performClick()
        settle()
    }

    @Test
    fun brushColourEraserUndoRedo() {
        assertEquals(1, b.rvLayer.adapter!!.itemCount)
        b.iv1Paint.performClick()
        settle()
        assertEquals(View.VISIBLE, b.sizeLayout.visibility)
        activity.mDrawView!!.drag(*stroke)
        assertEquals(Color.BLACK, pixel())
        settle()
        // The layer row's thumbnail holds the same bitmap instance the draw view paints into, so
        // it changes with every stroke.
        val thumbnail = b.rvLayer.row(0).findViewById<android.widget.ImageView>(R.id.item_img)!!.drawable as BitmapDrawable
        assertSame(activity.mDrawView!!.getmBitmap(), thumbnail.bitmap)

        b.iv2Color.performClick()
        settle()
        assertEquals(View.VISIBLE, b.colorLayout.visibility)
        // Palette row 3 holds the colour asserted below; row 0 opens the custom colour dialog, as
        // the next test shows.
        b.rvColor.row(3).performClick()
        activity.mDrawView!!.drag(*stroke)
        assertEquals("#EBAFFF".toColorInt(), pixel())

        b.iv3Erasers.performClick()
        activity.mDrawView!!.drag(*stroke)
        // The eraser leaves fully transparent pixels (0); each stroke turns undo on and redo off.
        assertEquals(0, pixel())
        assertTrue(b.ivUndo.isSelected)
        assertFalse(b.ivRedo.isSelected)
        b.ivUndo.performClick()
        assertEquals("#EBAFFF".toColorInt(), pixel())
        assertTrue(b.ivRedo.isSelected)
        b.ivRedo.performClick()
        assertEquals(0, pixel())
        assertFalse(b.ivRedo.isSelected)
    }

    @Test
    fun toolsToggle() {
        b.iv1Paint.performClick()
        b.iv3Erasers.performClick()
        assertFalse(b.iv1Paint.isSelected)
        assertTrue(b.iv3Erasers.isSelected)
        b.iv3Erasers.performClick()
        assertFalse(b.iv3Erasers.isSelected)
        b.iv2Color.performClick()
        settle()
        b.iv2Color.performClick()
        settle()
        assertEquals(View.GONE, b.colorLayout.visibility)
        assertEquals(View.GONE, b.sizeLayout.visibility)
    }

    @Test
    fun customColourGoesToThePaletteHead() {
        b.iv2Color.performClick()
        settle()
        val palette = b.rvColor.adapter!!
        // Row 0 opens the custom colour dialog, and confirming with st_add adds one palette entry,
        // here bringing the count to 10; each later confirm adds one more.
        b.rvColor.row(0).performClick()
        settle()
        findInWindows<View>(R.id.st_add)!!.performClick()
        settle()
        assertEquals(10, palette.itemCount)

        b.rvColor.row(0).performClick()
        settle()
        val wheel = findInWindows<ColorWheelPickerView>(R.id.color_picker_view)!!
        // A short drag near the wheel's right edge at mid height picks a colour; colorAt reads the
        // colour at that point so it can be compared with the paint colour and the drawn pixel.
        wheel.drag(wheel.width - 2f to wheel.height / 2f, wheel.width - 1f to wheel.height / 2f)
        val picked = wheel.colorAt(wheel.width - 2f, wheel.height / 2f)
        findInWindows<View>(R.id.st_add)!!.performClick()
        settle()
        assertEquals(11, palette.itemCount)
        assertEquals(picked, activity.mPaintColor)
        activity.mDrawView!!.drag(*stroke)
        assertEquals(picked, pixel())

        b.rvColor.row(0).performClick()
        settle()
        // A tap at the wheel's centre must set the paint colour to white.
        wheel.drag(wheel.width / 2f to wheel.height / 2f, wheel.width / 2f to wheel.height / 2f)
        findInWindows<View>(R.id.st_add)!!.performClick()
        settle()
        assertEquals(12, palette.itemCount)
        assertEquals(Color.WHITE, activity.mPaintColor)
    }

    @Test
    fun layersAddSelectHideDeleteAndClear() {
        val first = activity.mDrawView!!
        // Adding a layer appends a draw view on top of canvasLayout and makes it current.
        b.tvAddLayer.performClick()
        settle()
        assertEquals(2, b.rvLayer.adapter!!.itemCount)
        val second = activity.mDrawView!!
        assertEquals(2, b.canvasLayout.childCount)
        assertSame(second, b.canvasLayout.getChildAt(1))

        b.rvLayer.row(0).performClick()
        assertSame(first, activity.mDrawView)
        // A stroke on canvasLayout reaches only the selected layer: the first layer turns black at
        // (50, 50) while the second stays transparent.
        b.canvasLayout.drag(*stroke)
        assertEquals(Color.BLACK, pixel())
        assertEquals(0, second.getmBitmap()!!.getPixel(50, 50))

        b.rvLayer.row(1).performClick()
        b.rvLayer.row(1).findViewById<View>(R.id.item_visible)!!.performClick()
        assertEquals(View.INVISIBLE, second.visibility)

        // Deleting through the row menu needs confirmation; afterwards the first layer is current
        // again and undo still works on its own history.
        b.rvLayer.row(1).findViewById<View>(R.id.item_menu)!!.performClick()
        confirmTipDialog()
        assertEquals(1, b.rvLayer.adapter!!.itemCount)
        assertEquals(1, b.canvasLayout.childCount)
        assertSame(first, activity.mDrawView)
        b.iv3Erasers.performClick()
        b.canvasLayout.drag(*stroke)
        assertEquals(0, pixel())
        b.ivUndo.performClick()
        assertEquals(Color.BLACK, pixel())

        b.iv4Clear.performClick()
        confirmTipDialog()
        assertEquals(0, first.getmBitmap()!!.getPixel(50, 50))
    }

    @Test
    fun saveWritesAPngAndReports() {
        activity.mDrawView!!.drag(*stroke)
        b.tvSave.performClick()
        // waitFor keeps the looper running until the result message is shown; then exactly one PNG
        // must exist under filesDir/artwork.
        assertNotNull(waitFor { findText("图片下载成功") })
        val files = File(activity.filesDir, "artwork").listFiles { f -> f.name.endsWith(".png") }!!
        assertEquals(1, files.size)
    }
}

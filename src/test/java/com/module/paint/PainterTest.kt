/*
 * Tests the paint module: the saved-drawings list, the painting activity's colour, pen, eraser,
 * undo and redo tools, its layer popup, the title-bar menu's save, export, clear and new actions,
 * and DrawLayerManager's selection rules on their own. Activity tests build PaintActivity2 and
 * settle it, draw with drag and read pixels from the current layer's bitmap. The menu helper opens
 * the menu popup only when needed and steps through its confirm and name dialogs.
 */
package com.module.paint

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.testing.drag
import com.lansadex.testing.findInWindows
import com.lansadex.testing.findText
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.module.paint.ui.DrawLayerManager
import com.module.paint.ui.Drawings
import com.module.paint.view.DrawView
import android.widget.FrameLayout
import com.module.paint.ui.DrawingsActivity
import com.module.paint.ui.PaintActivity2
import com.module.paint.ui.createDao
import com.ricky.color_picker.ui.ColorWheelPickerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PainterTest {
    private val stroke = arrayOf(10f to 10f, 50f to 50f, 100f to 100f)

    private fun paint(): PaintActivity2 = Robolectric.buildActivity(PaintActivity2::class.java).setup().get().also { settle() }

    private fun PaintActivity2.pixel() = mDrawView.getmBitmap()!!.getPixel(50, 50)

    /**
     * Clicks a view found in any window, popups included, then settles so whatever the click opens
     * is shown.
     */
    private fun click(id: Int) {
        findInWindows<View>(id)!!.performClick()
        settle()
    }

    /**
     * Opens the menu from the title bar's child at index 2 unless tv1Clear is already showing,
     * clicks the item and confirms; when a name is given, it types it into the name dialog and
     * confirms again.
     */
    private fun menu(activity: PaintActivity2, item: Int, name: String? = null) {
        findInWindows<View>(R.id.tv1Clear) ?: run {
            activity.binding.titleBar.getChildAt(2).performClick()
            settle()
        }
        click(item)
        click(R.id.tv_ok)
        if (name != null) {
            findInWindows<EditText>(R.id.et_name)!!.setText(name)
            click(R.id.tv_ok)
        }
    }

    @Test
    fun drawingsListsSavedRowsAndAddOpensThePainter() {
        val activity = Robolectric.buildActivity(DrawingsActivity::class.java).setup().get()
        settle()
        // One row is there before any insert; a drawing inserted through the DAO must then show
        // its name in the list.
        assertEquals(1, activity.binding.rv.adapter!!.itemCount)
        runBlocking { activity.createDao().insert(Drawings("cat", "/none.png", 1)) }
        assertNotNull(waitFor { findText("cat") })
        activity.binding.add.performClick()
        assertEquals(PaintActivity2::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun colourPenEraserUndoRedo() {
        val activity = paint()
        activity.mDrawView.drag(*stroke)
        assertEquals(Color.BLACK, activity.pixel())

        activity.binding.iv2Color.performClick()
        settle()
        val wheel = findInWindows<ColorWheelPickerView>(R.id.color_picker_view)!!
        // A drag that starts and ends at the same point near the wheel's right edge picks that
        // colour, and tv_ok confirms it for the pen drawn with below.
        wheel.drag(wheel.width - 2f to wheel.height / 2f, wheel.width - 2f to wheel.height / 2f)
        click(R.id.tv_ok)
        val picked = wheel.colorAt(wheel.width - 2f, wheel.height / 2f)

        activity.binding.iv1Pen.performClick()
        settle()
        val pens = findInWindows<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        // Picking pen 1 sets the view's paintId to that of DrawConstant.pen[1] and leaves the
        // pixels already drawn as they were.
        pens.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(DrawConstant.pen[1].paintId, activity.mDrawView.paintId)
        assertEquals(Color.BLACK, activity.pixel())
        // A vertical stroke at x = 150 uses the new pen and the picked colour: its pixel at (150,
        // 50) must match that colour's red channel within 2, with an alpha between 100 and 200.
        activity.mDrawView.drag(150f to 10f, 150f to 100f)
        assertEquals("绘制1笔", findText("绘制1笔")?.let { "绘制1笔" })
        val marker = activity.mDrawView.getmBitmap()!!.getPixel(150, 50)
        assertEquals(Color.red(picked).toFloat(), Color.red(marker).toFloat(), 2f)
        assertTrue(Color.alpha(marker) in 100..200)

        activity.binding.iv3Erasers.performClick()
        activity.mDrawView.drag(*stroke)
        assertEquals(0, activity.pixel())
        activity.binding.iv4Undo.performClick()
        assertEquals(Color.BLACK, activity.pixel())
        activity.binding.iv5Redo.performClick()
        assertEquals(0, activity.pixel())
    }

    @Test
    fun layerPopupAddsSelectsAndHidesLayers() {
        val activity = paint()
        val first = activity.mDrawView
        activity.binding.iv4Layer.performClick()
        settle()
        // Adding a layer in the popup stacks a second draw view and makes it current, so the next
        // stroke lands only on it.
        click(R.id.tv_add)
        assertEquals(2, activity.binding.canvasLayout.childCount)
        val second = activity.mDrawView
        assertNotEquals(first, second)
        second.drag(*stroke)
        assertEquals(0, first.getmBitmap()!!.getPixel(50, 50))

        val rows = findInWindows<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        // Selecting row 0 makes the first layer current again, and strokes on canvasLayout reach
        // only that layer.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(first, activity.mDrawView)
        activity.binding.canvasLayout.drag(150f to 10f, 150f to 100f)
        assertEquals(Color.BLACK, first.getmBitmap()!!.getPixel(150, 50))
        assertEquals(0, second.getmBitmap()!!.getPixel(150, 50))
        // The row's menu button opens options for that layer; tv_visible hides it as INVISIBLE.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.menu)!!.performClick()
        settle()
        click(R.id.tv_visible)
        assertEquals(View.INVISIBLE, second.visibility)
    }

    @Test
    fun menuSaveNeedsANameThenSavesAndClears() {
        val activity = paint()
        activity.mDrawView.drag(*stroke)
        // A name of a single space is refused with a toast and the name dialog stays open; a real
        // name then saves the drawing and clears the canvas.
        menu(activity, R.id.tv3Save, " ")
        assertEquals("请输入", ShadowToast.getTextOfLatestToast())
        assertNotNull(findInWindows<EditText>(R.id.et_name))
        findInWindows<EditText>(R.id.et_name)!!.setText("cat")
        click(R.id.tv_ok)
        assertEquals(0, activity.pixel())
        // Waits for the DAO flow to emit a non-empty list; the saved row keeps the name and points
        // to a non-empty PNG in files, named after the drawing plus digits.
        val rows = waitFor { runBlocking { activity.createDao().flow().first() }.takeIf { it.isNotEmpty() } }!!
        assertEquals("cat", rows[0].name)
        assertTrue(rows[0].path.matches(Regex(".*/files/cat-\\d+\\.png")))
        assertTrue(java.io.File(rows[0].path).length() > 0)
    }

    @Test
    fun menuExportClearAndNew() {
        val activity = paint()
        // Granting the storage permission first lets the export go ahead without a runtime
        // request.
        shadowOf(activity.application).grantPermissions(PermissionUtils.storagePermission)
        activity.mDrawView.drag(*stroke)
        menu(activity, R.id.tv4Export, "dog")
        assertNotNull(waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "导出成功" } })
        // Export leaves the canvas unchanged, clear empties it, and new empties it after writing a
        // file whose name starts with the given name.
        assertEquals(Color.BLACK, activity.pixel())

        menu(activity, R.id.tv1Clear)
        assertEquals(0, activity.pixel())

        activity.mDrawView.drag(*stroke)
        menu(activity, R.id.tv2New, "bird")
        assertEquals(0, activity.pixel())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertNotNull(waitFor { app.filesDir.listFiles { f -> f.name.startsWith("bird-") }!!.firstOrNull() })
    }

    @Test
    fun layerManagerSelectAndRemoveRules() {
        val manager = DrawLayerManager()
        manager.init(FrameLayout(ApplicationProvider.getApplicationContext()))
        manager.setMLayoutWidth(10)
        manager.setMLayoutHeight(10)
        // Three layers are added on a 10 by 10 layout, and the listener records each layer that
        // becomes selected.
        val (a, b, c) = List(3) { manager.addNewLayer(0, 5, Color.BLACK) }
        var selected: DrawView? = null
        manager.addLayerSelectedListener { selected = it }
        manager.selectLayer(DrawLayerManager.LayerData(a, true))
        assertEquals(a, manager.currentDrawView)
        assertEquals(a, selected)
        // Removing a layer that is not current keeps the current one; removing the current layer
        // moves the selection to the one that remains, c, notifies the listener, and leaves only c
        // in layerData.
        manager.removeLayer(DrawLayerManager.LayerData(b, true))
        assertEquals(a, manager.currentDrawView)
        manager.removeLayer(DrawLayerManager.LayerData(a, true))
        assertEquals(c, manager.currentDrawView)
        assertEquals(c, selected)
        assertEquals(listOf(c), runBlocking { manager.layerData.first() }.map { it.drawView })
    }
}

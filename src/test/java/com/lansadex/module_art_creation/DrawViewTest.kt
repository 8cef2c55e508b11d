/*
 * Exercises the undo and redo history of a 100 by 100 plain-pen DrawView directly, with the
 * times-change listener reporting the stroke count after every change.
 */
package com.lansadex.module_art_creation

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.testing.drag
import com.module.paint.view.DrawView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawViewTest {
    @Test
    fun undoRedoHistory() {
        val view = DrawView(ApplicationProvider.getApplicationContext(), DrawView.PEN_PLAIN, 100, 100)
        var strokes = -1
        view.setTimesChangeListener { strokes = it }
        view.drag(5f to 5f, 20f to 20f)
        view.drag(60f to 60f, 90f to 90f)
        assertEquals(2, strokes)
        view.undo()
        assertEquals(1, strokes)
        // Undoing the second stroke erases it, so (75, 75), on its path, is transparent again;
        // redo paints it back in opaque black.
        assertEquals(0, view.getmBitmap()!!.getPixel(75, 75))
        assertTrue(view.canUndo && view.canRedo)
        view.redo()
        assertEquals(0xFF000000.toInt(), view.getmBitmap()!!.getPixel(75, 75))
        view.undo()
        // A new stroke after an undo discards the redo entry.
        view.drag(5f to 90f, 20f to 80f)
        assertFalse(view.canRedo)
        view.undo()
        view.undo()
        assertFalse(view.canUndo)
        assertEquals(0, strokes)
        // Undo with an empty history leaves the count at 0.
        view.undo()
        assertEquals(0, strokes)
    }
}

/*
 * Shared helpers for Robolectric UI tests: advancing the main looper, sending synthetic touch
 * strokes, and finding views by id or exact text across every attached window, popups and dialogs
 * included, through WindowManagerGlobal's list of views.
 */
package com.lansadex.testing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for a while, so posted work, frames and animations run. */
fun settle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** A finger drag over the view, in its own coordinates. */
fun View.drag(vararg points: Pair<Float, Float>) {
    val t = SystemClock.uptimeMillis()
    // The first point is ACTION_DOWN, the last ACTION_UP and the rest ACTION_MOVE, with event
    // times 10 ms apart from one shared down time; a single point is sent only as DOWN.
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, y, 0))
    }
}

/** The root views of every window shown (activities, popups, dialogs). */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    // Copies the list, so windows opening or closing during a search do not change what is walked.
    return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
}

/** The view with this id under this one, found by walking the tree (popup windows hide theirs from findViewById). */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findById(id: Int): T? {
    if (this.id == id) return this as T
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findById<T>(id)?.let { return it }
    return null
}

/** The view with this id, searched in every window, newest window first. */
fun <T : View> findInWindows(id: Int): T? = windowRoots().asReversed().firstNotNullOfOrNull { it.findById<T>(id) }

/** The shown TextView whose text is exactly this, searched in every window. */
fun findText(text: String): View? = windowRoots().asReversed().firstNotNullOfOrNull { root ->
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // findViewsWithText can match more than the exact text, so the equality and isShown checks
    // keep only a visible text view with exactly this text.
    found.firstOrNull { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
}

/** Runs the main looper until the condition holds (work on other threads included), for 5 s at most. */
fun <T> waitFor(condition: () -> T?): T? {
    // Each round idles the looper 50 ms, tests the condition and sleeps 50 ms; the first non-null
    // result is returned at once, and null after 100 rounds.
    repeat(100) {
        settle(50)
        condition()?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/*
 * Every touch event goes to two detectors. The scale detector changes the zoom through setScale,
 * and the gesture detector moves the first child once zoomed. Only that child is transformed,
 * through its scale and translation properties, so no new layout pass is needed.
 * onInterceptTouchEvent takes the gesture from the children for multi-touch and for moves while
 * zoomed, leaving single-finger touches at 1x to them.
 */
package com.norsalix.colorfull.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/** A container whose content is zoomed with two fingers (1x to 4x) and dragged with one once zoomed. */
class ZoomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous event, so it multiplies the current scale; a
            // factor of 2 from 1.5 asks for 3.
            setScale(scale * detector.scaleFactor, detector.focusX.toInt(), detector.focusY.toInt())
            return true
        }
    })

    private val dragDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // At 1x there is nothing to pan, so the event is left unused.
            if (scale <= 1f) return false
            val child = getChildAt(0) ?: return false
            // dx and dy are the distance scrolled since the last event, positive when the finger
            // moves left or up. They are subtracted so the content follows the finger.
            child.translationX -= dx
            child.translationY -= dy
            return true
        }
    })

    /** Zooms the content to scale around the point (x, y); scale 1 shows it as laid out. */
    fun setScale(scale: Float, x: Int, y: Int) {
        // The scale is clamped to 1..4: a request for 5 gives 4, and one for 0.5 gives 1.
        this.scale = scale.coerceIn(1f, 4f)
        val child = getChildAt(0) ?: return
        child.pivotX = x.toFloat()
        child.pivotY = y.toFloat()
        child.scaleX = this.scale
        child.scaleY = this.scale
        // Back at 1x any pan is cleared, so the content sits where it was laid out.
        if (this.scale == 1f) {
            child.translationX = 0f
            child.translationY = 0f
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = ev.pointerCount > 1 || (scale > 1f && ev.actionMasked == MotionEvent.ACTION_MOVE)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        dragDetector.onTouchEvent(event)
        // Always returns true, so the rest of the gesture keeps coming to this view.
        return true
    }
}

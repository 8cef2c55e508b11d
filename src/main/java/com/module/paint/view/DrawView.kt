/*
 * Each stroke keeps its own Paint, made at touch-up from the pen settings of that moment. Later
 * changes of size, colour or mode therefore leave old strokes unchanged when the bitmap is
 * repainted. A stroke in progress is drawn by onDraw over the bitmap and is painted into mBitmap
 * only when the finger lifts. undo and redo move strokes between two stacks and rebuild the bitmap
 * from base plus the strokes that remain.
 */
package com.module.paint.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View

/**
 * One drawing layer: finger strokes are painted into the view's own bitmap with the current pen.
 * Every stroke is kept, so undo and redo repaint the bitmap from the strokes that remain.
 * The pen kind (paintId) decides how strokes look: see [PEN_PLAIN], [PEN_MARKER], [PEN_SOFT].
 */
@SuppressLint("ViewConstructor")
class DrawView(context: Context, val paintId: Int = PEN_PLAIN, width: Int = 0, height: Int = 0) : View(context) {

    private class Stroke(val path: Path, val paint: Paint)

    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    /** The picture the strokes are drawn over (a bitmap handed in with setmBitmap). */
    private var base: Bitmap? = null
    private val strokes = ArrayList<Stroke>()
    /**
     * Holds the strokes taken off by undo, newest last. A new stroke empties it, so redo only
     * works straight after undo.
     */
    private val undone = ArrayList<Stroke>()

    private var size = 12f
    private var color = Color.BLACK
    private var eraser = false
    private var path: Path? = null
    private var lastX = 0f
    private var lastY = 0f

    private var timesChangeListener: ((Int) -> Unit)? = null
    /** After each stroke. */
    var onDrawListener: (() -> Unit)? = null
    /** (canUndo, canRedo) after each change of the stroke history. */
    var onHistoryListener: ((Boolean, Boolean) -> Unit)? = null

    init {
        // Without a size here, the bitmap is made at the first nonzero onSizeChanged. Until then
        // touches still record strokes, but nothing is painted into a bitmap.
        if (width > 0 && height > 0) createBitmap(width, height)
    }

    private fun createBitmap(w: Int, h: Int) {
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { mCanvas = Canvas(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (mBitmap == null && w > 0 && h > 0) createBitmap(w, h)
    }

    fun getmBitmap(): Bitmap? = mBitmap

    /** Takes a copy of the bitmap as this layer's picture; the strokes drawn from now on go over it. */
    fun setmBitmap(bitmap: Bitmap?) {
        // Two separate copies are kept because repaint clears mBitmap and draws base back into it;
        // base itself is never drawn on.
        base = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
        mBitmap = base?.copy(Bitmap.Config.ARGB_8888, true)?.also { mCanvas = Canvas(it) }
        strokes.clear()
        undone.clear()
        invalidate()
    }

    fun setPaint(size: Int, color: Int) {
        setPaintSize(size)
        setPaintColor(color)
    }

    fun setPaintSize(size: Int) {
        this.size = size.toFloat()
    }

    fun setPaintColor(color: Int) {
        this.color = color
    }

    fun setDrawMode() {
        eraser = false
    }

    fun setEraserMode() {
        eraser = true
    }

    fun setTimesChangeListener(listener: (Int) -> Unit) {
        timesChangeListener = listener
    }

    val canUndo get() = strokes.isNotEmpty()
    val canRedo get() = undone.isNotEmpty()

    fun undo() {
        if (strokes.isEmpty()) return
        undone.add(strokes.removeAt(strokes.size - 1))
        repaint()
    }

    fun redo() {
        if (undone.isEmpty()) return
        strokes.add(undone.removeAt(undone.size - 1))
        repaint()
    }

    /** Clears the picture and its stroke history. */
    fun clearCanvas() {
        base = null
        strokes.clear()
        undone.clear()
        repaint()
    }

    private fun repaint() {
        val canvas = mCanvas ?: return
        // CLEAR wipes the bitmap to transparent first, since a plain draw would blend over the old
        // pixels. Base and then the strokes are redrawn in order, so eraser strokes still cut
        // through whatever lies beneath them.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        base?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        invalidate()
        onHistoryListener?.invoke(canUndo, canRedo)
        timesChangeListener?.invoke(strokes.size)
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = size
        color = this@DrawView.color
        // The eraser's CLEAR mode turns its pixels transparent in mBitmap, letting lower layers
        // show. It skips the pen kind styles below.
        if (eraser) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            return@apply
        }
        when (paintId) {
            // Example: at size 12 a marker stroke is 24 wide, square-ended, with alpha 0x80 out of
            // 0xFF. A soft stroke stays 12 wide, with a blur radius of 12 / 2 + 1 = 7.
            PEN_MARKER -> {
                strokeCap = Paint.Cap.SQUARE
                strokeWidth = size * 2
                alpha = 0x80
            }
            PEN_SOFT -> maskFilter = BlurMaskFilter(size / 2 + 1, BlurMaskFilter.Blur.NORMAL)
        }
    }

    override fun onDraw(canvas: Canvas) {
        mBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // A new Paint is made on every frame, so the stroke in progress follows pen changes until
        // touch-up fixes its Paint.
        path?.let { canvas.drawPath(it, newPaint()) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path = Path().apply { moveTo(x, y) }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Each move adds a quadratic curve that uses the previous point as its control
                // point and ends at the midpoint to the new point, which smooths the line.
                // Example: from (0,0) to (10,4) the segment ends at (5,2).
                path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP -> {
                // An up event with no path in progress adds nothing.
                val stroke = path ?: return true
                stroke.lineTo(x, y)
                path = null
                strokes.add(Stroke(stroke, newPaint()))
                undone.clear()
                // Only the new stroke is painted onto the bitmap here; a full repaint happens only
                // for undo, redo and clear.
                mCanvas?.drawPath(stroke, strokes.last().paint)
                onHistoryListener?.invoke(canUndo, canRedo)
                timesChangeListener?.invoke(strokes.size)
                onDrawListener?.invoke()
            }
        }
        invalidate()
        return true
    }

    companion object {
        const val PEN_PLAIN = 0
        const val PEN_MARKER = 1
        const val PEN_SOFT = 2
    }
}

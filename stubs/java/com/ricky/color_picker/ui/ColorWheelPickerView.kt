// Stand-in for a colour-picker library that no registry here serves: a hue/saturation wheel
// (hue by angle, saturation by distance from the centre, full brightness) that reports the
// touched colour, with an optional mirror circle of that colour at the finger.
package com.ricky.color_picker.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ricky.color_picker.api.OnColorSelectedListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

class ColorWheelPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mirrorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnColorSelectedListener? = null
    private var hasScaleMirror = false
    private var mirrorRadius = 20
    private var touchX = -1f
    private var touchY = -1f

    private val radius get() = min(width, height) / 2f

    fun setHasScaleMirror(has: Boolean) {
        hasScaleMirror = has
    }

    fun setMirrorRadius(radius: Int) {
        mirrorRadius = radius
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    /** The colour at (x, y), the point taken onto the wheel's edge when it lies outside. */
    fun colorAt(x: Float, y: Float): Int {
        val dx = x - width / 2f
        val dy = y - height / 2f
        val hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
        val saturation = if (radius > 0) min(hypot(dx, dy) / radius, 1f) else 0f
        return Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((it * 60f) % 360, 1f, 1f)) }
        val sweep = SweepGradient(w / 2f, h / 2f, hues, null)
        val radial = RadialGradient(w / 2f, h / 2f, radius.coerceAtLeast(1f), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, wheelPaint)
        if (hasScaleMirror && touchX >= 0) {
            mirrorPaint.color = colorAt(touchX, touchY)
            canvas.drawCircle(touchX, touchY, mirrorRadius.toFloat(), mirrorPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val color = colorAt(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
                listener?.onColorSelecting(color)
            }
            MotionEvent.ACTION_UP -> {
                touchX = -1f
                listener?.onColorSelected(color)
            }
        }
        invalidate()
        return true
    }
}

/*
 * A horizontal title bar built in code: a fixed-size back button, a title that fills the remaining
 * width, and a right icon used only when the layout sets one. Layout attributes are read once in
 * init; setTitle and setRightIconClick change the bar afterwards.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R
import com.lansadex.lib_base.recycler.showOrHide

/**
 * A bar with a back arrow that finishes its activity, a title and an optional right icon
 * (attributes titleText and rightIcon).
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val back = ImageView(context)
    private val title = TextView(context)
    private val right = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 48 dp in pixels sets the bar's height and the width of both icons; at density 2.0 that
        // is 96 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        back.setImageResource(R.drawable.lib_base_ic_back)
        back.scaleType = ImageView.ScaleType.CENTER
        back.setOnClickListener { findActivity()?.finish() }
        title.gravity = Gravity.CENTER
        title.textSize = 18f
        title.setTextColor(0xFF333333.toInt())
        right.scaleType = ImageView.ScaleType.CENTER
        addView(back, LayoutParams(size, size))
        addView(title, LayoutParams(0, size, 1f))
        addView(right, LayoutParams(size, size))
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar).apply {
            title.text = getString(R.styleable.TitleBar_titleText)
            val icon = getResourceId(R.styleable.TitleBar_rightIcon, 0)
            if (icon != 0) right.setImageResource(icon)
            // With no rightIcon attribute the id reads 0, so no image is set and showOrHide gets
            // false.
            right.showOrHide(icon != 0)
            recycle()
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setRightIconClick(listener: (View) -> Unit) {
        right.setOnClickListener(listener)
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up and returns null if none does, in
     * which case the back button does nothing.
     */
    private fun findActivity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

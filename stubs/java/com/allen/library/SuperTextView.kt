// Stand-in for a settings-row view of a library that no registry here serves: a row with a left
// text (sLeftTextString) and a right text (sRightTextString), clickable as a whole.
package com.allen.library

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val leftTextView = TextView(context)
    val rightTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftTextView.setTextColor(0xFF333333.toInt())
        leftTextView.textSize = 15f
        rightTextView.setTextColor(0xFF999999.toInt())
        rightTextView.textSize = 13f
        addView(leftTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightTextView)
        // Only the left and right strings are read here. The library's SuperTextView also takes
        // centre text, icons and more from its attributes.
        context.obtainStyledAttributes(attrs, R.styleable.SuperTextView).apply {
            leftTextView.text = getString(R.styleable.SuperTextView_sLeftTextString)
            rightTextView.text = getString(R.styleable.SuperTextView_sRightTextString)
            recycle()
        }
        isClickable = true
    }

    fun setLeftTextIsBold(bold: Boolean) = apply {
        leftTextView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setRightString(text: CharSequence) = apply { rightTextView.text = text }
}

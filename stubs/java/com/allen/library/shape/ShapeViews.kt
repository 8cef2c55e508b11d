// Stand-in for the shape views of a library that no registry here serves: plain views whose
// background is a solid, rounded shape from the attributes shapeSolidColor / shapeCornersRadius.
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.R

internal fun View.applyShape(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    // Only a solid colour and one corner radius are applied, and only when a solid colour is set.
    // The library's shape views also take strokes, gradients and per-corner radii.
    if (a.hasValue(R.styleable.ShapeView_shapeSolidColor)) {
        background = GradientDrawable().apply {
            setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, 0))
            cornerRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f)
        }
    }
    a.recycle()
}

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init { applyShape(attrs) }
}

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init { applyShape(attrs) }
}

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init { applyShape(attrs) }
}

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init { applyShape(attrs) }
}

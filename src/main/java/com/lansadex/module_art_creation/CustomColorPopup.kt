/*
 * Shows a popup above its anchor with a colour picker, a swatch, a close button and an add button.
 * The picking callback keeps the colour being dragged, and the selected callback paints the
 * swatch. The add button passes the kept colour to the callback from setAddEvent and then
 * dismisses the popup. The popup slides up from the bottom to show and slides back down to
 * dismiss.
 */
package com.lansadex.module_art_creation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.lansadex.module_art_creation.databinding.AcPopupCustomColorBinding
import com.ricky.color_picker.api.OnColorSelectedListener

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CustomColorPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Receives the colour from the add button. If it is null, the add button only dismisses the
     * popup.
     */
    private var addEvent: ((argb: Int) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.ac_popup_custom_color))

        setPopupGravityMode(
            GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR
        )
        setPopupGravity(Gravity.TOP)
        // The negative offset lifts the popup 10 dp further above the anchor.
        setOffsetY(dipToPx(-10f).toInt())
        setOverlayMask(false)
    }

    /**
     * The add click reads this field when it fires, so the callback can be set before or after the
     * popup is shown.
     */
    fun setAddEvent(addEvent: ((argb: Int) -> Unit)? = null) {
        this.addEvent = addEvent
    }

    override fun onViewCreated(contentView: View) {
        val binding = AcPopupCustomColorBinding.bind(contentView)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.colorPickerView.setHasScaleMirror(true)
        binding.colorPickerView.setMirrorRadius(dipToPx(10f).toInt())

        // null means nothing picked yet. Add reports a colour only after onColorSelecting has
        // fired at least once.
        var argb: Int? = null
        binding.colorPickerView.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                argb = color
            }

            // Only the swatch changes here. The value reported by the add button comes from
            // onColorSelecting.
            override fun onColorSelected(color: Int) {
                binding.sivColor.setImageDrawable(ColorDrawable(color))
            }
        })

        binding.stAdd.setOnClickListener {
            argb?.let {
                addEvent?.invoke(it)
            }
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}

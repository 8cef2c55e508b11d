/*
 * Builds and shows a tip dialog as a DialogFragment. TipDialogBuilder owns one TipDialog, and each
 * setter writes straight into that dialog's fields and returns the builder for chaining. show adds
 * the fragment. onCreateView reads the fields only when the view is created and fills the layout
 * from them.
 */
package com.lansadex.lib_dialog.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_dialog.R

class DialogBuilder(private val activity: FragmentActivity) {

    fun createTipDialogBuilder() = TipDialogBuilder()

    /** A dialog with a title, a message and one or two buttons; a button runs its listener and closes. */
    class TipDialogBuilder {
        private val dialog = TipDialog()

        fun isSingleButton(single: Boolean) = apply { dialog.single = single }
        fun setTitleText(text: String) = apply { dialog.title = text }
        fun setMessageText(text: String) = apply { dialog.message = text }
        fun setMessageTextColor(@ColorInt color: Int) = apply { dialog.messageColor = color }
        fun setOkButtonText(text: String) = apply { dialog.okText = text }
        fun setOkButtonTextColor(@ColorInt color: Int) = apply { dialog.okTextColor = color }
        fun setOkButtonBackground(@DrawableRes background: Int) = apply { dialog.okBackground = background }
        fun setOkButtonClickListener(listener: () -> Unit) = apply { dialog.onOk = listener }
        fun setCancelButtonText(text: String) = apply { dialog.cancelText = text }
        fun setCancelButtonClickListener(listener: () -> Unit) = apply { dialog.onCancel = listener }

        // Adds the dialog under the tag "TipDialog"; any field no setter touched keeps its
        // default.
        fun show(fragmentManager: FragmentManager) = dialog.show(fragmentManager, "TipDialog")
    }

    class TipDialog : DialogFragment() {
        var single = false
        var title = ""
        var message = ""
        /**
         * Null keeps the layout's own message colour; okTextColor works the same way, and an
         * okBackground of 0 keeps the layout's background.
         */
        var messageColor: Int? = null
        var okText = "确定"
        var okTextColor: Int? = null
        var okBackground = 0
        var cancelText = "取消"
        var onOk: () -> Unit = {}
        var onCancel: () -> Unit = {}

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.lib_dialog_tip, container, false).apply {
                // Each !! throws if the inflated layout lacks that id.
                findViewById<TextView>(R.id.tv_title)!!.text = title
                findViewById<TextView>(R.id.tv_message)!!.apply {
                    text = message
                    messageColor?.let(::setTextColor)
                }
                findViewById<TextView>(R.id.tv_ok)!!.apply {
                    text = okText
                    okTextColor?.let(::setTextColor)
                    if (okBackground != 0) setBackgroundResource(okBackground)
                    // The listener runs before the dialog is dismissed; onOk and onCancel do
                    // nothing by default.
                    setOnClickListener { onOk(); dismiss() }
                }
                findViewById<TextView>(R.id.tv_cancel)!!.apply {
                    text = cancelText
                    // single is true for one-button dialogs, and then showOrHide gets false for
                    // the cancel button.
                    showOrHide(!single)
                    setOnClickListener { onCancel(); dismiss() }
                }
            }
    }
}

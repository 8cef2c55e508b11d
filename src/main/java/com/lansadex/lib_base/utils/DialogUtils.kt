/*
 * Wraps the DialogX CustomDialog so that a screen gives only a layout and a binder. The binder
 * gets a DialogHolder with the inflated view and can dismiss the dialog through it.
 */
package com.lansadex.lib_base.utils

import android.view.View
import androidx.annotation.LayoutRes
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {
    /** What a custom dialog's binder gets: its view, and a way to close it. */
    class DialogHolder(val dialog: CustomDialog, val view: View) {
        fun dismiss() {
            dialog.dismiss()
        }
    }

    /** Shows a DialogX CustomDialog of the layout; bind fills it once its view exists. */
    fun createCustomDialog(@LayoutRes layout: Int, bind: (DialogHolder) -> Unit): CustomDialog =
        CustomDialog.show(object : OnBindView<CustomDialog>(layout) {
            // Runs once DialogX has inflated the layout, and wraps the dialog and its view for the
            // binder.
            override fun onBind(dialog: CustomDialog, v: View) {
                bind(DialogHolder(dialog, v))
            }
        })
}

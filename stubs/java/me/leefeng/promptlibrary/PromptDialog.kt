// Stand-in for a prompt-dialog library that no registry here serves: its loading prompt, shown
// with DialogX's WaitDialog.
package me.leefeng.promptlibrary

import android.app.Activity
import com.kongzue.dialogx.dialogs.WaitDialog

class PromptDialog(private val activity: Activity) {
    fun showLoading(text: String) {
        WaitDialog.show(activity, text)
    }

    fun dismiss() {
        WaitDialog.dismiss(activity)
    }
}

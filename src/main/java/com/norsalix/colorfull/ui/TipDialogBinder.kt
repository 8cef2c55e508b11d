/*
 * Fills the tip dialog's layout. A text view shows tip number activity.page of three, and the next
 * button steps through the tips until, on the last, it closes the dialog. The page is kept on the
 * activity, so reopening the dialog resumes where it was left.
 */
package com.norsalix.colorfull.ui

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.norsalix.colorfull.R

/** The tips: one page at a time, following activity.page; next turns the page, the last one closes. */
class TipDialogBinder(layout: Int, private val activity: FanggeActivity2) : OnBindView<CustomDialog>(layout) {
    private val pages = listOf(
        "选择下方调色板中的颜色",
        "点击编号相同的格子进行填色",
        "填满所有格子即可完成作品",
    )

    override fun onBind(dialog: CustomDialog, v: View) {
        val text = v.findViewById<TextView>(R.id.tv_tip)!!
        val next = v.findViewById<TextView>(R.id.tv_next)!!
        // activity.page is 1-based and must lie in 1..3, or pages[activity.page - 1] throws. With
        // page 2 the text reads "2/3" followed by the second tip.
        val show = {
            text.text = "${activity.page}/${pages.size}  ${pages[activity.page - 1]}"
            next.text = if (activity.page < pages.size) "下一步" else "知道了"
        }
        show()
        // The button only moves forward; on the last page it dismisses instead, and the page stays
        // there.
        next.setOnClickListener {
            if (activity.page < pages.size) {
                activity.page++
                show()
            } else {
                dialog.dismiss()
            }
        }
        v.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dialog.dismiss() }
    }
}

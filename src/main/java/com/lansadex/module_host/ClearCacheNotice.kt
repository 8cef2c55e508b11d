/*
 * Swaps the wait dialog for a success tip, but only while the fragment is still added.
 */
package com.lansadex.module_host

import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/** After the cache was emptied: closes the wait dialog and says so. */
fun clearCacheNotice(fragment: Fragment) {
    if (!fragment.isAdded) return
    WaitDialog.dismiss()
    TipDialog.show("缓存已清除", WaitDialog.TYPE.SUCCESS)
}

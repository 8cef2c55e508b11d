package com.norsalix.colorfull.ui

import android.net.Uri
import com.lansadex.lib_base.recycler.goActivity

/**
 * Result of the image save: ends the loading state and reports the outcome.
 */
internal class SaveImageResultCallback(private val activity : FanggeActivity2) : (Boolean, Uri) -> Unit {
    override fun invoke(isSuccess: Boolean, uri: Uri) {
        activity.stopLoading()
        if (isSuccess){
            activity.showSuccess("保存成功")
        }else{
            activity.showError("保存失败")
            // The editor stays open with the user's work when the save failed.
            return
        }
        // Opens the result screen with the saved picture's uri, then closes the editor.
        goActivity(activity,PixleImageActivity::class.java, PixleImageIntentInit(activity,uri))
        activity.finish()
    }
}

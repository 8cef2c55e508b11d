/*
 * Each click inverts a stored boolean, saves it with MMKVUtils, hands it to AdUtils and mirrors it
 * on the clicked view, which must be a SuperTextView.
 */
package com.lansadex.module_host

import android.view.View
import com.allen.library.SuperTextView
import com.lansadex.lib_base.utils.MMKVUtils
import com.sc.lib_ad.AdUtils

/** The personalised-ads item: flips the ad service's setting, keeps it, and shows it on the item. */
class MineFragmentClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing key reads as true, so the very first click turns it off.
        val enabled = !MMKVUtils.get(PERSONALIZED_AD, true)
        MMKVUtils.save(PERSONALIZED_AD, enabled)
        AdUtils.getInstance().isPersonalizedAd = enabled
        (v as SuperTextView).setRightString(if (enabled) "已开启" else "已关闭")
    }

    companion object {
        const val PERSONALIZED_AD = "personalized_ad"
    }
}

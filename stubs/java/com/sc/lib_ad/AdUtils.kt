// Stand-in for the ad service (not rebuilt): loading an ad leaves its container empty, and nothing
// is recorded. isPersonalizedAd is the service's personalised-ads setting.
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

class AdUtils private constructor() {

    var isPersonalizedAd = true

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
    }

    fun destroyInformationFlowAd() {}

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}

// Stand-in for the ad service (not rebuilt): the lifecycle-owner forms of the flow-ad calls.
package com.sc.lib_ad

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER")
fun loadInformationFlowAd(owner: LifecycleOwner, container: ViewGroup, showClose: Boolean) {
    container.removeAllViews()
}

@Suppress("UNUSED_PARAMETER")
fun destroyInformationFlowAd(owner: LifecycleOwner) {}

fun Fragment.loadInformationFlowAd(container: ViewGroup, showClose: Boolean) =
    loadInformationFlowAd(this as LifecycleOwner, container, showClose)

fun Fragment.destroyInformationFlowAd() = destroyInformationFlowAd(this as LifecycleOwner)

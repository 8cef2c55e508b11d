/*
 * Visibility and navigation helpers; goActivity builds an explicit Intent and lets init add extras
 * before starting.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.showOrHide(show: Boolean) = if (show) show() else hide()

fun Context.goActivity(cls: Class<out Activity>, init: Intent.() -> Unit = {}) =
    startActivity(Intent(this, cls).apply(init))

fun Fragment.goActivity(cls: Class<out Activity>, init: Intent.() -> Unit = {}) =
    requireContext().goActivity(cls, init)

/** Gives the fragment the arguments built by [init] and returns it. */
fun <T : Fragment> T.putData(init: Bundle.() -> Unit): T = apply {
    // Existing arguments are kept and added to, not replaced.
    arguments = (arguments ?: Bundle()).apply(init)
}

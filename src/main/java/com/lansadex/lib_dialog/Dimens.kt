package com.lansadex.lib_dialog

import android.content.res.Resources

/** dp to px on this screen. */
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

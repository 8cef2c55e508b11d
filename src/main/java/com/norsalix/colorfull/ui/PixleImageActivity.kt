/*
 * Shows a picture full screen, and prepares the intent that opens it for a given Uri.
 * PixleImageIntentInit is applied to the launching intent. It sets the data Uri and grants read
 * permission, so the opened activity can read that Uri.
 */
package com.norsalix.colorfull.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.norsalix.colorfull.databinding.ActivityPixleImageBinding

/** Shows a saved picture: the file at the intent's "path", else the intent's Uri. */
class PixleImageActivity : BaseActivity<BaseViewModel, ActivityPixleImageBinding>(ActivityPixleImageBinding::inflate) {
    override fun initView() {
        setRootBarPadding()
        // A "path" extra wins over the data Uri; Glide loads whichever one is non-null.
        Glide.with(this).load(intent.getStringExtra("path") ?: intent.data).into(binding.image)
    }
}

/** Hands the saved picture's Uri to PixleImageActivity. */
class PixleImageIntentInit(private val activity: Activity, private val uri: Uri) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.data = uri
        // Grants the started activity read access to the Uri set above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

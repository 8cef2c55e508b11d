/*
 * Opens PictureSelector's single-image gallery with Glide as its image loader and passes the
 * chosen media to the caller. GlideEngine turns each load request of the selector into a Glide
 * load bound to the given context.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {
    /** Lets the user pick one picture from the gallery (with a camera entry if displayCamera). */
    fun pickerPic(context: Context, displayCamera: Boolean, onResult: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(displayCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)
                // A cancelled pick calls nothing back, so callers waiting on onResult are not
                // told.
                override fun onCancel() {}
            })
    }

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override makes Glide decode the picture at the size the selector asks for rather
            // than at full size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * Album covers and grid cells load like loadImage, at the ImageView's own size.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

        override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
    }
}

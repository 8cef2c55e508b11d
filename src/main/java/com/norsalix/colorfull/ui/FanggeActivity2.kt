/*
 * Loads a picture from the file path in the launching intent, or from a resource id when that
 * fails, shrinks it through Glide and hands the result to ColorExtractTask. A splash view is shown
 * before loading starts. Two adapters drive the screen: ColorAdapter's clicks call selectColor,
 * which sets the colour TianSeColorAdapter paints with, while redo switches that adapter back to
 * colour mode with color -1. initData must run before getColor, because it sets the path, the
 * resource id and the shared mTheme that getBitmap reads. Saving goes through SaveImageTask, which
 * waits for storage permission, or SaveButtonTask; saveBitmap writes a PNG copy under the app's
 * files directory before passing the bitmap to MediaUtils.
 */
package com.norsalix.colorfull.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.norsalix.colorfull.R
import com.norsalix.colorfull.databinding.ModulePixelColorfullXukunActivityFanggeBinding
import com.norsalix.colorfull.ui.shuzitianse.ColorAdapter
import com.norsalix.colorfull.ui.shuzitianse.TianSeColorAdapter
import com.norsalix.colorfull.util.Numbean
import com.norsalix.colorfull.util.PlayManager
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max

class FanggeActivity2 : BaseActivity<BaseViewModel, ModulePixelColorfullXukunActivityFanggeBinding>(ModulePixelColorfullXukunActivityFanggeBinding::inflate){

    companion object{
        @SuppressLint("ResourceType")
        fun getBitmap(context: Context, resId: Int): Bitmap {
            val opt = BitmapFactory.Options()
            val value = TypedValue()
            // The raw resource is opened only so that value receives the density of the resource's
            // folder; using it as inTargetDensity with inScaled false decodes the image at its
            // stored pixel size rather than scaling it to the screen density.
            context.resources.openRawResource(resId, value).close()
            opt.inTargetDensity = value.density
            opt.inScaled = false
            var bmp = BitmapFactory.decodeResource(context.resources, resId, opt)
            // When mTheme is non-null the image is stretched to exactly 80 by 80, so a 160x320
            // image is scaled by 0.5 across and 0.25 down and loses its aspect ratio.
            if (mTheme != null) {
                bmp = zoomImg(bmp!!, 80, 80)
            }
            return bmp!!
        }

        /**
         * Draws bm through a scale matrix anchored at the top-left corner onto a new bitmap of the
         * target size; the RGB_565 config keeps no alpha channel.
         */
        private fun zoomImg(bm: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            // 创建操作图片用的Matrix对象
            val matrix = Matrix()
            // 计算缩放比例
            val sx = targetWidth * 1.0f / width
            val sy = targetHeight * 1.0f / height
            // 设置缩放比例
            matrix.postScale(sx, sy, 0f, 0f)
            // 建立新的bitmap，其内容是对原bitmap的缩放
            val b = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(b)
            val paint = Paint()
            canvas.drawBitmap(bm, matrix, paint)
            return b
        }

        /**
         * Kept in the companion, so one value is shared by every instance; initData overwrites it
         * on each launch, with null when the intent has no theme extra.
         */
        private var mTheme: String? = null
    }

    private val data: MutableList<Numbean> = ArrayList()

    private var imgPath: String? = null

    private var pic =0

    var picList: ArrayList<Int>? = ArrayList()

    lateinit var colorAdapter: ColorAdapter
    lateinit var tianseAdapter: TianSeColorAdapter

    var position = 0

    var filepath: String = ""

    /**
     * Lazy so that filesDir is read only on first use, after the activity has its context.
     */
    private val outputPath by lazy {
        filesDir.path + File.separator + "digitalColor"
    }


    /**
     * When extras are missing, pic falls back to R.mipmap.resources1 and position to 0, while
     * imgPath, picList and mTheme become null.
     */
    private fun initData() {
        data.clear()
        imgPath = intent.getStringExtra("path")
        pic = intent.getIntExtra("pic",R.mipmap.resources1)
        position = intent.getIntExtra("position", 0)
        picList = intent.getIntegerArrayListExtra("list")
        mTheme = intent.getStringExtra("theme")
    }

    override fun initView() {

        initData()
        PlayManager.getInstance().setContext(this,this)
        initButton()
        colorAdapter=ColorAdapter().apply {
            setOnClickListener {
                selectColor(it)
            }
        }
        binding.colorList.adapter = colorAdapter
        binding.fgList.setHasFixedSize(true)
        tianseAdapter = TianSeColorAdapter()
        binding.fgList.adapter=tianseAdapter
        binding.splashview.show()
        getColor()
    }

    private fun initButton() {
        binding.imageOver.setOnClickListener {
            saveImage()
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.imageTs.setOnClickListener {
            tip()
        }
        binding.imageFull.setOnClickListener {
            fullColor()
        }
        binding.imageRedo.setOnClickListener {
            redo()
        }
        //保存
        binding.imageSave.setOnClickListener {
            // Unlike imageOver, this starts its task without the storage permission check or the
            // loading indicator.
            launchIO(task = SaveButtonTask(this))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showDownLoadCompleteDialog(isSuccess: Boolean) {
        // Single-button tip dialog whose message depends only on isSuccess.
        DialogBuilder(this)
            .createTipDialogBuilder()
            .isSingleButton(true)
            .setTitleText("提示")
            .setMessageText(if (isSuccess) "图片下载成功" else "图片下载失败")
            .setMessageTextColor(Color.parseColor("#333333"))
            .setOkButtonTextColor(Color.parseColor("#333333"))
            .setOkButtonText("关闭")
            .setOkButtonBackground(R.drawable.ac_draw_dialog_cancel_background)
            .show(supportFragmentManager)
    }

    suspend fun saveBitmap(bitmap: Bitmap) {
        withIO {
            val name = UUID.randomUUID().toString()
            // mkdirs creates the digitalColor folder on first use, and the random UUID name keeps
            // each save from overwriting an earlier one.
            File(outputPath).mkdirs()
            val path = outputPath + File.separator + name + ".png"
            // For PNG the quality argument is ignored, since the format is lossless.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The same bitmap is also handed to MediaUtils, which reports its result to
            // SaveBitmapResultCallback.
            MediaUtils.saveBitmap(this@FanggeActivity2, bitmap, result = SaveBitmapResultCallback(this@FanggeActivity2))
        }
    }

    private fun saveImage(){
        // The loading indicator, the scale reset to 1 on layoutPixle and the launch of
        // SaveImageTask all happen only after storage permission is granted, in that order.
        PermissionUtils.doOnHasStoragePermission(
            context = this,
            onGranted = {
                showLoading("保存中...")
                binding.layoutPixle.setScale(1f, 0, 0)
                launchIO(task = SaveImageTask(this@FanggeActivity2))
            }
        )
    }


    private fun fullColor(){
        MessageDialog.show("提示", "是否确定一键填满所有的颜色？", "确定", "取消")
            .setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { dialog, v ->
                binding.splashview.show()
                // The full-fill flag is set and the whole adapter refreshed between showing and
                // hiding the splash view; then the colour list is hidden and the finish button
                // shown.
                tianseAdapter.isFullType = true
                tianseAdapter.notifyDataSetChanged()
                binding.splashview.hide()
                binding.colorList.hide()
                binding.imageOver.show()
                // Returning false lets DialogX close the dialog after the click.
                false
            })
    }

    private fun getColor() {
        // A null path gives null, and decodeFile also gives null for an unreadable file, so both
        // cases fall back to the resource pic through getBitmap.
        val bitmap = if (imgPath != null) {
            BitmapFactory.decodeFile(imgPath)
        } else {
            null
        } ?: getBitmap(this,pic)

        Glide.with(this)
            .asBitmap()
            .load(bitmap)
            .override(
                if (bitmap.width < 20) bitmap.width else max(bitmap.width / 4, 20),
                if (bitmap.height < 20) bitmap.height else max(bitmap.height / 4, 20)
            )
            .fitCenter()
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    // Extraction starts only once Glide delivers the shrunken bitmap.
                    launch(task = ColorExtractTask(resource,this@FanggeActivity2))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Called from ColorAdapter clicks; turns colour mode off in the fill adapter, sets its paint
     * colour and clears the highlight that redo puts on the redo button.
     */
    fun selectColor(color: Int){
        tianseAdapter.isColorMode = false
        tianseAdapter.color=color
        binding.imageRedo.background=null
    }

    /**
     * Reverses selectColor: colour mode goes back on, color becomes -1, and the redo button is
     * highlighted with R.mipmap.xzk.
     */
    private fun redo(){
        tianseAdapter.isColorMode = true
        tianseAdapter.color=-1
        binding.imageRedo.setBackgroundResource(R.mipmap.xzk)
    }

    var page=1
    private fun tip(){
        showTipDialog()
    }

    private fun showTipDialog() {
        // page restarts at 1 each time the tip dialog opens; TipDialogBinder receives the tip
        // layout and this activity, and setCancelable(false) keeps the dialog from being dismissed
        // by the back key.
        page=1
        CustomDialog.show(
            TipDialogBinder(
                R.layout.module_pixel_colorfull_xukun_pop_tishi,
                this
            )
        ).setCancelable(false).setMaskColor(Color.parseColor("#77000000"))
    }

    @SuppressLint("CheckResult")
    private fun showSaveCompleteDialog(bitmap: Bitmap) {

    }

}

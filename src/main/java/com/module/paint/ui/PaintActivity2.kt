/*
 * Runs a layered drawing screen where the pen, color, eraser, layer, undo and redo buttons all act
 * on the active DrawView held in mDrawView. DrawLayerManager owns the layers inside canvasLayout.
 * mDrawView is reassigned whenever a layer is added, selected or replaced, and the activity's
 * brush size and color are pushed onto it each time. mDrawView is first assigned in a pre-draw
 * callback, so it exists only after the canvas has been laid out. The title-bar menu clears the
 * canvas, saves it as a PNG in app-private storage, or exports it after a storage-permission
 * check, with file work on an IO coroutine.
 */
package com.module.paint.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.module.paint.DrawConstant
import com.module.paint.R
import com.module.paint.databinding.ModulePaintXukunActivityPaintBinding
import com.module.paint.view.DrawView
import com.sc.lib_ad.AdUtils
import java.io.File
import java.io.FileOutputStream

class PaintActivity2 : BaseActivity<BaseViewModel, ModulePaintXukunActivityPaintBinding>(ModulePaintXukunActivityPaintBinding::inflate) {

    /**
     * The active layer's view. Every tool call goes to whatever this points at, so each layer
     * change must reassign it.
     */
    internal lateinit var mDrawView: DrawView
    internal lateinit var drawLayerManager: DrawLayerManager

    internal var mPaintId = 0
    internal val dao: DrawingsDao by lazy { createDao() }
    /**
     * Brush settings kept on the activity rather than on a layer, so they carry over when layers
     * are added or switched.
     */
    internal var mPaintColor = Color.BLACK
    internal var mPaintSize = 12

    /**
     * The four tools whose highlight is managed by updateToolBarSelectState. Undo and redo are not
     * in this list, so they never show a selected state.
     */
    private val tools: List<ImageView> by lazy {
        listOf(binding.iv1Pen, binding.iv2Color, binding.iv3Erasers, binding.iv4Layer)
    }

    private fun MenuPopup.initMenuButton() =
        setMenuEventListener(
            object : MenuPopup.MenuEventListener {
                override fun onClearCanvas(holder: DialogUtils.DialogHolder) {
                    mDrawView.clearCanvas()
                    holder.dismiss()
                }

                // A blank name shows a toast and leaves the dialog open. Otherwise save runs
                // before clearCanvas, which works because save captures the bitmap synchronously
                // before its coroutine starts.
                override fun onSave(holder: DialogUtils.DialogHolder, inputVal: String) {
                    if (inputVal.isBlank()){
                        showToast("请输入")
                    }else{
                        save(inputVal)
                        mDrawView.clearCanvas()
                        holder.dismiss()
                    }
                }

                // Unlike save, export leaves the canvas as it is.
                override fun onExport(holder: DialogUtils.DialogHolder, inputVal: String) {
                    if (inputVal.isBlank()){
                        showToast("请输入")
                    }else{
                        export(inputVal)
                        holder.dismiss()
                    }
                }

            }
        )

    /**
     * The IO coroutine is launched only from the permission callback, so nothing is written before
     * storage access is granted.
     */
    private fun export(fileName: String) = PermissionUtils.doOnHasStoragePermission(this) {
        launchIO { exportCoroutine(this@PaintActivity2, fileName) }
    }

    private fun save(
        inputVal: String
    ) {
        val nowTime = System.currentTimeMillis()
        // The snapshot of every layer in canvasLayout is taken on the calling thread, before
        // launchIO. Only the file write is deferred.
        val bitmap = binding.canvasLayout.drawToBitmap()
        // The timestamp keeps repeated names apart, e.g. name "cat" at time 1234 gives
        // "cat-1234.png".
        val saveFileName = "$inputVal-$nowTime.png"
        launchIO {
            bitmap.saveBitmapToFile(saveFileName,saveCallback(inputVal, nowTime))
        }
    }

    private suspend fun Bitmap.saveBitmapToFile(
        fileName: String,
        callback:  suspend (filePath: String, isSuccess: Boolean) -> Unit,

    ) {
        // The file lives in app-private storage. If the name contains a slash, the parent
        // directories are created first.
        val file = File(filesDir, fileName)
        // Directory creation, stream opening and compression failures are all caught here instead
        // of escaping the coroutine. PNG is lossless, so the quality value 100 has no effect.
        val result = runCatching {
            file.parentFile?.run {
                if (!exists()) {
                    mkdirs()
                }
            }
            FileOutputStream(file).use { outputStream ->
                compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        }
        // The callback runs exactly once: with false on failure and true on success, both times
        // with the full path.
        result.onFailure {
            LoggerUtils.e(it,"保存失败")
            callback(file.path,false)
        }
        result.onSuccess { callback(file.path,true) }
    }


    /**
     * The layer manager must exist before initButton, which hands it to LayerPopup. The pen list
     * starts with its first entry selected.
     */
    override fun initView() {
        changeBarState(createBarStateListener())
        setRootStatusBarPadding()
        drawLayerManager = DrawLayerManager()
        drawLayerManager.init(binding.canvasLayout)

        paintAdapter.setNewData(DrawConstant.pen)
        paintAdapter.setSelectItem(0)

        initButton()
        initDrawView()

        AdUtils.getInstance().loadInformationFlowAd(this,binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()

    }



    private fun initDrawView() {
        // The first layer is created once the canvas has been measured
        binding.canvasLayout.doOnPreDraw {
            drawLayerManager.run {
                mDrawView = addNewLayer(mPaintId, mPaintSize, mPaintColor)
                // A selected layer takes the activity's current size and color, so the brush does
                // not change when switching layers.
                addLayerSelectedListener {
                    mDrawView = it
                    mDrawView.setPaintSize(this@PaintActivity2.mPaintSize)
                    mDrawView.setPaintColor(this@PaintActivity2.mPaintColor)
                }
            }
        }
    }

    /**
     * Within this run block the receiver is the LayerPopup, so showPopupWindow in the layer button
     * opens the layer popup. The nested MenuPopup.run shadows it for the title-bar icon.
     */
    private fun initButton() = LayerPopup(this, drawLayerManager).run {
        setLayerAddListener {
            // A new layer becomes the active one and starts with the current brush.
            mDrawView = drawLayerManager.addNewLayer(mPaintId, mPaintSize, mPaintColor)
        }


        MenuPopup(this@PaintActivity2).run {
            initMenuButton()
            binding.titleBar.setRightIconClick {
                showPopupWindow(it)
            }
        }

        binding.iv1Pen.setOnClickListener {
            this@PaintActivity2.updateToolBarSelectState(it)
            showPenDialog()
        }

        binding.iv2Color.setOnClickListener {
            this@PaintActivity2.updateToolBarSelectState(it)
            showColorPickerDialog()
        }



        binding.iv3Erasers.setOnClickListener {
            eraserPaint()
            this@PaintActivity2.updateToolBarSelectState(it)
        }


        binding.iv4Layer.setOnClickListener {
            showPopupWindow(it)
            this@PaintActivity2.updateToolBarSelectState(it)
        }

        binding.iv4Undo.setOnClickListener {
            mDrawView.undo() // 撤销
        }

        binding.iv5Redo.setOnClickListener {
            mDrawView.redo() // 重做
        }
    }

    private fun showColorPickerDialog() {
        CustomDialog.show(colorPickerDialogBinder(R.layout.dialog_draw_color,this@PaintActivity2))
            .apply {
                setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {

                    override fun onShow(dialog: CustomDialog) {
                        super.onShow(dialog)
                    }

                    // On close, the color button's highlight is toggled back, and mPaintColor is
                    // applied to the active layer and redrawn.
                    override fun onDismiss(dialog: CustomDialog) {
                        super.onDismiss(dialog)
                        updateToolBarSelectState(binding.iv2Color)
                        mDrawView.setPaintColor(mPaintColor)
                        mDrawView.invalidate()
                    }
                })
                isCancelable = true
                maskColor = Color.parseColor("#77000000")
            }
    }



    private fun showPenDialog() {
        CustomDialog.show(penDialogBinder(R.layout.dialog_draw_pen,this@PaintActivity2))
            .apply {
                setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                    override fun onShow(dialog: CustomDialog) {
                        super.onShow(dialog)
                    }

                    override fun onDismiss(dialog: CustomDialog) {
                        super.onDismiss(dialog)
                        updateToolBarSelectState(binding.iv1Pen)
                    }
                })
                isCancelable = true
                maskColor = Color.parseColor("#77000000")
            }

    }

    /**
     * The color button toggles independently of the others, and the remaining three behave as a
     * radio group. For example, with pen selected, clicking eraser sets pen false and eraser true,
     * while the color button keeps its state.
     */
    private fun updateToolBarSelectState(view: View) {
        if (view == binding.iv2Color) {
            view.isSelected = !view.isSelected
        }
        tools.forEach {
            if (it == binding.iv2Color) {
                return@forEach
            }
            it.isSelected = it == view
        }
    }

    /**
     * Replaces the current layer's view with a fresh one built from the current brush, carrying
     * over the old bitmap. It also rewires the stroke counter, so index 3 shows the title "绘制3笔".
     */
    internal fun resetDrawView() {
        val oldBitmap = mDrawView.getmBitmap()
        mDrawView = drawLayerManager.updateCurrentLayer(mPaintId, mPaintSize, mPaintColor)
        mDrawView.setmBitmap(oldBitmap)
        mDrawView.setTimesChangeListener { index ->
            binding.run {
                titleBar.setTitle("绘制${index}笔")
            }
        }
        mDrawView.setPaintSize(mPaintSize)
    }

    /**
     * Created on first use in initView, where it receives the pen list.
     */
    internal val paintAdapter by lazy { PaintAdapter() }

    private fun eraserPaint() {
        mDrawView.setEraserMode() // 开启橡皮擦模式
    }



}

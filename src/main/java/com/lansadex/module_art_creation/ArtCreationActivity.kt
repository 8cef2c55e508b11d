/*
 * Hosts a layered drawing screen: a DrawLayerManager owns the stacked DrawView layers inside
 * canvasLayout, and mDrawView always points at the layer that the tool buttons, the undo and redo
 * buttons and the paint settings act on. The layer list and the manager stay in sync through the
 * manager's layerData flow, which drives the layer adapter, while draw and undo/redo callbacks
 * refresh thumbnails and button states. initView must run its steps in order, because the manager
 * is created before the adapters register listeners on it, and the first layer is added only after
 * canvasLayout has been measured. Saving snapshots the whole canvas, writes a PNG into the app's
 * private artwork folder and then hands the same bitmap to MediaUtils.
 */
package com.lansadex.module_art_creation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_dialog.getDp
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_art_creation.databinding.AcActivityArtCreationBinding
import com.lansadex.module_art_creation.databinding.AcItemColorBinding
import com.lansadex.module_art_creation.databinding.AcItemLayerBinding
import com.module.paint.ui.DrawLayerManager
import com.module.paint.view.DrawView
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * 创作页面
 */
internal class ArtCreationActivity : BaseActivity<BaseViewModel, AcActivityArtCreationBinding>(
    AcActivityArtCreationBinding::inflate
) {

    /**
     * The layer every paint, eraser, size, color, undo and redo action goes to; it is reassigned
     * whenever a layer is added, selected or deleted, and stays null until the first layer exists.
     */
    var mDrawView: DrawView? = null

    /**
     * Passed to every addNewLayer call; nothing in this class changes it from 0.
     */
    var mPaintId = 0

    var mPaintColor = Color.BLACK //画笔颜色

    /**
     * Updated live while the seek bar moves, so layers added later start with the latest size even
     * before the current layer receives it.
     */
    var mPaintSize = 30 // 画笔大小


    /**
     * Created in initView; onDestroy relies on initView having run so this is initialized.
     */
    private lateinit var drawLayerManager: DrawLayerManager

    /**
     * Lazy because the binding does not exist when the activity is constructed; order matters only
     * for iteration in changeToolsSelectState.
     */
    private val toolsView: List<ImageView> by lazy {
        return@lazy listOf(
            binding.iv1Paint, // 画笔
            binding.iv2Color, // 颜色
            binding.iv3Erasers, // 橡皮
            binding.iv4Clear // 清空
        )
    }

    //输出目录
    private val outputPath: String by lazy {
        // Resolved lazily, since filesDir needs an attached context and is not available at
        // construction time.
        filesDir.path + File.separator + "artwork"
    }

    private lateinit var layerAdapter: BindingRvSelectAdapter<DrawLayerManager.LayerData, AcItemLayerBinding>

    override fun onDestroy() {
        super.onDestroy()
        drawLayerManager.release()
    }

    override fun initView() {
        initDisplay()

        DialogBuilder(this)

        drawLayerManager = DrawLayerManager()
        // The manager is given the container it manages; layer views are added to canvasLayout
        // through it.
        drawLayerManager.init(binding.canvasLayout)

        initSizeSeekBar()

        initButton()

        initColorAdapter()

        initLayerAdapter()

        initDrawView()
    }

    private fun initDrawView() {
        //这里必须要等DrawView加载完成后再添加初始的图层
        binding.canvasLayout.doOnPreDraw {
            drawLayerManager.apply {
                // The measured size is handed over before addNewLayer so that the first layer is
                // created at the container's real size rather than 0x0.
                setMLayoutWidth(it.measuredWidth)
                setMLayoutHeight(it.measuredHeight)
                //初始默认图层
                mDrawView = addNewLayer(mPaintId, mPaintSize, mPaintColor)
                mDrawView?.setPaint(mPaintSize, mPaintColor)
            }
            // The first emission is the initial single layer, so it selects row 0; every later
            // emission (add or delete) selects and scrolls to the last row, for example a list of
            // 3 layers selects index 2.
            var flag = true // 增加新图层时自动滑动到底部的条件
            // collectLatest drops a pending UI update if a newer layer list arrives first, so the
            // adapter always ends on the latest list.
            launch {
                drawLayerManager.layerData.collectLatest { dataList ->
                    withMain {
                        layerAdapter.diffData(dataList)
                        if (flag) {
                            layerAdapter.setSelectItem(0)
                            flag = false
                        } else {
                            layerAdapter.setSelectItem(dataList.size - 1)
                            binding.rvLayer.scrollToPosition(dataList.size - 1)
                        }
                    }
                }
            }
        }
    }

    private fun initLayerAdapter() {
        layerAdapter = object : BindingRvSelectAdapter<DrawLayerManager.LayerData, AcItemLayerBinding>() {
            override fun getItemBinding(parent: ViewGroup): AcItemLayerBinding {
                return AcItemLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<AcItemLayerBinding>, item: DrawLayerManager.LayerData) {
                // The selected layer row gets a 2dp stroke around its thumbnail and the others
                // none.
                val isSelect = isSelected(holder.bindingAdapterPosition)
                val binding = holder.binding

                binding.apply {
                    itemImg.setStrokeWidth(if (isSelect) 2f.getDp() else 0f)
                    // The thumbnail shows the layer's own bitmap, so calling notifyItemChanged on
                    // a row redraws it with the latest strokes.
                    itemImg.setImageBitmap(item.drawView.getmBitmap())
                    itemVisible.isSelected = item.visible
                    // Toggles the layer through the manager first, then rebinds only this row so
                    // the eye icon reflects the new visible flag.
                    itemVisible.setOnClickListener {
                        drawLayerManager.changeLayerVisibility(item)
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }

                    itemMenu.setOnClickListener {
                        DialogBuilder(this@ArtCreationActivity).createTipDialogBuilder()
                            .setTitleText("提示")
                            .setMessageText("图层删除后不可恢复\n是否确认删除？")
                            .setOkButtonText("删除")
                            .setOkButtonBackground(R.drawable.draw_dialog_ok_background)
                            .setOkButtonClickListener {
                                // The layer is removed only after confirmation. The updated layer
                                // list then selects the last layer, and the tools follow the
                                // manager's current layer.
                                drawLayerManager.removeLayer(item)
                                mDrawView = drawLayerManager.currentDrawView
                            }
                            .show(supportFragmentManager)
                    }
                }
            }
        }

        // Tapping a row makes the manager switch layers, and the tools are then pointed at the
        // manager's current view.
        layerAdapter.setOnClickListener {
            drawLayerManager.selectLayer(it)
            mDrawView = drawLayerManager.currentDrawView
        }

        binding.rvLayer.adapter = layerAdapter

        // Fires as the user draws; only the selected row is rebound, so only the active layer's
        // thumbnail is refreshed.
        drawLayerManager.setDrawListener {
            val index = layerAdapter.selectedItem?.first
            layerAdapter.notifyItemChanged(index!!)
        }

        /**
         * 当前DrawView是否可以撤销，重做的回调
         */
        drawLayerManager.setUndoRedoListener(object : DrawLayerManager.UndoRedoListener {
            // isSelected on the icons is used as the enabled look, true when the current layer has
            // history to undo or redo.
            override fun canUndo(canUndo: Boolean) {
                binding.ivUndo.isSelected = canUndo
            }

            override fun canRedo(canRedo: Boolean) {
                binding.ivRedo.isSelected = canRedo
            }
        })
    }

    private fun initSizeSeekBar() {
        // Progress is set before the max of 200; this works because the starting value of 30 lies
        // within the SeekBar's default range as well.
        binding.sizeSeekBar.progress = mPaintSize
        binding.tvSize.text = mPaintSize.toString()
        binding.sizeSeekBar.max = 200
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvSize.text = progress.toString()
                mPaintSize = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // The size is pushed to the layer only when the drag ends, avoiding a paint update on
            // every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mDrawView?.setPaintSize(mPaintSize)
            }
        })
    }

    private fun initButton() {
        binding.ivBack.setOnClickListener { finish() }

        binding.iv1Paint.setOnClickListener {
            changeToolsSelectState(it)
            // The mode is set on every tap, even when the tap deselects the paint button and
            // closes its panel.
            mDrawView?.setDrawMode()
        }

        binding.iv2Color.setOnClickListener {
            changeToolsSelectState(it)
        }

        binding.iv3Erasers.setOnClickListener {
            changeToolsSelectState(it)
            mDrawView?.setEraserMode()
        }

        binding.iv4Clear.setOnClickListener {
            changeToolsSelectState(it)
            DialogBuilder(this).createTipDialogBuilder()
                .setTitleText("提示")
                .setMessageText("清空后不可恢复\n是否确认清空?")
                .setOkButtonText("清空")
                .setOkButtonBackground(R.drawable.draw_dialog_ok_background)
                .setOkButtonClickListener {
                    // Acts through the manager rather than mDrawView, so the clear runs only after
                    // the user confirms.
                    drawLayerManager.clearAll()
                }
                .show(supportFragmentManager)
        }

        binding.ivRedo.setOnClickListener {
            mDrawView?.redo()
        }

        binding.ivUndo.setOnClickListener {
            mDrawView?.undo()
        }

        binding.tvSave.setOnClickListener {
            launch {
                // The snapshot is taken from the whole container, so it composes all layer views
                // as they are shown, hidden layers excluded.
                val bitmap = binding.canvasLayout.drawToBitmap()
                saveBitmap(bitmap)
            }
        }

        binding.tvAddLayer.setOnClickListener {
            // The new layer becomes the active one immediately; the list update that follows
            // selects and scrolls to it as the last row.
            mDrawView = drawLayerManager.addNewLayer(mPaintId, mPaintSize, mPaintColor)
        }
    }

    /**
     * Runs the file work on the IO dispatcher; the caller must already hold the bitmap, since
     * drawing the view is done before this call.
     */
    suspend fun saveBitmap(bitmap: Bitmap) {
        withIO {
            //保存实际图片
            val picName = UUID.randomUUID().toString()
            // Creates the artwork folder on first save; if the folder already exists the call
            // changes nothing.
            File(outputPath).mkdirs()
            // A random UUID name keeps each save from overwriting an earlier one, e.g.
            // artwork/<uuid>.png.
            val filePath = outputPath + File.separator + picName + ".png"
            FileOutputStream(filePath).use {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    it
                )
            }
            // The outcome of the MediaUtils export is reported by its callback, which hops back to
            // the main thread before a dialog is shown.
            MediaUtils.saveBitmap(this@ArtCreationActivity,
                bitmap, onCompressImageFileListener = { isSuccess, _ ->
                    launchMain {
                        showDownLoadCompleteDialog(isSuccess)
                    }
                })
        }
    }

    /**
     * Offers a second export of an already saved bitmap through MediaUtils from the dialog's
     * cancel button, reporting the result the same way as saveBitmap.
     */
    private fun showSaveCompleteDialog(bitmap: Bitmap) {
        DialogBuilder(this).createTipDialogBuilder()
            .setTitleText("提示")
            .setMessageText("图片保存成功\n可在我的作品夹中查看")
            .setCancelButtonText("下载到手机")
            .setOkButtonBackground(R.drawable.draw_dialog_ok_background)
            .setCancelButtonClickListener {
                launchIO {
                    MediaUtils.saveBitmap(this@ArtCreationActivity,
                        bitmap, onCompressImageFileListener = { isSuccess, _ ->
                            launchMain {
                                showDownLoadCompleteDialog(isSuccess)
                            }
                        })
                }
            }
            .show(supportFragmentManager)
    }

    /**
     * One closing button; the message is picked only from isSuccess, for example false shows the
     * failure text.
     */
    fun showDownLoadCompleteDialog(isSuccess: Boolean) {
        DialogBuilder(this).createTipDialogBuilder()
            .isSingleButton(true)
            .setTitleText("提示")
            .setMessageText(if (isSuccess) "图片下载成功" else "图片下载失败")
            .setMessageTextColor("#333333".toColorInt())
            .setOkButtonTextColor("#333333".toColorInt())
            .setOkButtonText("关闭")
            .setOkButtonBackground(R.drawable.draw_dialog_cancel_background)
            .show(supportFragmentManager)
    }

    /**
     * 工具选中变化
     */
    private fun changeToolsSelectState(view: View) {
        toolsView.forEach {
            // A tool becomes selected only if it was tapped and was not already selected, so
            // tapping the active tool deselects all four; tapping the color button while paint is
            // active leaves only color selected.
            it.isSelected = it == view && !it.isSelected
        }

        // These flags read the state after the toggle above, so a second tap on the same button
        // counts as not selected and closes its panel.
        val isPaintSelect = (view == binding.iv1Paint) && view.isSelected
        val isColorSelect = (view == binding.iv2Color) && view.isSelected

        // At most one of the size and color panels is shown at a time; any other tool, or a
        // deselecting tap, hides both.
        if (isPaintSelect) {
            hideViewIfVisible(binding.colorLayout)
            showViewWithAnimation(binding.sizeLayout)
        } else {
            if (isColorSelect) {
                hideViewIfVisible(binding.sizeLayout)
                showViewWithAnimation(binding.colorLayout)
            } else {
                hideViewIfVisible(binding.sizeLayout)
                hideViewIfVisible(binding.colorLayout)
            }
        }
    }

    /**
     * Guards against running the hide animation on a panel that is already gone, which would
     * briefly show it fading out.
     */
    private fun hideViewIfVisible(view: View) {
        if (view.visibility == View.VISIBLE) {
            hideViewWithAnimation(view)
        }
    }

    /**
     * The back button, divider and save button are registered as top views and the toolbar as the
     * bottom view, with a light navigation bar requested.
     */
    private fun initDisplay() {
        changeBarState {
            copy(isLightNavigationBar = true)
        }

        binding.run {
            setTopView(ivBack)
            setTopView(v1)
            setTopView(tvSave)
            setBottomView(toolsLayout)
        }
    }

    private fun initColorAdapter() {
        val adapter = object : BindingRvSelectAdapter<Int, AcItemColorBinding>() {
            override fun getItemBinding(parent: ViewGroup): AcItemColorBinding {
                return AcItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<AcItemColorBinding>, item: Int) {
                val isSelect = isSelected(holder.bindingAdapterPosition)
                val binding = holder.binding
                binding.apply {
                    itemColor.setImageDrawable(ColorDrawable(item))
                    itemSelect.showOrHide(isSelect)
                }
            }
        }
        // The head view is a separate first item, and its taps go to setHeaderClickListener rather
        // than to the color click listener.
        adapter.setHeadView(R.layout.ac_item_color_head)

        val mData = listOf(
            "#000000",
            "#FFFFFF",
            "#EBAFFF",
            "#7269C7",
            "#91CBFD",
            "#FFD366",
            "#ACFF66",
            "#66FFCC",
            "#669AFF"
        ).map { it.toColorInt() }.toMutableList()

        adapter.setNewData(mData)
        // Index 1 is selected both at startup and after a custom color is inserted at the front of
        // the list.
        adapter.setSelectItem(1)

        //自定义颜色弹窗
        val customColorPopup = CustomColorPopup(this)
        customColorPopup.setAddEvent {
            // New custom colors go to the front of the list and become the paint color at once, so
            // repeated additions push the presets further back.
            mData.add(0, it)
            adapter.setNewData(mData)
            adapter.setSelectItem(1)
            mPaintColor = it
            mDrawView?.setPaintColor(mPaintColor)
        }
        // Opening the custom color popup clears the highlighted swatch, since the color about to
        // be picked is not yet in the list.
        adapter.setHeaderClickListener {
            adapter.clearSelections()
            customColorPopup.showPopupWindow(binding.colorLayout)
        }

        // Picking a swatch updates the stored color for future layers and applies it to the active
        // layer.
        adapter.setOnClickListener {
            mPaintColor = it
            mDrawView?.setPaintColor(mPaintColor)
        }

        binding.rvColor.adapter = adapter
    }

    private fun showViewWithAnimation(view: View) {
        // 创建平移动画（从底部滑入）
        val translationY = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        // 创建缩放动画（从小放大）
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        // If the panel has never been laid out, its height is 0, so the slide covers no distance
        // and only the scale and fade are visible.
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        // 创建渐显动画
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        // 组合动画
        val animatorSet = AnimatorSet().apply {
            playTogether(translationY, scaleX, scaleY, alpha)
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

        // 动画开始前显示View
        view.visibility = View.VISIBLE
        // Visibility is set before the animation starts, otherwise a GONE view would animate
        // without being drawn.
        animatorSet.start()
    }

    private fun hideViewWithAnimation(view: View) {
        // 创建平移动画（向底部滑出）
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        // 创建缩放动画（从大到小）
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f)
        // 创建渐隐动画
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

        // 组合动画
        val animatorSet = AnimatorSet().apply {
            playTogether(translationY, scaleX, scaleY, alpha)
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

        // 设置监听器，动画结束后隐藏View
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator){}

            override fun onAnimationEnd(animation: Animator) {
                // The view is set to GONE only at the end, so the slide-out stays visible;
                // translation, scale and alpha are left at their end values, and the show
                // animation resets them from its own start values.
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator){}

            override fun onAnimationRepeat(animation: Animator){}
        })
        animatorSet.start()
    }
}

/*
 * Builds the content of the paint screen's dialogs and runs the save and export steps. The pen and
 * colour binders write straight into PaintActivity2's pen fields. The message and name dialogs
 * share two fill helpers that set the text and buttons, and their OK buttons hand on to the menu
 * listener or the Menu*Click handlers. exportCoroutine and saveCallback are suspend code that does
 * its view and toast work inside withMain or launchMain.
 */
package com.module.paint.ui

import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.lib_base.app.BarState
import com.lansadex.lib_base.utils.DialogUtils.DialogHolder
import com.lansadex.lib_base.utils.MediaUtils
import com.module.paint.R
import com.ricky.color_picker.api.OnColorSelectedListener
import com.ricky.color_picker.ui.ColorWheelPickerView

/**
 * Returns a lambda with BarState as receiver that asks for a dark status bar font.
 */
fun createBarStateListener(): BarState.() -> BarState = { statusBarDarkFont(true) }

/** The pen dialog: choosing a pen kind replaces the current layer's pen; the bar sets the size. */
fun penDialogBinder(layout: Int, activity: PaintActivity2) = object : OnBindView<CustomDialog>(layout) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // The adapter belongs to the activity, so the same instance is reused each time the dialog
        // opens. Its click listener is set again on each bind.
        v.findViewById<RecyclerView>(R.id.rv)!!.adapter = activity.paintAdapter
        activity.paintAdapter.setOnClickListener { pen ->
            activity.mPaintId = pen.paintId
            activity.resetDrawView()
        }
        val size = v.findViewById<TextView>(R.id.tv_size)!!
        size.text = activity.mPaintSize.toString()
        v.findViewById<SeekBar>(R.id.size_seek_bar)!!.apply {
            // The bar runs from 0 to 100 and starts at the current size. Each change updates
            // mPaintSize, the live view's pen size and the label together.
            max = 100
            progress = activity.mPaintSize
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    activity.mPaintSize = progress
                    activity.mDrawView.setPaintSize(progress)
                    size.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }
}

/** The colour dialog: the colour picked on the wheel becomes the activity's paint colour. */
fun colorPickerDialogBinder(layout: Int, activity: PaintActivity2) = object : OnBindView<CustomDialog>(layout) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val preview = v.findViewById<View>(R.id.v_color)!!
        preview.setBackgroundColor(activity.mPaintColor)
        v.findViewById<ColorWheelPickerView>(R.id.color_picker_view)!!
            .setOnColorSelectedListener(object : OnColorSelectedListener {
                // While the wheel is being dragged only the preview changes; mPaintColor is
                // written once the colour is settled.
                override fun onColorSelecting(color: Int) = preview.setBackgroundColor(color)

                override fun onColorSelected(color: Int) {
                    activity.mPaintColor = color
                    preview.setBackgroundColor(color)
                }
            })
        v.findViewById<View>(R.id.tv_ok)!!.setOnClickListener { dialog.dismiss() }
    }
}

/** Puts the canvas picture into the gallery under the name and tells the user how it went. */
suspend fun exportCoroutine(activity: PaintActivity2, fileName: String) {
    // drawToBitmap needs a view that has been laid out. It captures the whole canvasLayout, so all
    // visible layers come out merged in one bitmap.
    val bitmap = activity.withMain { activity.binding.canvasLayout.drawToBitmap() }
    MediaUtils.saveBitmap(activity, bitmap, name = fileName, result = { isSuccess, _ ->
        activity.launchMain { activity.showToast(if (isSuccess) "导出成功" else "导出失败") }
    })
}

/** After the PNG was written: a row for it in the drawings table, and a word to the user. */
internal fun PaintActivity2.saveCallback(inputVal: String, nowTime: Long): suspend (String, Boolean) -> Unit =
    { filePath, isSuccess ->
        if (isSuccess) dao.insert(Drawings(inputVal, filePath, nowTime))
        withMain { showToast(if (isSuccess) "保存成功" else "保存失败") }
    }

/**
 * Shared by the four message dialogs: cancel only dismisses, and OK is left to the caller, which
 * decides whether the dialog closes.
 */
private fun fillMessageDialog(dialog: DialogHolder, message: String, onOk: View.OnClickListener) {
    dialog.view.findViewById<TextView>(R.id.tv_message)!!.text = message
    dialog.view.findViewById<View>(R.id.tv_ok)!!.setOnClickListener(onOk)
    dialog.view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
}

/**
 * OK passes the dialog on to onClearCanvas, so closing it is that listener's job; with no
 * listener, OK does nothing.
 */
fun clearMessageDialog(dialog: DialogHolder, popup: MenuPopup) =
    fillMessageDialog(dialog, "确定清空画布吗？清空后不可恢复") { popup.menuEventListener?.onClearCanvas(dialog) }

fun newMessageDialogClick(dialog: DialogHolder, popup: MenuPopup) =
    fillMessageDialog(dialog, "新建画布前，先保存当前画作", MenuNewClick(dialog, popup))

fun saveMessageDialog(dialog: DialogHolder, popup: MenuPopup) =
    fillMessageDialog(dialog, "保存当前画作到我的画作？", MenuSaveClick(dialog, popup))

fun exportMessageDialog(dialog: DialogHolder, popup: MenuPopup) =
    fillMessageDialog(dialog, "导出当前画作到相册？", MenuExportClick(dialog, popup))

/**
 * The name is read when OK is pressed, not when the dialog opens, and it is passed on exactly as
 * typed, even when empty.
 */
private fun fillSaveDialog(dialog: DialogHolder, onName: (String) -> Unit) {
    val name = dialog.view.findViewById<EditText>(R.id.et_name)!!
    dialog.view.findViewById<View>(R.id.tv_ok)!!.setOnClickListener { onName(name.text.toString()) }
    dialog.view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
}

/** New saves under the name like save does (onSave saves, then clears the canvas). */
fun newSaveDialog(dialog: DialogHolder, popup: MenuPopup) = saveSaveDialog(dialog, popup)

fun saveSaveDialog(dialog: DialogHolder, popup: MenuPopup) =
    fillSaveDialog(dialog) { popup.menuEventListener?.onSave(dialog, it) }

fun exportSaveDialog(dialog: DialogHolder, popup: MenuPopup) =
    fillSaveDialog(dialog) { popup.menuEventListener?.onExport(dialog, it) }

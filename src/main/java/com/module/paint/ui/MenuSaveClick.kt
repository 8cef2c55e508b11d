package com.module.paint.ui

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.utils.DialogUtils
import com.module.paint.R

/**
 * Click handler that opens a non-cancelable save dialog, set up by saveSaveDialog with the
 * MenuPopup, and then closes the dialog it was attached to.
 */
class MenuSaveClick(private val dialog:DialogUtils.DialogHolder,private val popup: MenuPopup):View.OnClickListener{
  override fun onClick(v: View?) {
    DialogUtils.createCustomDialog(R.layout.dialog_draw_save) { saveDialog ->
      saveSaveDialog(saveDialog, popup)
    }.setCancelable(false)
      .setMaskColor(Color.parseColor("#77000000"))
    // Runs after the save dialog is created.
    dialog.dismiss()
  }
}

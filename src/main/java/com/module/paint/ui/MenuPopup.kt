/*
 * Drop-down menu popup with four entries: clear, new, save and export. Each entry opens a
 * non-cancelable dialog_draw_message confirmation, filled in by a helper that receives this popup,
 * and then dismisses the popup. The helpers reach the host through menuEventListener, which stays
 * null until setMenuEventListener is called. It slides in from the top with an overshoot and
 * slides back out to the top.
 */
package com.module.paint.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import com.lansadex.lib_base.utils.DialogUtils
import com.module.paint.R
import com.module.paint.databinding.PopupDrawMenuBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MenuPopup(context: Context) : BasePopupWindow(context) {
  /**
   * Each callback gets the open dialog holder so the implementer can close it. onExport and onSave
   * also receive a name.
   */
  interface MenuEventListener {

    fun onClearCanvas(dialog: DialogUtils.DialogHolder)

    fun onExport(dialog: DialogUtils.DialogHolder, name: String)

    fun onSave(dialog: DialogUtils.DialogHolder, name: String)
  }

  /**
   * The internal getter lets same-module dialog helpers read it, while only setMenuEventListener
   * can assign it.
   */
  internal var menuEventListener: MenuEventListener? = null
    private set

  init {
    val view=createPopupById(R.layout.popup_draw_menu)
    contentView=view
    setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
    setPopupGravity(Gravity.END or Gravity.BOTTOM)
    // Moves the popup 12dp down from its end-bottom alignment to the anchor.
    setOffsetY(dipToPx(12f).toInt())
  }

  fun setMenuEventListener(menuEventListener: MenuEventListener) {
    this.menuEventListener = menuEventListener
  }


  override fun onViewCreated(contentView: View) {
    PopupDrawMenuBinding.bind(contentView).apply {
      tv1Clear.setOnClickListener {
        // Creates the confirmation dialog first and then closes the menu. The other three entries
        // follow the same order.
        showClearDialog()
        dismiss()
      }
      tv2New.setOnClickListener {
        showNewDialog()
        dismiss()
      }
      tv3Save.setOnClickListener {
        showSaveDialog()
        dismiss()
      }
      tv4Export.setOnClickListener {
        showExportDialog()
        dismiss()
      }
    }
  }

  private fun showExportDialog() {
    DialogUtils.createCustomDialog(R.layout.dialog_draw_message) { dialog ->
      exportMessageDialog(dialog, this)
    }.setCancelable(false)
      .setMaskColor(Color.parseColor("#77000000"))
  }

  private fun showSaveDialog() {
    DialogUtils.createCustomDialog(R.layout.dialog_draw_message) { dialog ->
      saveMessageDialog(dialog, this)
    }.setCancelable(false)
      .setMaskColor(Color.parseColor("#77000000"))
  }

  private fun showNewDialog() {
    DialogUtils.createCustomDialog(R.layout.dialog_draw_message) { dialog ->
      newMessageDialogClick(dialog, this)
    }.setCancelable(false)
      .setMaskColor(Color.parseColor("#77000000"))
  }

  private fun showClearDialog() {
    DialogUtils.createCustomDialog(R.layout.dialog_draw_message) { dialog ->
      clearMessageDialog(dialog, this)
    }.setCancelable(false)
      .setMaskColor(Color.parseColor("#77000000"))
  }

  override fun onCreateShowAnimation(): Animation {
    val set = AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.FROM_TOP)
      .toShow()
    // A tension of 6 makes the slide-in go past its final position before settling.
    set.interpolator = OvershootInterpolator(6f)
    return set
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.TO_TOP)
      .toDismiss()
  }

}

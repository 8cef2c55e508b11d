/*
 * Popup that lists the layers of a DrawLayerManager next to its anchor. onViewCreated builds the
 * row adapter, which highlights the current layer and dims hidden ones. Tapping a row selects that
 * layer through the manager, and each row's menu icon opens a settings dialog handled by
 * layerSettingDialog. Rows are refreshed by collecting drawLayerManager.layerData in the hosting
 * context's lifecycleScope. Adding a layer is left to the listener given to setLayerAddListener.
 */
package com.module.paint.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import android.view.animation.Animation
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.module.paint.R
import com.module.paint.databinding.ItemDrawLayerBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LayerPopup(context: Context,internal val drawLayerManager: DrawLayerManager):BasePopupWindow(context) {

  init {
    setContentView(createPopupById(R.layout.popup_draw_layer))
    setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
    setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
    // A negative Y offset raises the popup 29dp from its gravity position relative to the anchor.
    setOffsetY(dipToPx(-29f).toInt())
  }



   /**
    * Assigned only in onViewCreated, so reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   lateinit var layerAdapter : BindingRvAdapter<DrawLayerManager.LayerData,ItemDrawLayerBinding>
     private set
  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.FROM_BOTTOM)
      .toShow()
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(TranslationConfig.TO_BOTTOM)
      .toDismiss()
  }

  override fun onViewCreated(contentView: View) {
    layerAdapter = object : BindingRvAdapter<DrawLayerManager.LayerData, ItemDrawLayerBinding>() {
      override fun getItemBinding(parent: ViewGroup) =
        ItemDrawLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

      override fun onBind(holder: BaseBindingHolder<ItemDrawLayerBinding>, item: DrawLayerManager.LayerData) {
        // A row counts as current when its drawView equals the manager's currentDrawView, and only
        // that row gets the translucent tint.
        val current = item.drawView == drawLayerManager.currentDrawView
        holder.binding.root.setBackgroundColor(if (current) 0x33FF6F61 else Color.TRANSPARENT)
        holder.binding.img.setImageBitmap(item.drawView.getmBitmap())
        // Hidden layers still show their bitmap, at 30% opacity.
        holder.binding.img.alpha = if (item.visible) 1f else 0.3f
        // The label comes from the row's adapter position plus one, so the first row reads 图层1 and
        // labels follow list order, not any stored id.
        holder.binding.name.text = "图层${holder.bindingAdapterPosition + 1}"
        holder.binding.menu.setOnClickListener { showMenuDialog(item, holder) }
      }
    }
    layerAdapter.setOnClickListener {
      drawLayerManager.selectLayer(it)
      // Rebinds every row so the highlight moves from the old current layer to the new one.
      layerAdapter.notifyDataSetChanged()
    }
    contentView.findViewById<RecyclerView>(R.id.rv)!!.adapter = layerAdapter
    // Tapping add does nothing until a listener has been set.
    contentView.findViewById<View>(R.id.tv_add)!!.setOnClickListener { layerAddListener?.onAdd() }
    (context as LifecycleOwner).lifecycleScope.launch {
      // The context must be a LifecycleOwner or the cast throws. Each emission replaces the
      // adapter data, and collection lasts until that owner's lifecycleScope is cancelled, not
      // until the popup is dismissed.
      drawLayerManager.layerData.collect { layerAdapter.setNewData(it) }
    }
  }


  fun interface LayerAddListener {
    fun onAdd()
  }

  private var layerAddListener: LayerAddListener? = null

  fun setLayerAddListener(layerAddListener: LayerAddListener) {
    this.layerAddListener = layerAddListener
  }



  /**
   * Declared on the adapter so layerSettingDialog gets the adapter, this popup, the item and its
   * holder together. The dialog can be cancelled.
   */
  private fun BindingRvAdapter<DrawLayerManager.LayerData,ItemDrawLayerBinding>.showMenuDialog(
    item: DrawLayerManager.LayerData,
    holder: BaseBindingHolder<ItemDrawLayerBinding>
  ) {
    DialogUtils
      .createCustomDialog(R.layout.dialog_layer_setting) { dialog ->
        layerSettingDialog(dialog, item, this@LayerPopup, this@showMenuDialog, holder)
      }
      .setCancelable(true)
      .setMaskColor(Color.parseColor("#77000000"))
  }

}

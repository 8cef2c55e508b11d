/*
 * Wires the dialog's two actions to the popup's DrawLayerManager and closes the dialog after
 * either one. The show/hide label is picked from the item's visible flag as it stood when the
 * dialog opened.
 */
package com.module.paint.ui

import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.module.paint.R
import com.module.paint.databinding.ItemDrawLayerBinding

/** A layer's settings: show or hide it, or delete it. */
fun layerSettingDialog(
    dialog: DialogUtils.DialogHolder,
    item: DrawLayerManager.LayerData,
    popup: LayerPopup,
    adapter: BindingRvAdapter<DrawLayerManager.LayerData, ItemDrawLayerBinding>,
    holder: BaseBindingHolder<ItemDrawLayerBinding>,
) {
    dialog.view.findViewById<TextView>(R.id.tv_visible)!!.apply {
        text = if (item.visible) "隐藏图层" else "显示图层"
        setOnClickListener {
            popup.drawLayerManager.changeLayerVisibility(item)
            // The row is redrawn at its current adapter position, because item still holds the old
            // visible value while the manager now stores a changed copy.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
            dialog.dismiss()
        }
    }
    dialog.view.findViewById<View>(R.id.tv_delete)!!.setOnClickListener {
        popup.drawLayerManager.removeLayer(item)
        dialog.dismiss()
    }
}

/*
 * Binds each pen kind to one text row. Selection is kept by the base adapter, and each bind reads
 * it at the holder's adapter position, so the colours follow the chosen pen whenever a row is
 * rebound.
 */
package com.module.paint.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.module.paint.DrawConstant
import com.module.paint.databinding.ItemDrawPenBinding

/** The pen kinds of the pen dialog; the chosen one is highlighted. */
class PaintAdapter : BindingRvSelectAdapter<DrawConstant.Pen, ItemDrawPenBinding>() {
    override fun getItemBinding(parent: ViewGroup) =
        ItemDrawPenBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(holder: BaseBindingHolder<ItemDrawPenBinding>, item: DrawConstant.Pen) {
        holder.binding.root.text = item.name
        val selected = isSelected(holder.bindingAdapterPosition)
        holder.binding.root.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        // Selected rows get white text on the opaque fill 0xFFFF6F61. toInt is needed because that
        // literal is too large for Int, so Kotlin types it as Long.
        holder.binding.root.setBackgroundColor(if (selected) 0xFFFF6F61.toInt() else Color.TRANSPARENT)
    }
}

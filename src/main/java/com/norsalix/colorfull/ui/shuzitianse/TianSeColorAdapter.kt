/*
 * Grid adapter for the colouring screen: each Numbean becomes one cell, shown white with its
 * palette number until filled, then in its own colour. A tap changes isFilled on the bean itself
 * and redraws only that position. After each change the whole list is checked, and onAllFilled
 * runs when every cell is filled.
 */
package com.norsalix.colorfull.ui.shuzitianse

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.norsalix.colorfull.databinding.ItemTianseCellBinding
import com.norsalix.colorfull.util.Numbean
import com.norsalix.colorfull.util.PlayManager

/**
 * The grid of numbered cells. A tap fills a cell whose colour is the chosen one; in colour mode
 * with color -1 (redo) a tap empties it. isFullType shows every cell filled.
 */
class TianSeColorAdapter : BindingRvAdapter<Numbean, ItemTianseCellBinding>() {
    /**
     * The chosen palette colour; in fill mode a tap fills only cells whose colour equals it
     * exactly.
     */
    var color = 0
    var isColorMode = false
    var isFullType = false

    /** Called once every cell is filled. */
    var onAllFilled: (() -> Unit)? = null

    init {
        setOnClickListener2 { bean, position ->
            val filled = when {
                isColorMode && color == -1 -> false
                !isColorMode && bean.color == color -> true
                else -> return@setOnClickListener2
            }
            // A repeat tap on a cell already in that state changes nothing, so the sound and the
            // completion check run only on a real change.
            if (bean.isFilled == filled) return@setOnClickListener2
            bean.isFilled = filled
            notifyItemChanged(position)
            if (filled) PlayManager.getInstance().play()
            // This check runs after every change, so onAllFilled fires again if a cell is emptied
            // and then refilled.
            if (data.all { it.isFilled }) onAllFilled?.invoke()
        }
    }

    override fun getItemBinding(parent: ViewGroup) =
        ItemTianseCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(holder: BaseBindingHolder<ItemTianseCellBinding>, item: Numbean) {
        val shown = isFullType || item.isFilled
        holder.binding.root.setBackgroundColor(if (shown) item.color else Color.WHITE)
        // A filled or fully shown cell shows no number, so only its colour is visible.
        holder.binding.root.text = if (shown) "" else item.number.toString()
    }
}

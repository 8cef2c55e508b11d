/*
 * Remembers one adapter position as selected and redraws only the old and the new row when it
 * changes; isSelected lets a row binder draw the mark.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * BindingRvAdapter with one selected row, kept by adapter position (the header, if any, is 0).
 * A click on a row selects it before the click listener runs.
 */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun isSelected(position: Int) = position == selectedPosition

    /**
     * The position is not checked against the list; the old row is redrawn only if one was
     * selected.
     */
    fun setSelectItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /** The selected adapter position and its item, or null when no row is selected. */
    val selectedItem: Pair<Int, T>?
        get() = data.getOrNull(selectedPosition - headerCount)?.let { selectedPosition to it }

    fun clearSelections() {
        val old = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        onHeaderClick = listener
    }

    /**
     * Selects first, so the listener already sees the new selection.
     */
    override fun onItemClick(adapterPosition: Int) {
        setSelectItem(adapterPosition)
        super.onItemClick(adapterPosition)
    }
}

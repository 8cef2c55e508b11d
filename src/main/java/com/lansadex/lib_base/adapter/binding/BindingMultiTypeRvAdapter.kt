/*
 * Fits the header-aware BindingRvAdapter to lists whose row binding and header setup come as
 * lambdas; itemBinder can be set after construction. A header row exists only once setHeadView has
 * been called.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A header layout followed by item rows. On a grid the header spans headerSpanSize columns.
 */
open class BindingMultiTypeRvAdapter<T, VB : ViewBinding>(
    private val createBinding: (ViewGroup) -> VB,
    private val onHeader: (View) -> Unit,
) : BindingRvAdapter<T, VB>() {

    /**
     * Read on each span lookup, so a change applies at the next layout; e.g. 3 on a three-column
     * grid gives the header a full row.
     */
    var headerSpanSize = 1

    /** Binds an item row; set by the screen that fills the list. */
    var itemBinder: (BaseBindingHolder<VB>, T) -> Unit = { _, _ -> }

    override fun getItemBinding(parent: ViewGroup) = createBinding(parent)

    override fun onBind(holder: BaseBindingHolder<VB>, item: T) = itemBinder(holder, item)

    override fun onBindHeader(holder: RecyclerView.ViewHolder) = onHeader(holder.itemView)

    /**
     * The lookup is installed only if the RecyclerView already has a GridLayoutManager when the
     * adapter is attached; a manager set later keeps its default spans.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (getItemViewType(position) == TYPE_HEADER) headerSpanSize else 1
            }
    }
}

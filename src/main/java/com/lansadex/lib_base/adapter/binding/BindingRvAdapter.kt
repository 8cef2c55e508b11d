/*
 * Keeps items in data and maps adapter positions to them through headerCount, so with a header,
 * adapter position p shows data[p - 1]. Every notify, bind and click path applies that offset.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter of typed rows bound through a ViewBinding, with an optional header layout that takes
 * adapter position 0.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<T> = ArrayList()

    /**
     * 0 means no header; any other value is the layout inflated for the header.
     */
    @LayoutRes
    private var headLayout = 0
    private var onClick: ((T, Int) -> Unit)? = null
    protected var onHeaderClick: (() -> Unit)? = null

    val headerCount get() = if (headLayout != 0) 1 else 0

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun getItemBinding(parent: ViewGroup): VB

    /** Called when the header row is bound. */
    protected open fun onBindHeader(holder: RecyclerView.ViewHolder) {}

    /**
     * A full refresh, since adding or removing the header shifts every row by one.
     */
    fun setHeadView(@LayoutRes layout: Int) {
        headLayout = layout
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Replaces the rows and tells the list only what changed. */
    fun diffData(list: List<T>) {
        val old = ArrayList(data)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Equality serves as both the identity check and the content check, so a changed item
            // counts as a removal plus an insertion; e.g. [a, b] to [a, c] removes b and inserts
            // c.
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == list[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == list[n]
        })
        data.clear()
        data.addAll(list)
        // DiffUtil positions count data rows only, so each one is shifted by headerCount to become
        // an adapter position.
        result.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
            override fun onMoved(from: Int, to: Int) = notifyItemMoved(from + headerCount, to + headerCount)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + headerCount, count, payload)
        })
    }

    /**
     * The index is dropped; use setOnClickListener2 when it is needed. Each of the two calls
     * replaces the other's listener.
     */
    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = { item, _ -> listener(item) }
    }

    /** The position given is the row's index in the data, the header not counted. */
    fun setOnClickListener2(listener: (T, Int) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = data.size + headerCount

    override fun getItemViewType(position: Int) = if (position < headerCount) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            // A plain holder for the header layout, which has no binding.
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(headLayout, parent, false)) {}
        } else {
            BaseBindingHolder(getItemBinding(parent))
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header click goes to onHeaderClick, which only subclasses can set.
            holder.itemView.setOnClickListener { onHeaderClick?.invoke() }
            onBindHeader(holder)
            return
        }
        val bindingHolder = holder as BaseBindingHolder<VB>
        // The position is read at click time, not bind time, so moves made since binding are
        // followed; NO_POSITION, for a row being removed, ignores the click.
        holder.itemView.setOnClickListener {
            val adapterPosition = bindingHolder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
        }
        // e.g. with a header, adapter position 3 binds data[2].
        onBind(bindingHolder, data[position - headerCount])
    }

    /**
     * Subclasses override this to act before the listener; it turns the adapter position into a
     * data index.
     */
    protected open fun onItemClick(adapterPosition: Int) {
        val index = adapterPosition - headerCount
        onClick?.invoke(data[index], index)
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
    }
}

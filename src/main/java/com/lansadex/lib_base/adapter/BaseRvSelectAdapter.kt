/*
 * Keeps the list in data and the selection as an item compared by equality. After setNewData the
 * same item stays selected if it is still present, and all items equal to it show as selected.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of plain layout rows with one selected item; a click selects the item, then the
 * listener runs.
 */
abstract class BaseRvSelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<T> = ArrayList()
    private var selected: T? = null
    private var onClick: ((T) -> Unit)? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /**
     * Before any click selected is null, so nothing matches unless T admits a null item.
     */
    fun isSelected(item: T) = item == selected

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The click uses the item captured at bind time; the full refresh redraws both the old and
        // the new selection before the listener gets the item.
        holder.itemView.setOnClickListener {
            selected = item
            notifyDataSetChanged()
            onClick?.invoke(item)
        }
        onBind(holder.itemView, item, position)
    }
}

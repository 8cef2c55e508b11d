/*
 * Screen helpers for the saved-drawings list. One fills the list adapter from the table rows; the
 * other opens PaintActivity2 when the header is clicked.
 */
package com.module.paint.ui

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.recycler.goActivity

/** Shows the saved drawings: each row its picture and name. */
fun drawingsListUpdate(list: List<Drawings>, activity: DrawingsActivity) {
    // The binder is set before the new data, so every row bound from this list loads its image
    // from the stored file path through Glide.
    activity.adapter.itemBinder = { holder, item ->
        Glide.with(holder.context).load(item.path).into(holder.binding.img)
        holder.binding.name.text = item.name
    }
    activity.adapter.setNewData(list)
}

fun drawingsHeaderClick(activity: DrawingsActivity) = View.OnClickListener {
    activity.goActivity(PaintActivity2::class.java)
}

/*
 * Binds each Int color to a row: a swatch filled with that color, a number, and a marker shown
 * only while that color is selected.
 */
package com.norsalix.colorfull.ui.shuzitianse

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.recycler.showOrHide
import com.norsalix.colorfull.R
import com.norsalix.colorfull.databinding.ItemShuzitianseColorBinding

class ColorAdapter : BaseRvSelectAdapter<Int>() {
    override fun getLayoutId() = R.layout.item_shuzitianse_color
    override fun onBind(itemView: View, item: Int, position: Int) {
        val binding = ItemShuzitianseColorBinding.bind(itemView)
        binding.itemSelect.showOrHide(isSelected(item))
        // Numbering is one-based, so position 0 shows as "1".
        binding.itemIndex.text = (position + 1).toString()
        binding.itemColor.setBackgroundColor(item)
    }
}

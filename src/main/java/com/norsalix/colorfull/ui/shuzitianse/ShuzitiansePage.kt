/*
 * Shows the bundled pictures of one category and opens FanggeActivity2 for the tapped one. The
 * category name arrives as the "classify" argument set by newInstance and selects an index range
 * into ResouceUtil.pics. The resulting resource ids feed both the adapter and the launch extras.
 */
package com.norsalix.colorfull.ui.shuzitianse

import androidx.fragment.app.Fragment
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsalix.colorfull.databinding.FragmentShuzitiansePageBinding
import com.norsalix.colorfull.databinding.ItemShuzitianseImgBinding
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.util.ResouceUtil

class ShuzitiansePage : BaseFragment<BaseViewModel, FragmentShuzitiansePageBinding>(FragmentShuzitiansePageBinding::inflate) {
    companion object {
        /**
         * Use this instead of the constructor: initView calls requireArguments, which throws when
         * no bundle is set.
         */
        fun newInstance(classify: String): Fragment {
            return ShuzitiansePage().putData { putString("classify", classify) }
        }
    }

    override fun initView() {
        val classify = requireArguments().getString("classify")
        val adapter = object : BindingRvAdapter<Int, ItemShuzitianseImgBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemShuzitianseImgBinding>, item: Int) {
                // Each item is an Int resource id, which Glide loads into the row's image view.
                Glide.with(holder.context).load(item).into(holder.binding.itemImg)
            }

            override fun getItemBinding(parent: ViewGroup): ItemShuzitianseImgBinding {
                return ItemShuzitianseImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Each category shows its own slice of the bundled pictures
        val range = when (classify) {
            "可爱" -> 23..33
            "人物" -> 34..44
            "日常" -> 45..55
            "圣诞" -> 56..63
            "时尚" -> 64..71
            "食物" -> 72..86
            "艺术" -> 87..101
            "游戏" -> 102..106
            "卡通" -> 14..22
            else -> 0..13
        }
        // Ranges are inclusive: "游戏" gives 102..106, which is five pictures. Any name not listed,
        // including "推荐" or a missing argument, falls back to 0..13, which is 14 pictures.
        val pics = range.map { ResouceUtil.pics[it] }
        adapter.setNewData(pics)
        adapter.setOnClickListener2 { item, position ->
            goActivity(FanggeActivity2::class.java) {
                putExtra("pic", item)
                putExtra("position", position)
                // The whole category list goes along with the tapped position, so the next screen
                // gets the neighboring pictures as well as the chosen one.
                putIntegerArrayListExtra("list", ArrayList(pics))
            }
        }
        binding.rv.setAdapter(adapter)
    }
}

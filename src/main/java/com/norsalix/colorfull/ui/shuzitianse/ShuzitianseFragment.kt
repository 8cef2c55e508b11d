/*
 * Embedded version of the category pager, with a bold "more" header that opens
 * ShuzitianseActivity. Pages and tab labels both index the single title list, so tab n and page n
 * always name the same category.
 */
package com.norsalix.colorfull.ui.shuzitianse

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.norsalix.colorfull.databinding.FragmentShuzitianseBinding
import com.norsalix.colorfull.databinding.ItemShuzitianseTabBinding

class ShuzitianseFragment : BaseFragment<BaseViewModel, FragmentShuzitianseBinding>(FragmentShuzitianseBinding::inflate) {
    private val mTabTitles = mutableListOf("推荐", "卡通", "可爱", "人物", "日常", "圣诞", "时尚", "食物", "艺术", "游戏")
    override fun initView() {
        setRootStatusBarPadding()
        binding.more.apply {
            setLeftTextIsBold(true)
            // The header only navigates; this fragment's pager keeps its own page state.
            setOnClickListener { goActivity(ShuzitianseActivity::class.java) }
        }
        binding.viewPager.setAdapter(AdapterUtils.createViewPagerAdapter(this, mTabTitles.size) {
            ShuzitiansePage.newInstance(mTabTitles[it])
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val binding = ItemShuzitianseTabBinding.inflate(layoutInflater)
            binding.tabLabel.text = mTabTitles[position]
            tab.customView = binding.tabLabel
        }.attach()
    }
}

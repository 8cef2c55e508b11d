/*
 * Sets up a four-tab avatar pager. The same tab title list sizes the ViewPager adapter and labels
 * each tab through TabLayoutMediator, so pages and tabs stay paired by index. A header button
 * opens AvatarMoreActivity.
 */
package com.galvivex.module_head_picture.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_head_picture.databinding.FragmentAvatarBinding
import com.lansadex.module_head_picture.databinding.ItemAvatarTabBinding
import com.google.android.material.tabs.TabLayoutMediator

class AvatarFragment : BaseFragment<BaseViewModel, FragmentAvatarBinding>(FragmentAvatarBinding::inflate) {

    override fun initView() {
        setRootStatusBarPadding()
        // No extra is passed, so AvatarMoreActivity falls back to its default position 0.
        binding.tvMore.setOnClickListener { goActivity(AvatarMoreActivity::class.java) }
        val tabList = listOf("推荐", "热门", "上新", "经典")
        binding.viewpager.adapter =
            AdapterUtils.createViewPagerAdapter(this, tabList.size) {
                // Page 0 reaches the else branch and gets 3, while pages 1 to 3 get their index
                // minus one; for example, page 2 builds AvatarRecomFragment(1).
                when (it) {
                    1 -> AvatarRecomFragment(0)
                    2 -> AvatarRecomFragment(1)
                    3 -> AvatarRecomFragment(2)
                    else -> AvatarRecomFragment(3)
                }
            }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val itemBinding = ItemAvatarTabBinding.inflate(layoutInflater)
            itemBinding.root.text = tabList[position]
            tab.customView = itemBinding.root
        }.attach()
    }
}

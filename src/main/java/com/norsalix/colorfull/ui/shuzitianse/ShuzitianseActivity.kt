/*
 * Full-screen category browser with a ViewPager holding one ShuzitiansePage per title, tabs
 * labeled from the same list, and a feed ad in the layout's ad view. The ad is loaded in initView
 * and released in onDestroy, so the two calls stay paired over the activity's life.
 */
package com.norsalix.colorfull.ui.shuzitianse

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.norsalix.colorfull.databinding.ActivityShuzitianseMoreBinding
import com.norsalix.colorfull.databinding.ItemShuzitianseTabBinding
import com.sc.lib_ad.AdUtils

class ShuzitianseActivity : BaseActivity<BaseViewModel, ActivityShuzitianseMoreBinding>(ActivityShuzitianseMoreBinding::inflate) {
    private val mTabTitles = mutableListOf("推荐", "卡通", "可爱", "人物", "日常", "圣诞", "时尚", "食物", "艺术", "游戏")
    override fun initView() {
        setRootStatusBarPadding()
        // Page count and page titles both come from mTabTitles, so page n always shows category
        // mTabTitles[n].
        binding.viewPager.setAdapter(AdapterUtils.createViewPagerAdapter(this, mTabTitles.size) {
            ShuzitiansePage.newInstance(mTabTitles[it])
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val binding = ItemShuzitianseTabBinding.inflate(layoutInflater)
            binding.tabLabel.text = mTabTitles[position]
            // Only the inflated tabLabel view becomes the tab's custom view.
            tab.customView = binding.tabLabel
        }.attach()
        AdUtils.getInstance().loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loaded at the end of initView.
        AdUtils.getInstance().destroyInformationFlowAd()
    }

}

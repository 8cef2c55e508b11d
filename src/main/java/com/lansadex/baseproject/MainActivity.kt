/*
 * Hosts the top-level screens as pages of a ViewPager2 under a tab bar, both driven by the single
 * tabs list. Its size is the page count, its factories build each page and its titles label the
 * tabs.
 */
package com.lansadex.baseproject

import androidx.fragment.app.Fragment
import com.galvivex.module_head_picture.ui.AvatarFragment
import com.galvivex.module_head_picture.ui.AvatarFragment3
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_host.MineFragment
import com.lansadex.module_host.PaintFragment
import com.norsalix.colorfull.fragment.ShouyeFragment
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseFragment

/** The home: the module tabs over a pager, the tab bar at the bottom. */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Pairs each tab title with a constructor reference, so a fresh fragment is built whenever the
     * pager asks for a page.
     */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "首页" to ::ShouyeFragment,
        "填色" to ::ShuzitianseFragment,
        "头像" to ::AvatarFragment3,
        "分类" to ::AvatarFragment,
        "创作" to ::PaintFragment,
        "我的" to ::MineFragment,
    )

    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()
        // Swiping is off, so pages change only through the tab bar.
        binding.pager.isUserInputEnabled = false
        // Keeps one page on each side of the current one alive.
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = AdapterUtils.createViewPagerAdapter(this, tabs.size) { tabs[it].second() }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.text = tabs[position].first }.attach()
    }
}

/*
 * Opens ArtCreationActivity or ShuzitianseActivity from two image tiles and loads an
 * information-flow ad into the ad container when initView runs.
 */
package com.lansadex.module_host

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_art_creation.ArtCreationActivity
import com.lansadex.module_host.databinding.FragmentPaintBinding
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PaintFragment : BaseFragment<BaseViewModel, FragmentPaintBinding>(
    FragmentPaintBinding::inflate
) {

    override fun initView() {

        binding.iv1.setOnClickListener { goActivity(ArtCreationActivity::class.java) }
        binding.iv2.setOnClickListener { goActivity(ShuzitianseActivity::class.java) }
        loadInformationFlowAd(this,binding.ad,true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad that initView loaded, identified by this fragment, after the base class
        // has finished destroying.
        destroyInformationFlowAd(this)
    }
}

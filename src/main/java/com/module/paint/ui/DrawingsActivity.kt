/*
 * Shows the user's saved drawings in a list with a header row, and opens PaintActivity2 from the
 * add button. initView sets up the adapter first, then starts a coroutine. The coroutine collects
 * the DAO's flow and passes each emitted list to drawingsListUpdate on the main thread. A feed ad
 * is loaded into binding.ad at start and released in onDestroy.
 */
package com.module.paint.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.module.paint.R
import com.module.paint.databinding.ActivityDrawMyDrawingsBinding
import com.module.paint.databinding.ItemDrawDrawingsBinding
import com.module.paint.databinding.ItemDrawDrawingsHeaderBinding
import com.sc.lib_ad.AdUtils
import kotlinx.coroutines.flow.collectLatest

class DrawingsActivity : BaseActivity<BaseViewModel, ActivityDrawMyDrawingsBinding>({ layoutInflater ->
  ActivityDrawMyDrawingsBinding.inflate(layoutInflater)
}) {
  internal lateinit var adapter: BindingMultiTypeRvAdapter<Drawings, ItemDrawDrawingsBinding>

  // Created by createDao on first access, which happens inside the coroutine started in initView.
  private val dao: DrawingsDao by lazy {
    createDao()
  }

  override fun initView() {
    setTopView(binding.titleBar)
    binding.add.setOnClickListener {
      goActivity(PaintActivity2::class.java)
    }
    // Runs before the collector starts, so the lateinit adapter is assigned before any list update
    // can run.
    initAdapter()
    launch {
      // collectLatest cancels the handling of an older emission when a newer one arrives before it
      // finishes.
      dao.flow().collectLatest {
        LoggerUtils.d(it)
        withMain {
          drawingsListUpdate(it,this@DrawingsActivity)
        }
      }
    }


    AdUtils.getInstance().loadInformationFlowAd(this, binding.ad)
  }

  override fun onDestroy() {
    super.onDestroy()
    AdUtils.getInstance().destroyInformationFlowAd()
  }

  private fun initAdapter() {
    adapter = AdapterUtils.createMultiTypeRvAdapter<Drawings, ItemDrawDrawingsBinding> { view ->
      ItemDrawDrawingsHeaderBinding.bind(view).add.setOnClickListener(drawingsHeaderClick(this@DrawingsActivity))
    }.apply {
      setHeadView(R.layout.item_draw_drawings_header)
    }
    adapter.headerSpanSize = 1
    binding.rv.adapter = adapter
  }

}

/*
 * Shows an avatar screen built from a local database: a random top row, one cover per category,
 * and a grid paged 16 entries at a time. Tapping an avatar opens the detail screen with its image
 * URL. Tapping a category cover opens the more screen with its position. The grid's page index is
 * stored in MMKV, so the grid resumes on the same page next time. The refresh button moves to the
 * next page and wraps to 0.
 */
package com.galvivex.module_head_picture.ui

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_head_picture.databinding.FragmentAvatar3Binding
import com.lansadex.module_head_picture.databinding.ItemAvatar3Binding
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding
import com.lansadex.module_head_picture.databinding.ItemAvatarClassifyBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

class AvatarFragment3 : BaseFragment<BaseViewModel, FragmentAvatar3Binding>(FragmentAvatar3Binding::inflate) {

    private val dao by lazy { MemeDatabase.instance.avatarDao() }
    /**
     * Set only inside the coroutine in initAdapter, so reading it before that load finishes
     * throws.
     */
    private lateinit var data: List<AvatarEntity>

    companion object {
        const val CURRENT_INDEX = "current_index"
        // Page size of the grid: page n shows entries n*16 up to, but not including, n*16+16.
        const val OFFSET = 16

        val classify = listOf("热门", "经典", "推荐", "上新", "更多")
    }


    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()

        // The ad loaded here is released in onDestroy.
        loadInformationFlowAd(binding.ad, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initAdapter() {

        binding.rvTop.adapter = adapterTop
        adapterTop.setOnClickListener {
            goActivity(AvatarInfoActivity2::class.java) {
                putExtra(AvatarInfoActivity2.URL, it.img_url)
            }
        }

        binding.rvClassify.adapter = adapterClassify
        // pos matches the index into classify, because covers are added in category order.
        adapterClassify.setOnClickListener2 { item, pos ->
            goActivity(AvatarMoreActivity::class.java) {
                putExtra(AvatarMoreActivity.CLASSIFY_POSITION, pos)
            }
        }

        binding.rv.adapter = adapter
        adapter.setOnClickListener {
            goActivity(AvatarInfoActivity2::class.java) {
                putExtra(AvatarInfoActivity2.URL, it.img_url)
            }
        }

        lifecycleScope.launch {
            // Runs on the lifecycle scope, so the lists fill only after these calls return.
            adapterTop.setNewData(dao.getRandomData(6))

            data = dao.getAllData().toMutableList()

            // One cover per category, taken every 50 entries starting at 50
            adapterClassify.setNewData(mutableListOf<AvatarEntity>().apply {
                for (i in 1..classify.size) {
                    // Reads entries 50, 100, 150, 200 and 250, so the list needs at least 251
                    // entries.
                    add(data[i * 50])
                }
            })

            // 当前页数
            var currentIndex = MMKVUtils.get(CURRENT_INDEX, 0)

            // Wraps to page 0 when the page's end passes the list size. With 100 entries, page 5
            // covers 80..95; page 6 would end at 112, so it resets.
            if (currentIndex * OFFSET + OFFSET > data.size) {
                currentIndex = 0
            }

            // With a stored page of 2, this shows entries 32..47.
            adapter.setNewData(data.subList(currentIndex * OFFSET, currentIndex * OFFSET + OFFSET))
            MMKVUtils.save(CURRENT_INDEX, currentIndex)

            // The listener is set only after the first page loads. Each tap changes the captured
            // currentIndex and saves it, so the next launch resumes on that page.
            binding.tvRefresh.setOnClickListener {
                currentIndex += 1

                if (currentIndex * OFFSET + OFFSET > data.size) {
                    currentIndex = 0
                }

                adapter.setNewData(data.subList(currentIndex * OFFSET, currentIndex * OFFSET + OFFSET))
                MMKVUtils.save(CURRENT_INDEX, currentIndex)
            }
        }
    }

    private val adapterTop by lazy {
        AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatar3Binding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)

            // A new random count is drawn on every bind, so the number shown changes when a row is
            // rebound.
            holder.binding.tvDownLoad.text = "${(1001..2999).random()}人下载"
        }
    }

    private val adapterClassify by lazy {
        AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatarClassifyBinding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)

            // The label comes from the row position, not from the bound item.
            holder.binding.tvClassify.text = classify[holder.absoluteAdapterPosition]
        }
    }

    private val adapter by lazy {
        AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatarBinding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)
        }
    }

}

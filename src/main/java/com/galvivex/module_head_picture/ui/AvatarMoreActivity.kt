/*
 * Lists one avatar category. The intent position, which defaults to 0, picks the title from
 * AvatarFragment3.classify and a fixed 50-row slice of all database avatars. Tapping an avatar
 * opens AvatarInfoActivity2 with its URL under that screen's key. The info-flow ad started in
 * initView is destroyed in onDestroy.
 */
package com.galvivex.module_head_picture.ui

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_head_picture.databinding.ActivityAvatarMoreBinding
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

class AvatarMoreActivity :
    BaseActivity<BaseViewModel, ActivityAvatarMoreBinding>(ActivityAvatarMoreBinding::inflate) {

    companion object {
        const val CLASSIFY_POSITION = "classify"
    }

    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()
        val position = intent.getIntExtra(CLASSIFY_POSITION, 0)
        // The position must be a valid index into AvatarFragment3.classify, or this lookup throws.
        binding.titleBar.setTitle(AvatarFragment3.classify[position])
        val rvAdapter = AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatarBinding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)
        }
        rvAdapter.setOnClickListener { avatarEntity ->
            goActivity(AvatarInfoActivity2::class.java) {
                putExtra(AvatarInfoActivity2.URL, avatarEntity.img_url)
            }
        }
        binding.rv.adapter = rvAdapter
        val dao = MemeDatabase.instance.avatarDao()
        lifecycleScope.launch {
            // There is no shuffle here, so each position keeps the same rows in the order the DAO
            // returns them.
            val list = dao.getAllData().toMutableList()
            // Each classify shows its own block of 50 avatars
            rvAdapter.setNewData(list.subList((position + 1) * 50, (position + 1) * 50 + 50))
        }
        loadInformationFlowAd(this, binding.ad, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}

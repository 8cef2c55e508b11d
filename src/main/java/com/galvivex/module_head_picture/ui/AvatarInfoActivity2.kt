/*
 * Shows one avatar at full size from a URL passed in the intent, and lets the user save it to the
 * gallery once storage permission is held. A grid below is filled with 50 randomly picked avatars
 * from the local database. Tapping a grid item starts another instance of this same activity with
 * that item's URL, so these screens stack. The info-flow ad loaded at the end of initView is
 * released in onDestroy.
 */
package com.galvivex.module_head_picture.ui

import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_head_picture.R
import com.lansadex.module_head_picture.databinding.ActivityAvatarInfo2Binding
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarInfoActivity2 :
    BaseActivity<BaseViewModel, ActivityAvatarInfo2Binding>(ActivityAvatarInfo2Binding::inflate) {

    companion object {
        /**
         * Intent key for the image URL, used both by AvatarMoreActivity and by this screen's own
         * grid.
         */
        const val URL = "url"
    }

    override fun initView() {
        changeBarState { statusBarDarkFont(true) }
        setRootBarPadding()
        val url = intent.getStringExtra(URL)
        Glide.with(this)
            .load(url)
            .placeholder(R.mipmap.loading)
            .into(binding.img)
        binding.ll1.setOnClickListener {
            PermissionUtils.doOnHasStoragePermission(this) {
                // Saves the shown avatar to the gallery
                lifecycleScope.launch(Dispatchers.IO) {
                    // Any failure while loading or inserting is caught here and told to the user.
                    runCatching {
                        // submit().get() blocks until Glide has the bitmap, which is why this work
                        // runs on Dispatchers.IO.
                        val bitmap = Glide.with(this@AvatarInfoActivity2).asBitmap().load(url).submit().get()
                        // The !! turns a null result from insertImage into an exception, so
                        // onFailure reports it; a successful save shows no message.
                        MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null)!!
                    }.onFailure { withContext(Dispatchers.Main) { showError("保存失败") } }
                }
            }
        }
        initAdapter()
        loadInformationFlowAd(this, binding.ad, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initAdapter() {
        val rvAdapter = AdapterUtils.createBindingAdapter<AvatarEntity, ItemAvatarBinding> { holder, item ->
            Glide.with(holder.context)
                .load(item.img_url)
                .into(holder.binding.itemImg)
        }
        rvAdapter.setOnClickListener {
            goActivity(AvatarInfoActivity2::class.java) {
                putExtra(URL, it.img_url)
            }
        }
        binding.rv.adapter = rvAdapter
        val dao = MemeDatabase.instance.avatarDao()
        lifecycleScope.launch {
            val list = dao.getAllData().toMutableList()
            list.shuffle()
            // Shuffling first makes the pick random. subList(200, 250) then takes 50 rows and
            // needs at least 250 rows in the table, or it throws.
            rvAdapter.setNewData(list.subList(50 * 4, 50 * 4 + 50))
        }
    }
}

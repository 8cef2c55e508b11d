/*
 * Lists avatars through an adapter that a coroutine fills from the Room avatar DAO. A tap opens
 * AvatarInfoActivity2 with the tapped avatar's image URL as the URL extra.
 */
package com.galvivex.module_head_picture.ui

import androidx.lifecycle.lifecycleScope
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_head_picture.databinding.FragmentAvatarRecomBinding
import kotlinx.coroutines.launch

/** A page of 16 random avatars; a tap opens the avatar. */
class AvatarRecomFragment(private val type: Int = 0) :
    BaseFragment<BaseViewModel, FragmentAvatarRecomBinding>(FragmentAvatarRecomBinding::inflate) {

    override fun initView() {
        val adapter = AvatarPageAdapter()
        adapter.setOnClickListener {
            goActivity(AvatarInfoActivity2::class.java) {
                putExtra(AvatarInfoActivity2.URL, it.img_url)
            }
        }
        binding.rv.adapter = adapter
        // lifecycleScope ties the load to the fragment's lifecycle and cancels it when the
        // fragment is destroyed.
        lifecycleScope.launch {
            loadRandomAvatars(MemeDatabase.instance.avatarDao(), adapter)
        }
    }
}

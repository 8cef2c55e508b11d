/*
 * Binds each AvatarEntity to an inflated avatar row and loads its img_url into itemImg with Glide.
 * The base adapter calls getItemBinding to create each row and onBind to fill it.
 */
package com.galvivex.module_head_picture.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding

class AvatarPage2Adapter : BindingRvAdapter<AvatarEntity, ItemAvatarBinding>() {
    override fun onBind(
        holder: BaseBindingHolder<ItemAvatarBinding>,
        item: AvatarEntity
    ) {
        Glide.with(holder.context).load(item.img_url).into(holder.binding.itemImg)
    }

    override fun getItemBinding(parent: ViewGroup): ItemAvatarBinding {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}

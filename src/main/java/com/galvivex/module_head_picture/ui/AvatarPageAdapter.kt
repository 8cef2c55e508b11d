package com.galvivex.module_head_picture.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding

class AvatarPageAdapter : BindingRvAdapter<AvatarEntity, ItemAvatarBinding>() {
    override fun onBind(
        holder: BaseBindingHolder<ItemAvatarBinding>,
        item: AvatarEntity
    ) {
        val data = item as AvatarEntity

        // Glide ties the request to the holder's context, so the load is dropped if that context's
        // lifecycle ends.
        Glide.with(holder.context).load(data.img_url).into((holder.binding as ItemAvatarBinding).itemImg)
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun getItemBinding(parent: ViewGroup): ItemAvatarBinding {
        // Inflate the item layout through the generated binding's static inflate method
        return ItemAvatarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemAvatarBinding
    }
}

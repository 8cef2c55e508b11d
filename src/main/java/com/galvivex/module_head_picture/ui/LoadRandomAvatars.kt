/*
 * Asks the DAO for 16 random avatar rows and passes them to the adapter's setNewData. Because the
 * function is suspend, callers must run it inside a coroutine.
 */
package com.galvivex.module_head_picture.ui

import com.galvivex.module_head_picture.model.dao.AvatarDao
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_head_picture.databinding.ItemAvatarBinding

internal suspend fun loadRandomAvatars(
    dao: AvatarDao,
    adapter: BindingRvAdapter<AvatarEntity, ItemAvatarBinding>
) {
    val data = dao.getRandomData(16)
    adapter.setNewData(data)

}

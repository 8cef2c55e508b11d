/*
 * Room queries over the avatar table: a random sample of up to count rows, or every row ordered by
 * id.
 */
package com.galvivex.module_head_picture.model.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvivex.module_head_picture.model.entity.AvatarEntity

@Dao
interface AvatarDao {
    @Query("SELECT * FROM avatar ORDER BY RANDOM() LIMIT :count")
    suspend fun getRandomData(count: Int): List<AvatarEntity>

    @Query("SELECT * FROM avatar ORDER BY id")
    suspend fun getAllData(): List<AvatarEntity>
}

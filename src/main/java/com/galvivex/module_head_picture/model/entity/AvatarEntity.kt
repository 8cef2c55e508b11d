/*
 * One row of Room's avatar table: an id key with image and video URL strings.
 */
package com.galvivex.module_head_picture.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar")
data class AvatarEntity(
    @PrimaryKey val id: Int,
    val img_url: String,
    val video_url: String,
)

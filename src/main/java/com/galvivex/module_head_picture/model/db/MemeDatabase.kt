/*
 * Holds one Room database of avatars for the process. It is built lazily on the first read of
 * instance, from the context that the Application sets, and avatarDao is the only way into it.
 */
package com.galvivex.module_head_picture.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galvivex.module_head_picture.model.dao.AvatarDao
import com.galvivex.module_head_picture.model.entity.AvatarEntity

/** The avatars, shipped with the app as a prepackaged database (assets/database/avatar.db). */
@Database(entities = [AvatarEntity::class], version = 1, exportSchema = false)
abstract class MemeDatabase : RoomDatabase() {
    abstract fun avatarDao(): AvatarDao

    companion object {
        /** Given by the Application before the first use of [instance]. */
        lateinit var context: Context

        /**
         * The lazy block runs once. Reading instance before context is set throws, because the
         * lateinit property is still unset.
         */
        val instance: MemeDatabase by lazy {
            Room.databaseBuilder(context.applicationContext, MemeDatabase::class.java, "avatar.db")
                .createFromAsset("database/avatar.db")
                .build()
        }
    }
}

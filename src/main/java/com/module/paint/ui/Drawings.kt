/*
 * Room storage for saved drawings: the table row, a DAO that streams all rows newest first and
 * inserts new ones, and one database for the whole process. createDao reaches that DAO from any
 * Context.
 */
package com.module.paint.ui

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** A saved drawing: its name, the PNG's path and when it was saved. */
@Entity
data class Drawings(
    val name: String,
    val path: String,
    val time: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)

@Dao
interface DrawingsDao {
    /** Every drawing, newest first, again on every change. */
    @Query("SELECT * FROM Drawings ORDER BY time DESC")
    fun flow(): Flow<List<Drawings>>

    /**
     * The default id of 0 makes Room generate the key, so saving the same name and path twice
     * gives two rows.
     */
    @Insert
    suspend fun insert(drawings: Drawings)
}

@Database(entities = [Drawings::class], version = 1, exportSchema = false)
abstract class DrawingsDatabase : RoomDatabase() {
    abstract fun drawingsDao(): DrawingsDao

    companion object {
        @Volatile
        private var instance: DrawingsDatabase? = null

        /**
         * Double-checked locking: the Volatile read skips the lock once the database is built. The
         * second check inside synchronized stops two threads from each building one. The
         * application context is passed, so no Activity is held.
         */
        fun get(context: Context): DrawingsDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DrawingsDatabase::class.java, "drawings.db")
                .build().also { instance = it }
        }
    }
}

fun Context.createDao(): DrawingsDao = DrawingsDatabase.get(this).drawingsDao()

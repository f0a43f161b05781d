package com.example.pedometer.DomainLayer.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room.databaseBuilder finds StepDatabase_Impl, the implementation, by this class's name.
 */
@Database(entities = [DailEntity::class, HistoryData::class], version = 13)
abstract class StepDatabase : RoomDatabase() {
    abstract fun noteDoa(): StepDao
}

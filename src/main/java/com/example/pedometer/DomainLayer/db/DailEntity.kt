package com.example.pedometer.DomainLayer.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of daily_table: the steps, calories, distance and active time counted in one hour
 * (currentHours) of one date (dateValue, yyyy-MM-dd). A noteId of 0 lets the database pick one.
 */
@Entity(tableName = "daily_table")
data class DailEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val noteId: Int,
    @ColumnInfo(name = "total_step") @JvmField val totalStep: Int,
    @ColumnInfo(name = "date") @JvmField val dateValue: String,
    @JvmField val Kcals: Double,
    @ColumnInfo(name = "milies") @JvmField val Miles: Double,
    @ColumnInfo(name = "timestamp") @JvmField val Timestamp: Long,
    @JvmField val Totalmints: Int,
    @JvmField val Totalhour: Int,
    @JvmField val currentHours: String
)

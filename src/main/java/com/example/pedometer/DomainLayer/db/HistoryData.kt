package com.example.pedometer.DomainLayer.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A finished challenge kept on the device: its name, dates, the user's steps and its challenge
 * id (in postion). A noteId of 0 lets the database pick one.
 */
@Entity(tableName = "HISTORY_DATA")
data class HistoryData(
    @JvmField val name: String,
    @PrimaryKey(autoGenerate = true) @JvmField val noteId: Int,
    @ColumnInfo(name = "totalsteps") @JvmField val totalSteps: Int,
    @JvmField val postion: Int,
    @JvmField val start_date: String,
    @JvmField val end_date: String
)

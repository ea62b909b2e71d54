/*
 * Row in app_logs: a titled text entry keyed by a caller-supplied string id, with a timestamp for
 * newest-first listing.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_logs")
data class AppLogEntity(
    @PrimaryKey val id: String,
    val title: String,
    val content: String,
    val timestamp: Long
)

/*
 * Defines a Room table row holding seven integer scores and a stored totalScore, which nothing
 * here computes or checks against those scores.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "qol_logs")
data class QolLogEntity(
    @PrimaryKey val id: String,
    val hurt: Int,
    val hunger: Int,
    val hydration: Int,
    val hygiene: Int,
    val happiness: Int,
    val mobility: Int,
    val moreGoodDays: Int,
    val totalScore: Int,
    val timestamp: Long
)

/*
 * One mobility entry: an integer mobility score plus five yes/no behaviour-change flags, stored
 * with a timestamp so lists show the newest first.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cds_mobility_logs")
data class MobilityCdsLogEntity(
    @PrimaryKey val id: String,
    val mobilityScore: Int,
    val confusion: Boolean,
    val sleepChanges: Boolean,
    val interactionChanges: Boolean,
    val houseSoiling: Boolean,
    val activityChanges: Boolean,
    val timestamp: Long
)

/*
 * Medication schedule row. Dosage, frequency and time are free-form strings, and the remaining and
 * total dose counts are plain integers with no constraint between them.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medications")
data class MedicationEntity(
    @PrimaryKey val id: String,
    val name: String,
    val dosage: String,
    val frequency: String,
    val remainingDoses: Int,
    val totalDoses: Int,
    val isReminderEnabled: Boolean,
    val timeString: String
)

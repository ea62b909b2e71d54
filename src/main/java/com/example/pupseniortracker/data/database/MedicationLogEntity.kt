/*
 * Record of one medication dose. medId is not declared as a foreign key, so this log survives
 * deletion of its medication.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medication_logs")
data class MedicationLogEntity(
    @PrimaryKey val id: String,
    val medId: String,
    val medName: String,
    val timestamp: Long,
    val dateString: String
)

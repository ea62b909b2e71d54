/*
 * Defines a Room row for each vet appointment, with date and time kept as plain strings beside a
 * Long timestamp.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vet_appointments")
data class VetAppointmentEntity(
    @PrimaryKey val id: String,
    val date: String,
    val time: String,
    val reason: String,
    val notes: String,
    val isCompleted: Boolean,
    val timestamp: Long
)

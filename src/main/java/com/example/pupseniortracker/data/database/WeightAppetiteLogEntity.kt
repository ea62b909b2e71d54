/*
 * Defines a Room row pairing a weight reading with a text appetite value and a timestamp.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weight_appetite_logs")
data class WeightAppetiteLogEntity(
    @PrimaryKey val id: String,
    val weight: Double,
    val appetite: String,
    val timestamp: Long
)

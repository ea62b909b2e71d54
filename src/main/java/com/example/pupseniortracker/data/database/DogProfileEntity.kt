/*
 * Dog profile row: when callers keep the default id, each REPLACE insert overwrites the same
 * single row.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dog_profile")
data class DogProfileEntity(
    @PrimaryKey val id: String = "default_dog",
    val name: String,
    val breed: String,
    val ageYears: Int,
    val weightUnit: String
)

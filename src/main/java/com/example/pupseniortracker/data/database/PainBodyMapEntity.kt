/*
 * Defines a Room table row recording which of six body regions are marked, with free-text notes
 * and a timestamp.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pain_body_map_logs")
data class PainBodyMapEntity(
    @PrimaryKey val id: String,
    val headNeck: Boolean,
    val spineBack: Boolean,
    val hips: Boolean,
    val frontLegs: Boolean,
    val backLegs: Boolean,
    val tail: Boolean,
    val notes: String,
    val timestamp: Long
)

/*
 * Room database that registers the nine entity tables and exposes them through one AppDao. It is
 * at schema version 6, and with exportSchema false no schema file is written.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [
    AppLogEntity::class,
    MedicationEntity::class,
    MedicationLogEntity::class,
    QolLogEntity::class,
    MobilityCdsLogEntity::class,
    DogProfileEntity::class,
    WeightAppetiteLogEntity::class,
    PainBodyMapEntity::class,
    VetAppointmentEntity::class
], version = 6, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
}

/*
 * Room data-access interface for the tracker's tables. Each kind of record has a Flow query that
 * Room re-emits whenever its table changes, plus suspend writes that callers run from a coroutine.
 * Most lists come newest-first by timestamp, while medications sort by name and vet appointments
 * by dateTime ascending. Only medications, vet appointments and app logs can be deleted.
 */
package com.example.pupseniortracker.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AppDao {
    // Med Schedules
    @Query("SELECT * FROM medications ORDER BY name ASC")
    fun getMedications(): Flow<List<MedicationEntity>>

    @Insert
    suspend fun insertMedication(medication: MedicationEntity)

    /**
     * An id that matches no row deletes nothing and does not throw.
     */
    @Query("DELETE FROM medications WHERE id = :id")
    suspend fun deleteMedication(id: String)

    // Med Logs
    @Query("SELECT * FROM medication_logs ORDER BY timestamp DESC")
    fun getMedicationLogs(): Flow<List<MedicationLogEntity>>

    @Insert
    suspend fun insertMedicationLog(log: MedicationLogEntity)

    // CDS Tool Logs (Quality of Life & Mobility/CDS)
    @Query("SELECT * FROM cds_qol_logs ORDER BY timestamp DESC")
    fun getQolLogs(): Flow<List<QolLogEntity>>

    @Insert
    suspend fun insertQolLog(log: QolLogEntity)

    @Query("SELECT * FROM cds_mobility_logs ORDER BY timestamp DESC")
    fun getMobilityCdsLogs(): Flow<List<MobilityCdsLogEntity>>

    @Insert
    suspend fun insertMobilityCdsLog(log: MobilityCdsLogEntity)

    // Weight & Appetite
    @Query("SELECT * FROM weight_appetite_logs ORDER BY timestamp DESC")
    fun getWeightAppetiteLogs(): Flow<List<WeightAppetiteLogEntity>>

    @Insert
    suspend fun insertWeightAppetiteLog(log: WeightAppetiteLogEntity)

    // Pain Body Maps
    @Query("SELECT * FROM pain_body_maps ORDER BY timestamp DESC")
    fun getPainBodyMaps(): Flow<List<PainBodyMapEntity>>

    @Insert
    suspend fun insertPainBodyMap(map: PainBodyMapEntity)

    // App Logs
    @Query("SELECT * FROM app_logs ORDER BY timestamp DESC")
    fun getLogs(): Flow<List<AppLogEntity>>

    @Insert
    suspend fun insertLog(log: AppLogEntity)

    /**
     * Empties app_logs entirely, while every other table keeps its rows.
     */
    @Query("DELETE FROM app_logs")
    suspend fun clearLogs()

    // Dog Profile
    @Query("SELECT * FROM dog_profile LIMIT 1")
    fun getDogProfile(): Flow<DogProfileEntity?>

    /**
     * REPLACE makes this an upsert: a profile with an existing id overwrites that row, and the
     * LIMIT 1 read returns null until some profile is saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDogProfile(profile: DogProfileEntity)

    // Vet Appointments
    @Query("SELECT * FROM vet_appointments ORDER BY dateTime ASC")
    fun getVetAppointments(): Flow<List<VetAppointmentEntity>>

    @Insert
    suspend fun insertVetAppointment(appointment: VetAppointmentEntity)

    @Query("DELETE FROM vet_appointments WHERE id = :id")
    suspend fun deleteVetAppointment(id: String)
}

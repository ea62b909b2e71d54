/*
 * Declares the storage contract the app uses for a senior dog's records: activity logs, the
 * profile, mobility, pain maps, medications, weight, quality of life and vet visits. Reads are
 * plain functions returning Flow, and writes are suspend functions. AppRepositoryImpl implements
 * it by forwarding each call to the DAO.
 */
package com.example.pupseniortracker.domain.repository

import com.example.pupseniortracker.data.database.AppLogEntity
import com.example.pupseniortracker.data.database.DogProfileEntity
import com.example.pupseniortracker.data.database.MedicationEntity
import com.example.pupseniortracker.data.database.MedicationLogEntity
import com.example.pupseniortracker.data.database.MobilityCdsLogEntity
import com.example.pupseniortracker.data.database.PainBodyMapEntity
import com.example.pupseniortracker.data.database.QolLogEntity
import com.example.pupseniortracker.data.database.VetAppointmentEntity
import com.example.pupseniortracker.data.database.WeightAppetiteLogEntity
import kotlinx.coroutines.flow.Flow

/**
 * The methods take and return the data layer's entity classes directly, so code on the domain side
 * depends on those types.
 */
interface AppRepository {
    fun getLogs(): Flow<List<AppLogEntity>>
    /**
     * This method takes raw text instead of an entity; the implementation creates the id and
     * timestamp.
     */
    suspend fun addLog(title: String, content: String)
    fun getDogProfile(): Flow<DogProfileEntity?>
    suspend fun saveDogProfile(profile: DogProfileEntity)
    fun getMobilityCdsLogs(): Flow<List<MobilityCdsLogEntity>>
    suspend fun addMobilityCdsLog(log: MobilityCdsLogEntity)
    fun getPainBodyMaps(): Flow<List<PainBodyMapEntity>>
    suspend fun savePainBodyMap(map: PainBodyMapEntity)
    fun getMedications(): Flow<List<MedicationEntity>>
    suspend fun saveMedication(medication: MedicationEntity)
    /**
     * Only medications and vet appointments can be deleted, and both are deleted by string id.
     */
    suspend fun deleteMedication(id: String)
    fun getMedicationLogs(): Flow<List<MedicationLogEntity>>
    suspend fun addMedicationLog(log: MedicationLogEntity)
    fun getWeightAppetiteLogs(): Flow<List<WeightAppetiteLogEntity>>
    suspend fun addWeightAppetiteLog(log: WeightAppetiteLogEntity)
    fun getQolLogs(): Flow<List<QolLogEntity>>
    suspend fun addQolLog(log: QolLogEntity)
    fun getVetAppointments(): Flow<List<VetAppointmentEntity>>
    suspend fun saveVetAppointment(appointment: VetAppointmentEntity)
    suspend fun deleteVetAppointment(id: String)
}

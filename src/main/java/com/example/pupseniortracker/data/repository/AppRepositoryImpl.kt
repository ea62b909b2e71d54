/*
 * Implements AppRepository by handing each call straight to the injected AppDao. Read methods
 * return the DAO's Flow unchanged, and write methods are suspend functions that pass the caller's
 * entity through as given. addLog is the only method that builds an entity itself: it fills in the
 * id and timestamp, so callers supply only text. The class holds no state besides the DAO, so the
 * order of calls matters only as far as the DAO's own storage does.
 */
package com.example.pupseniortracker.data.repository

import com.example.pupseniortracker.data.database.AppDao
import com.example.pupseniortracker.data.database.AppLogEntity
import com.example.pupseniortracker.data.database.DogProfileEntity
import com.example.pupseniortracker.data.database.MedicationEntity
import com.example.pupseniortracker.data.database.MedicationLogEntity
import com.example.pupseniortracker.data.database.MobilityCdsLogEntity
import com.example.pupseniortracker.data.database.PainBodyMapEntity
import com.example.pupseniortracker.data.database.QolLogEntity
import com.example.pupseniortracker.data.database.VetAppointmentEntity
import com.example.pupseniortracker.data.database.WeightAppetiteLogEntity
import com.example.pupseniortracker.domain.repository.AppRepository
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector hands out one shared instance per component, and that instance only ever holds the
 * DAO reference.
 */
@Singleton
class AppRepositoryImpl @Inject constructor(
    private val appDao: AppDao
) : AppRepository {

    override fun getLogs(): Flow<List<AppLogEntity>> = appDao.getLogs()

    /**
     * The id is a random UUID string, so two calls with the same title and content still make two
     * separate rows. The timestamp is System.currentTimeMillis(), wall-clock milliseconds, which
     * can jump if the device clock is changed.
     */
    override suspend fun addLog(title: String, content: String) {
        appDao.insertLog(
            AppLogEntity(
                id = UUID.randomUUID().toString(),
                title = title,
                content = content,
                timestamp = System.currentTimeMillis()
            )
        )
    }

    /**
     * The element type is nullable, so collectors must handle a null profile.
     */
    override fun getDogProfile(): Flow<DogProfileEntity?> = appDao.getDogProfile()

    /**
     * Unlike addLog, nothing is generated here; the caller builds the whole entity.
     */
    override suspend fun saveDogProfile(profile: DogProfileEntity) {
        appDao.insertDogProfile(profile)
    }

    // Mobility & CDS
    override fun getMobilityCdsLogs(): Flow<List<MobilityCdsLogEntity>> = appDao.getMobilityCdsLogs()
    /**
     * These expression-bodied overrides take their return type from the DAO call, so that call
     * must keep returning Unit to match the interface. Changing a DAO insert to return a row id
     * would stop this from compiling.
     */
    override suspend fun addMobilityCdsLog(log: MobilityCdsLogEntity) = appDao.insertMobilityCdsLog(log)

    // Pain Map
    override fun getPainBodyMaps(): Flow<List<PainBodyMapEntity>> = appDao.getPainBodyMaps()
    override suspend fun savePainBodyMap(map: PainBodyMapEntity) = appDao.insertPainBodyMap(map)

    // Meds
    override fun getMedications(): Flow<List<MedicationEntity>> = appDao.getMedications()
    override suspend fun saveMedication(medication: MedicationEntity) = appDao.insertMedication(medication)
    /**
     * Deletion goes by id alone, and this layer removes no related medication logs.
     */
    override suspend fun deleteMedication(id: String) = appDao.deleteMedication(id)
    override fun getMedicationLogs(): Flow<List<MedicationLogEntity>> = appDao.getMedicationLogs()
    override suspend fun addMedicationLog(log: MedicationLogEntity) = appDao.insertMedicationLog(log)

    // Weight & QoL
    override fun getWeightAppetiteLogs(): Flow<List<WeightAppetiteLogEntity>> = appDao.getWeightAppetiteLogs()
    override suspend fun addWeightAppetiteLog(log: WeightAppetiteLogEntity) = appDao.insertWeightAppetiteLog(log)
    override fun getQolLogs(): Flow<List<QolLogEntity>> = appDao.getQolLogs()
    override suspend fun addQolLog(log: QolLogEntity) = appDao.insertQolLog(log)

    // Vet
    override fun getVetAppointments(): Flow<List<VetAppointmentEntity>> = appDao.getVetAppointments()
    override suspend fun saveVetAppointment(appointment: VetAppointmentEntity) = appDao.insertVetAppointment(appointment)
    /**
     * Like deleteMedication, this deletes by string id only.
     */
    override suspend fun deleteVetAppointment(id: String) = appDao.deleteVetAppointment(id)
}

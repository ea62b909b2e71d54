/*
 * Acts as the single screen-state holder for a senior dog's health tracker, with stored records
 * read as flows and user input turned into new entities written through the repository. Each list
 * is shared as a StateFlow that stays connected for five seconds after its last collector leaves.
 * Each write launches its own coroutine in viewModelScope and usually stamps a random UUID and the
 * current time. On creation it seeds a default profile when none is stored and enqueues a daily
 * reminder job. Dose counting runs under a mutex so that decrements read fresh data one at a time.
 */
package com.example.pupseniortracker.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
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
import com.example.pupseniortracker.service.ReminderWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class AppViewModel @Inject constructor(
    private val repository: AppRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    // Journal entries
    val logs: Flow<List<AppLogEntity>> = repository.getLogs()

    /**
     * Starts as null before the repository's first emission, and a stored-but-missing profile also
     * reads as null, so collectors cannot tell loading from absent.
     */
    val dogProfile: StateFlow<DogProfileEntity?> = repository.getDogProfile()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        
    /**
     * The empty-list initial value also looks the same as having no records until the repository
     * emits.
     */
    val mobilityCdsLogs: StateFlow<List<MobilityCdsLogEntity>> = repository.getMobilityCdsLogs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val painBodyMaps: StateFlow<List<PainBodyMapEntity>> = repository.getPainBodyMaps()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val medications: StateFlow<List<MedicationEntity>> = repository.getMedications()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val medicationLogs: StateFlow<List<MedicationLogEntity>> = repository.getMedicationLogs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val weightLogs: StateFlow<List<WeightAppetiteLogEntity>> = repository.getWeightAppetiteLogs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val qolLogs: StateFlow<List<QolLogEntity>> = repository.getQolLogs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val appointments: StateFlow<List<VetAppointmentEntity>> = repository.getVetAppointments()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // Automatically create default dog profile if none exists
        viewModelScope.launch {
            // This collection runs for the ViewModel's whole life. Every null emission triggers a
            // save, and once a profile with id "default_dog" comes back non-null no further saves
            // happen.
            repository.getDogProfile().collect { profile ->
                if (profile == null) {
                    // Positional arguments follow the same order saveProfile uses: name, breed,
                    // age 11, weight unit "lbs".
                    repository.saveDogProfile(
                        DogProfileEntity("default_dog", "Buster", "Golden Retriever", 11, "lbs")
                    )
                }
            }
        }

        // Run WorkManager scheduled daily reminders
        scheduleDailyReminder(true)
    }

    fun addLog(title: String, content: String) {
        viewModelScope.launch {
            repository.addLog(title, content)
        }
    }

    /**
     * Always writes under the fixed id "default_dog", the same key the init block seeds, so edits
     * target one profile rather than creating new ones.
     */
    fun saveProfile(name: String, breed: String, age: Int, weightUnit: String) {
        viewModelScope.launch {
            repository.saveDogProfile(DogProfileEntity("default_dog", name, breed, age, weightUnit))
        }
    }

    fun addMobilityCdsLog(
        mobilityScore: Int,
        confusion: Boolean,
        sleepChanges: Boolean,
        interactionChanges: Boolean,
        houseSoiling: Boolean,
        activityChanges: Boolean
    ) {
        viewModelScope.launch {
            // A fresh UUID per call means two identical submissions become two separate entries.
            val entity = MobilityCdsLogEntity(
                id = UUID.randomUUID().toString(),
                mobilityScore = mobilityScore,
                confusion = confusion,
                sleepChanges = sleepChanges,
                interactionChanges = interactionChanges,
                houseSoiling = houseSoiling,
                activityChanges = activityChanges,
                timestamp = System.currentTimeMillis()
            )
            repository.addMobilityCdsLog(entity)
        }
    }

    fun savePainBodyMap(
        headNeck: Boolean,
        spineBack: Boolean,
        hips: Boolean,
        frontLegs: Boolean,
        backLegs: Boolean,
        tail: Boolean,
        notes: String
    ) {
        viewModelScope.launch {
            val entity = PainBodyMapEntity(
                id = UUID.randomUUID().toString(),
                headNeck = headNeck,
                spineBack = spineBack,
                hips = hips,
                frontLegs = frontLegs,
                backLegs = backLegs,
                tail = tail,
                notes = notes,
                timestamp = System.currentTimeMillis()
            )
            repository.savePainBodyMap(entity)
        }
    }

    fun addMedication(
        name: String,
        dosage: String,
        frequency: String,
        remaining: Int,
        total: Int,
        reminderEnabled: Boolean,
        timeString: String
    ) {
        viewModelScope.launch {
            // Always mints a new id, so this only adds medications and never edits one. Remaining
            // and total are stored as given with no check that remaining is at most total.
            val entity = MedicationEntity(
                id = UUID.randomUUID().toString(),
                name = name,
                dosage = dosage,
                frequency = frequency,
                remainingDoses = remaining,
                totalDoses = total,
                isReminderEnabled = reminderEnabled,
                timeString = timeString
            )
            repository.saveMedication(entity)
        }
    }

    fun deleteMedication(id: String) {
        viewModelScope.launch {
            repository.deleteMedication(id)
        }
    }

    /**
     * Held only by recordDoseTaken, serializing the read-then-write of remainingDoses across its
     * concurrent launches.
     */
    private val doseMutex = Mutex()

    /**
     * The passed med is used only for its id and name. The current count is reloaded inside the
     * lock.
     */
    fun recordDoseTaken(med: MedicationEntity) {
        viewModelScope.launch {
            // The log date uses the device's default locale and time zone, formatted as
            // year-month-day.
            val logEntity = MedicationLogEntity(
                id = UUID.randomUUID().toString(),
                medId = med.id,
                medName = med.name,
                timestamp = System.currentTimeMillis(),
                dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            )
            // Inserted before and outside the lock, so every tap records a log entry even when no
            // dose is left to subtract.
            repository.addMedicationLog(logEntity)

            // Update remaining count: read fresh from storage under the lock, so quick repeated
            // taps on a stale med each take one dose off.
            doseMutex.withLock {
                // first() takes one snapshot of the medication list. If the medication was deleted
                // in the meantime, find returns null and nothing is saved.
                val current = repository.getMedications().first().find { it.id == med.id }
                // The count stops at zero. For example, remaining 1 with two taps saves 0 once,
                // and the second tap sees 0 and skips.
                if (current != null && current.remainingDoses > 0) {
                    repository.saveMedication(current.copy(remainingDoses = current.remainingDoses - 1))
                }
            }
        }
    }

    fun addWeightAppetiteLog(weight: Double, appetite: String) {
        viewModelScope.launch {
            val entity = WeightAppetiteLogEntity(
                id = UUID.randomUUID().toString(),
                weight = weight,
                appetite = appetite,
                timestamp = System.currentTimeMillis()
            )
            repository.addWeightAppetiteLog(entity)
        }
    }

    fun addQolLog(
        hurt: Int,
        hunger: Int,
        hydration: Int,
        hygiene: Int,
        happiness: Int,
        mobility: Int,
        moreGoodDays: Int
    ) {
        // Computed before the coroutine starts, as a plain sum with no range checks. For example,
        // seven scores of 10 give totalScore 70.
        val sum = hurt + hunger + hydration + hygiene + happiness + mobility + moreGoodDays
        viewModelScope.launch {
            val entity = QolLogEntity(
                id = UUID.randomUUID().toString(),
                hurt = hurt,
                hunger = hunger,
                hydration = hydration,
                hygiene = hygiene,
                happiness = happiness,
                mobility = mobility,
                moreGoodDays = moreGoodDays,
                totalScore = sum,
                timestamp = System.currentTimeMillis()
            )
            repository.addQolLog(entity)
        }
    }

    fun addVetAppointment(date: String, time: String, reason: String, notes: String) {
        viewModelScope.launch {
            // New appointments always start with isCompleted false, and the timestamp records
            // creation time, not the appointment's date and time strings.
            val entity = VetAppointmentEntity(
                id = UUID.randomUUID().toString(),
                date = date,
                time = time,
                reason = reason,
                notes = notes,
                isCompleted = false,
                timestamp = System.currentTimeMillis()
            )
            repository.saveVetAppointment(entity)
        }
    }

    fun deleteVetAppointment(id: String) {
        viewModelScope.launch {
            repository.deleteVetAppointment(id)
        }
    }

    /**
     * Called from init each time the ViewModel is created, and also callable to turn reminders on
     * or off by the same unique name.
     */
    fun scheduleDailyReminder(enabled: Boolean) {
        // Uses the injected application context, so the ViewModel holds no Activity reference.
        val workManager = WorkManager.getInstance(context)
        if (enabled) {
            // Repeats every 24 hours with no initial delay or constraints set here.
            val request = PeriodicWorkRequest.Builder(
                ReminderWorker::class.java, 24L, TimeUnit.HOURS
            ).build()
            // The UPDATE policy keeps a single job under "daily_reminder": re-enqueuing on every
            // ViewModel creation updates the existing work instead of stacking duplicates.
            workManager.enqueueUniquePeriodicWork(
                "daily_reminder", ExistingPeriodicWorkPolicy.UPDATE, request
            )
        } else {
            // Cancelling by the same unique name stops the periodic job, and enabling again
            // re-enqueues it.
            workManager.cancelUniqueWork("daily_reminder")
        }
    }
}

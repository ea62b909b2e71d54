/*
 * Implements AppDao on top of a RoomDatabase for nine tables: dog profile, app logs, mobility and
 * cognition logs, pain maps, medications, medication logs, weight and appetite logs,
 * quality-of-life logs, and vet appointments. On the write path, each suspend insert method hands
 * its entity to a per-table insert adapter, which fills the positional parameters of an INSERT OR
 * REPLACE statement; the call runs through performSuspending on a writable connection inside a
 * transaction. On the read path, each method returns a Flow from createFlow that runs its SELECT,
 * maps every row by column name into an entity, and runs again when the listed table is written.
 * Booleans are written as 1 or 0 and read back as "nonzero is true", so the write and read halves
 * must stay in step. The only state is the database and the adapters, all assigned once in init
 * and never changed.
 */
package com.example.pupseniortracker.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * These suppressions only silence compiler warnings about the Room APIs used below and change
 * nothing at run time.
 */
@Suppress(
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
/**
 * Takes the database that every method uses and builds all insert adapters up front, so no
 * statement text is assembled per call.
 */
public class AppDao_Impl(
    __db: RoomDatabase,
) : AppDao {
  /**
   * Every insert, query and delete runs against this database. It is assigned in init from the
   * constructor parameter of the same name, which the property shadows.
   */
  private val __db: RoomDatabase

  /**
   * Writer for app_logs. Like every adapter here it uses INSERT OR REPLACE: a row that clashes
   * with an existing key is deleted and the new one written, so inserting an entity whose key
   * already exists acts as an update instead of failing.
   */
  private val __insertAdapterOfAppLogEntity: EntityInsertAdapter<AppLogEntity>

  /**
   * Writer for dog_profiles. Only the row with id 'default_dog' is ever read back by
   * getDogProfile, so profiles saved under other ids are stored but never surfaced by this class.
   */
  private val __insertAdapterOfDogProfileEntity: EntityInsertAdapter<DogProfileEntity>

  /**
   * Writer for mobility_cds_logs; five of its eight columns are booleans stored as integers.
   */
  private val __insertAdapterOfMobilityCdsLogEntity: EntityInsertAdapter<MobilityCdsLogEntity>

  /**
   * Writer for pain_body_maps; each body region is one boolean flag stored as 0 or 1.
   */
  private val __insertAdapterOfPainBodyMapEntity: EntityInsertAdapter<PainBodyMapEntity>

  /**
   * Writer for medications. Replacing a medication by key is how its dose counts or reminder
   * setting can be updated, since this class has no UPDATE statement.
   */
  private val __insertAdapterOfMedicationEntity: EntityInsertAdapter<MedicationEntity>

  /**
   * Writer for medication_logs. It stores medId and medName side by side, so a log keeps the name
   * it had when written even if the medication is later replaced or deleted.
   */
  private val __insertAdapterOfMedicationLogEntity: EntityInsertAdapter<MedicationLogEntity>

  /**
   * Writer for weight_appetite_logs; the only adapter that binds a floating-point value.
   */
  private val __insertAdapterOfWeightAppetiteLogEntity: EntityInsertAdapter<WeightAppetiteLogEntity>

  /**
   * Writer for qol_logs; all score columns are integers.
   */
  private val __insertAdapterOfQolLogEntity: EntityInsertAdapter<QolLogEntity>

  /**
   * Writer for vet_appointments. Completing an appointment means re-inserting it with isCompleted
   * set, because no update method exists.
   */
  private val __insertAdapterOfVetAppointmentEntity: EntityInsertAdapter<VetAppointmentEntity>
  /**
   * __db is assigned before the adapters, although the adapters only touch a connection when an
   * insert method passes one in.
   */
  init {
    this.__db = __db
    // Each adapter pairs fixed SQL with a bind method. The parameter indexes in bind must match
    // the order of the column list in createQuery; shifting one without the other silently writes
    // values into the wrong columns.
    this.__insertAdapterOfAppLogEntity = object : EntityInsertAdapter<AppLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_logs` (`id`,`title`,`content`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppLogEntity) {
        // SQLite parameters are 1-based: index 1 is the first "?" (id), and index 4 is timestamp.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        // timestamp is already a Long, so it is bound without conversion and read back with
        // getLong.
        statement.bindLong(4, entity.timestamp)
      }
    }
    // Five columns, bound in the listed order from index 1 to 5.
    this.__insertAdapterOfDogProfileEntity = object : EntityInsertAdapter<DogProfileEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dog_profiles` (`id`,`name`,`breed`,`ageYears`,`weightUnit`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DogProfileEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.breed)
        // SQLite binds integers as 64-bit values, so the Int is widened. For example, an age of 12
        // is stored as 12L and narrowed back with toInt() on read.
        statement.bindLong(4, entity.ageYears.toLong())
        statement.bindText(5, entity.weightUnit)
      }
    }
    // Eight placeholders: id, one integer score, five flags and the timestamp.
    this.__insertAdapterOfMobilityCdsLogEntity = object :
        EntityInsertAdapter<MobilityCdsLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `mobility_cds_logs` (`id`,`mobilityScore`,`confusion`,`sleepChanges`,`interactionChanges`,`houseSoiling`,`activityChanges`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MobilityCdsLogEntity) {
        statement.bindText(1, entity.id)
        // mobilityScore is stored as a plain integer. No range is enforced here; any Int the
        // entity holds is written.
        statement.bindLong(2, entity.mobilityScore.toLong())
        // SQLite has no boolean type, so true becomes 1 and false becomes 0. The read side turns
        // any nonzero value back into true.
        val _tmp: Int = if (entity.confusion) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.sleepChanges) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.interactionChanges) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.houseSoiling) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.activityChanges) 1 else 0
        statement.bindLong(7, _tmp_4.toLong())
        // Index 8 is the last placeholder, so this list must grow in step with the column list if
        // a column is added.
        statement.bindLong(8, entity.timestamp)
      }
    }
    // Nine placeholders: id, six region flags, notes and the timestamp.
    this.__insertAdapterOfPainBodyMapEntity = object : EntityInsertAdapter<PainBodyMapEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pain_body_maps` (`id`,`headNeck`,`spineBack`,`hips`,`frontLegs`,`backLegs`,`tail`,`notes`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PainBodyMapEntity) {
        // The six flags from index 2 to index 7 follow the same 1/0 encoding as the mobility
        // adapter. For example, a map with only hips and tail set writes 0,0,1,0,0,1.
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.headNeck) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.spineBack) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hips) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.frontLegs) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.backLegs) 1 else 0
        statement.bindLong(6, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.tail) 1 else 0
        statement.bindLong(7, _tmp_5.toLong())
        // notes goes in as text at index 8, between the last flag and the timestamp, matching the
        // column list.
        statement.bindText(8, entity.notes)
        statement.bindLong(9, entity.timestamp)
      }
    }
    // Eight placeholders, with the reminder flag at index 7.
    this.__insertAdapterOfMedicationEntity = object : EntityInsertAdapter<MedicationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `medications` (`id`,`name`,`dosage`,`frequency`,`remainingDoses`,`totalDoses`,`isReminderEnabled`,`timeString`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MedicationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.dosage)
        statement.bindText(4, entity.frequency)
        // remainingDoses and totalDoses are stored independently. Nothing here checks that
        // remaining stays at or below total, or that either is non-negative.
        statement.bindLong(5, entity.remainingDoses.toLong())
        statement.bindLong(6, entity.totalDoses.toLong())
        // The reminder flag uses the 1/0 encoding that getMedications reverses.
        val _tmp: Int = if (entity.isReminderEnabled) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // timeString is stored as text exactly as given; no time parsing or validation happens in
        // this class.
        statement.bindText(8, entity.timeString)
      }
    }
    // Five placeholders. The medication's id and name are both copied into the log row.
    this.__insertAdapterOfMedicationLogEntity = object :
        EntityInsertAdapter<MedicationLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `medication_logs` (`id`,`medId`,`medName`,`timestamp`,`dateString`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MedicationLogEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.medId)
        statement.bindText(3, entity.medName)
        statement.bindLong(4, entity.timestamp)
        // dateString is stored next to the numeric timestamp, so the two can disagree if a caller
        // fills them inconsistently.
        statement.bindText(5, entity.dateString)
      }
    }
    // Four placeholders: id, weight, appetite and timestamp.
    this.__insertAdapterOfWeightAppetiteLogEntity = object :
        EntityInsertAdapter<WeightAppetiteLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `weight_appetite_logs` (`id`,`weight`,`appetite`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WeightAppetiteLogEntity) {
        statement.bindText(1, entity.id)
        // weight is bound as a REAL, so fractional values such as 23.5 keep their fraction.
        // getWeightAppetiteLogs reads it back with getDouble.
        statement.bindDouble(2, entity.weight)
        statement.bindText(3, entity.appetite)
        statement.bindLong(4, entity.timestamp)
      }
    }
    // Ten placeholders. totalScore is written exactly as the entity holds it; this adapter does
    // not sum the seven component scores.
    this.__insertAdapterOfQolLogEntity = object : EntityInsertAdapter<QolLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `qol_logs` (`id`,`hurt`,`hunger`,`hydration`,`hygiene`,`happiness`,`mobility`,`moreGoodDays`,`totalScore`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QolLogEntity) {
        statement.bindText(1, entity.id)
        // Each score Int is widened to Long for binding and narrowed back with toInt() on read.
        // For example, hurt = 7 goes in as 7L and returns as 7.
        statement.bindLong(2, entity.hurt.toLong())
        statement.bindLong(3, entity.hunger.toLong())
        statement.bindLong(4, entity.hydration.toLong())
        statement.bindLong(5, entity.hygiene.toLong())
        statement.bindLong(6, entity.happiness.toLong())
        statement.bindLong(7, entity.mobility.toLong())
        statement.bindLong(8, entity.moreGoodDays.toLong())
        statement.bindLong(9, entity.totalScore.toLong())
        statement.bindLong(10, entity.timestamp)
      }
    }
    // Seven placeholders, with the completion flag at index 6 and the timestamp last.
    this.__insertAdapterOfVetAppointmentEntity = object :
        EntityInsertAdapter<VetAppointmentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vet_appointments` (`id`,`date`,`time`,`reason`,`notes`,`isCompleted`,`timestamp`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VetAppointmentEntity) {
        statement.bindText(1, entity.id)
        // date and time are plain text. Sorting in getVetAppointments uses the numeric timestamp,
        // not these strings.
        statement.bindText(2, entity.date)
        statement.bindText(3, entity.time)
        statement.bindText(4, entity.reason)
        statement.bindText(5, entity.notes)
        // Completed appointments are stored as 1 and pending ones as 0.
        val _tmp: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.timestamp)
      }
    }
  }

  /**
   * false requests a writable connection and true wraps the write in a transaction. The caller
   * suspends instead of blocking while the database work runs. The adapter prepares its INSERT,
   * binds the entity, executes it and closes the statement. A completed write invalidates
   * app_logs, which makes the getLogs flow emit again.
   */
  public override suspend fun insertLog(log: AppLogEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAppLogEntity.insert(_connection, log)
  }

  /**
   * Same write path as insertLog. A profile saved with id 'default_dog' is what getDogProfile
   * emits after this write.
   */
  public override suspend fun insertDogProfile(profile: DogProfileEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDogProfileEntity.insert(_connection, profile)
  }

  /**
   * Same write path as insertLog, targeting mobility_cds_logs.
   */
  public override suspend fun insertMobilityCdsLog(log: MobilityCdsLogEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMobilityCdsLogEntity.insert(_connection, log)
  }

  /**
   * Same write path as insertLog, targeting pain_body_maps.
   */
  public override suspend fun insertPainBodyMap(map: PainBodyMapEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPainBodyMapEntity.insert(_connection, map)
  }

  /**
   * Same write path as insertLog. An existing medication with a clashing key is replaced, which
   * also re-triggers the getMedications flow.
   */
  public override suspend fun insertMedication(medication: MedicationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMedicationEntity.insert(_connection, medication)
  }

  /**
   * Same write path as insertLog, targeting medication_logs.
   */
  public override suspend fun insertMedicationLog(log: MedicationLogEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMedicationLogEntity.insert(_connection, log)
  }

  /**
   * Same write path as insertLog, targeting weight_appetite_logs.
   */
  public override suspend fun insertWeightAppetiteLog(log: WeightAppetiteLogEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeightAppetiteLogEntity.insert(_connection, log)
  }

  /**
   * Same write path as insertLog, targeting qol_logs.
   */
  public override suspend fun insertQolLog(log: QolLogEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfQolLogEntity.insert(_connection, log)
  }

  /**
   * Same write path as insertLog, targeting vet_appointments.
   */
  public override suspend fun insertVetAppointment(appointment: VetAppointmentEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVetAppointmentEntity.insert(_connection, appointment)
  }

  /**
   * createFlow runs the block on a connection, outside a transaction (false), and emits the list.
   * It runs the block again whenever a write touches app_logs, so collectors see fresh data
   * without polling. Rows come newest first because of ORDER BY timestamp DESC.
   */
  public override fun getLogs(): Flow<List<AppLogEntity>> {
    val _sql: String = "SELECT * FROM app_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("app_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally guarantees the statement is closed even if a column lookup or row mapping
      // throws.
      try {
        // Columns are found by name, not position, because SELECT * leaves their order to the
        // table definition. getColumnIndexOrThrow fails loudly if a column is missing, for example
        // when the table schema and the entity disagree.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // An empty table yields an empty list, never null.
        val _result: MutableList<AppLogEntity> = mutableListOf()
        // step() advances to the next row and returns false once the rows run out, so each
        // iteration maps exactly one row.
        while (_stmt.step()) {
          val _item: AppLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          // Constructor arguments are positional, so their order must match AppLogEntity's
          // declared parameters.
          _item = AppLogEntity(_tmpId,_tmpTitle,_tmpContent,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement frees it on the connection; the flow prepares a new one on each
        // run.
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the row whose id is the fixed text 'default_dog', at most one row. The flow emits
   * null while no such row exists, and emits again whenever dog_profiles is written.
   */
  public override fun getDogProfile(): Flow<DogProfileEntity?> {
    val _sql: String = "SELECT * FROM dog_profiles WHERE id = 'default_dog' LIMIT 1"
    return createFlow(__db, false, arrayOf("dog_profiles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBreed: Int = getColumnIndexOrThrow(_stmt, "breed")
        val _columnIndexOfAgeYears: Int = getColumnIndexOrThrow(_stmt, "ageYears")
        val _columnIndexOfWeightUnit: Int = getColumnIndexOrThrow(_stmt, "weightUnit")
        // A single step() decides the result: true maps the row, and false means no matching
        // profile, giving null.
        val _result: DogProfileEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBreed: String
          _tmpBreed = _stmt.getText(_columnIndexOfBreed)
          val _tmpAgeYears: Int
          // The integer column is narrowed to Int. Values written by the adapter came from an Int,
          // so they round-trip unchanged.
          _tmpAgeYears = _stmt.getLong(_columnIndexOfAgeYears).toInt()
          val _tmpWeightUnit: String
          _tmpWeightUnit = _stmt.getText(_columnIndexOfWeightUnit)
          _result = DogProfileEntity(_tmpId,_tmpName,_tmpBreed,_tmpAgeYears,_tmpWeightUnit)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Newest first, refreshed whenever mobility_cds_logs changes.
   */
  public override fun getMobilityCdsLogs(): Flow<List<MobilityCdsLogEntity>> {
    val _sql: String = "SELECT * FROM mobility_cds_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("mobility_cds_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMobilityScore: Int = getColumnIndexOrThrow(_stmt, "mobilityScore")
        val _columnIndexOfConfusion: Int = getColumnIndexOrThrow(_stmt, "confusion")
        val _columnIndexOfSleepChanges: Int = getColumnIndexOrThrow(_stmt, "sleepChanges")
        val _columnIndexOfInteractionChanges: Int = getColumnIndexOrThrow(_stmt,
            "interactionChanges")
        val _columnIndexOfHouseSoiling: Int = getColumnIndexOrThrow(_stmt, "houseSoiling")
        val _columnIndexOfActivityChanges: Int = getColumnIndexOrThrow(_stmt, "activityChanges")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // An empty table yields an empty list.
        val _result: MutableList<MobilityCdsLogEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MobilityCdsLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMobilityScore: Int
          _tmpMobilityScore = _stmt.getLong(_columnIndexOfMobilityScore).toInt()
          val _tmpConfusion: Boolean
          val _tmp: Int
          // Decodes the 1/0 encoding written by the adapter: 0 is false and any other value is
          // true, so 1 gives true and even 2 would give true.
          _tmp = _stmt.getLong(_columnIndexOfConfusion).toInt()
          _tmpConfusion = _tmp != 0
          val _tmpSleepChanges: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSleepChanges).toInt()
          _tmpSleepChanges = _tmp_1 != 0
          val _tmpInteractionChanges: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfInteractionChanges).toInt()
          _tmpInteractionChanges = _tmp_2 != 0
          val _tmpHouseSoiling: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHouseSoiling).toInt()
          _tmpHouseSoiling = _tmp_3 != 0
          val _tmpActivityChanges: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfActivityChanges).toInt()
          _tmpActivityChanges = _tmp_4 != 0
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          // The five flags are passed in the same order as their columns.
          _item =
              MobilityCdsLogEntity(_tmpId,_tmpMobilityScore,_tmpConfusion,_tmpSleepChanges,_tmpInteractionChanges,_tmpHouseSoiling,_tmpActivityChanges,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Newest first, refreshed whenever pain_body_maps changes.
   */
  public override fun getPainBodyMaps(): Flow<List<PainBodyMapEntity>> {
    val _sql: String = "SELECT * FROM pain_body_maps ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("pain_body_maps")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHeadNeck: Int = getColumnIndexOrThrow(_stmt, "headNeck")
        val _columnIndexOfSpineBack: Int = getColumnIndexOrThrow(_stmt, "spineBack")
        val _columnIndexOfHips: Int = getColumnIndexOrThrow(_stmt, "hips")
        val _columnIndexOfFrontLegs: Int = getColumnIndexOrThrow(_stmt, "frontLegs")
        val _columnIndexOfBackLegs: Int = getColumnIndexOrThrow(_stmt, "backLegs")
        val _columnIndexOfTail: Int = getColumnIndexOrThrow(_stmt, "tail")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<PainBodyMapEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PainBodyMapEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpHeadNeck: Boolean
          val _tmp: Int
          // Each region flag is decoded the same way: the column is read as an integer and nonzero
          // means the region was marked.
          _tmp = _stmt.getLong(_columnIndexOfHeadNeck).toInt()
          _tmpHeadNeck = _tmp != 0
          val _tmpSpineBack: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSpineBack).toInt()
          _tmpSpineBack = _tmp_1 != 0
          val _tmpHips: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHips).toInt()
          _tmpHips = _tmp_2 != 0
          val _tmpFrontLegs: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfFrontLegs).toInt()
          _tmpFrontLegs = _tmp_3 != 0
          val _tmpBackLegs: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfBackLegs).toInt()
          _tmpBackLegs = _tmp_4 != 0
          val _tmpTail: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfTail).toInt()
          _tmpTail = _tmp_5 != 0
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          // Arguments follow the column order: the six region flags, then notes, then timestamp.
          _item =
              PainBodyMapEntity(_tmpId,_tmpHeadNeck,_tmpSpineBack,_tmpHips,_tmpFrontLegs,_tmpBackLegs,_tmpTail,_tmpNotes,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the log queries, this one sorts by name ascending. SQLite's default text comparison is
   * by bytes, so "Zeta" sorts before "alpha".
   */
  public override fun getMedications(): Flow<List<MedicationEntity>> {
    val _sql: String = "SELECT * FROM medications ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("medications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDosage: Int = getColumnIndexOrThrow(_stmt, "dosage")
        val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
        val _columnIndexOfRemainingDoses: Int = getColumnIndexOrThrow(_stmt, "remainingDoses")
        val _columnIndexOfTotalDoses: Int = getColumnIndexOrThrow(_stmt, "totalDoses")
        val _columnIndexOfIsReminderEnabled: Int = getColumnIndexOrThrow(_stmt, "isReminderEnabled")
        val _columnIndexOfTimeString: Int = getColumnIndexOrThrow(_stmt, "timeString")
        // An empty table yields an empty list.
        val _result: MutableList<MedicationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MedicationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDosage: String
          _tmpDosage = _stmt.getText(_columnIndexOfDosage)
          val _tmpFrequency: String
          _tmpFrequency = _stmt.getText(_columnIndexOfFrequency)
          val _tmpRemainingDoses: Int
          _tmpRemainingDoses = _stmt.getLong(_columnIndexOfRemainingDoses).toInt()
          val _tmpTotalDoses: Int
          _tmpTotalDoses = _stmt.getLong(_columnIndexOfTotalDoses).toInt()
          val _tmpIsReminderEnabled: Boolean
          val _tmp: Int
          // Decodes the reminder flag written as 1/0 by the medication adapter; nonzero means
          // enabled.
          _tmp = _stmt.getLong(_columnIndexOfIsReminderEnabled).toInt()
          _tmpIsReminderEnabled = _tmp != 0
          val _tmpTimeString: String
          _tmpTimeString = _stmt.getText(_columnIndexOfTimeString)
          _item =
              MedicationEntity(_tmpId,_tmpName,_tmpDosage,_tmpFrequency,_tmpRemainingDoses,_tmpTotalDoses,_tmpIsReminderEnabled,_tmpTimeString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Newest first by the numeric timestamp; dateString plays no part in ordering.
   */
  public override fun getMedicationLogs(): Flow<List<MedicationLogEntity>> {
    val _sql: String = "SELECT * FROM medication_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("medication_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMedId: Int = getColumnIndexOrThrow(_stmt, "medId")
        val _columnIndexOfMedName: Int = getColumnIndexOrThrow(_stmt, "medName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        // Rows are mapped one by one into a mutable list, which is returned once step() reports no
        // more rows.
        val _result: MutableList<MedicationLogEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MedicationLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMedId: String
          _tmpMedId = _stmt.getText(_columnIndexOfMedId)
          val _tmpMedName: String
          _tmpMedName = _stmt.getText(_columnIndexOfMedName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          _item =
              MedicationLogEntity(_tmpId,_tmpMedId,_tmpMedName,_tmpTimestamp,_tmpDateString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Newest first, refreshed whenever weight_appetite_logs changes.
   */
  public override fun getWeightAppetiteLogs(): Flow<List<WeightAppetiteLogEntity>> {
    val _sql: String = "SELECT * FROM weight_appetite_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("weight_appetite_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfAppetite: Int = getColumnIndexOrThrow(_stmt, "appetite")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<WeightAppetiteLogEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightAppetiteLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWeight: Double
          // Read as a Double to match bindDouble on the write side. Reading it with getLong would
          // drop the fraction.
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpAppetite: String
          _tmpAppetite = _stmt.getText(_columnIndexOfAppetite)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = WeightAppetiteLogEntity(_tmpId,_tmpWeight,_tmpAppetite,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Newest first, refreshed whenever qol_logs changes.
   */
  public override fun getQolLogs(): Flow<List<QolLogEntity>> {
    val _sql: String = "SELECT * FROM qol_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("qol_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHurt: Int = getColumnIndexOrThrow(_stmt, "hurt")
        val _columnIndexOfHunger: Int = getColumnIndexOrThrow(_stmt, "hunger")
        val _columnIndexOfHydration: Int = getColumnIndexOrThrow(_stmt, "hydration")
        val _columnIndexOfHygiene: Int = getColumnIndexOrThrow(_stmt, "hygiene")
        val _columnIndexOfHappiness: Int = getColumnIndexOrThrow(_stmt, "happiness")
        val _columnIndexOfMobility: Int = getColumnIndexOrThrow(_stmt, "mobility")
        val _columnIndexOfMoreGoodDays: Int = getColumnIndexOrThrow(_stmt, "moreGoodDays")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<QolLogEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QolLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpHurt: Int
          _tmpHurt = _stmt.getLong(_columnIndexOfHurt).toInt()
          val _tmpHunger: Int
          _tmpHunger = _stmt.getLong(_columnIndexOfHunger).toInt()
          val _tmpHydration: Int
          _tmpHydration = _stmt.getLong(_columnIndexOfHydration).toInt()
          val _tmpHygiene: Int
          _tmpHygiene = _stmt.getLong(_columnIndexOfHygiene).toInt()
          val _tmpHappiness: Int
          _tmpHappiness = _stmt.getLong(_columnIndexOfHappiness).toInt()
          val _tmpMobility: Int
          _tmpMobility = _stmt.getLong(_columnIndexOfMobility).toInt()
          val _tmpMoreGoodDays: Int
          _tmpMoreGoodDays = _stmt.getLong(_columnIndexOfMoreGoodDays).toInt()
          val _tmpTotalScore: Int
          // totalScore is read back as stored; it is not recomputed from the components here.
          _tmpTotalScore = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              QolLogEntity(_tmpId,_tmpHurt,_tmpHunger,_tmpHydration,_tmpHygiene,_tmpHappiness,_tmpMobility,_tmpMoreGoodDays,_tmpTotalScore,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sorted by timestamp ascending, so the earliest appointment comes first, unlike the log
   * queries, which are newest first.
   */
  public override fun getVetAppointments(): Flow<List<VetAppointmentEntity>> {
    val _sql: String = "SELECT * FROM vet_appointments ORDER BY timestamp ASC"
    return createFlow(__db, false, arrayOf("vet_appointments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<VetAppointmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VetAppointmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          // Decodes the completion flag; nonzero means completed.
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              VetAppointmentEntity(_tmpId,_tmpDate,_tmpTime,_tmpReason,_tmpNotes,_tmpIsCompleted,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a transactional write like the inserts. The id is bound to the single placeholder. An
   * id that matches no row deletes nothing and raises no error. The write invalidates medications,
   * so getMedications emits the shorter list.
   */
  public override suspend fun deleteMedication(id: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM medications WHERE id = ?"
    // use closes the prepared statement after the DELETE, including when step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A DELETE produces no rows, so one step() executes it completely.
      _stmt.step()
    }
  }

  /**
   * Same pattern as deleteMedication, on vet_appointments: an unknown id is a silent no-op.
   */
  public override suspend fun deleteVetAppointment(id: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM vet_appointments WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Removes every row from app_logs in one statement, leaving other tables untouched. The getLogs
   * flow then emits an empty list.
   */
  public override suspend fun clearLogs(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM app_logs"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Reports which type converter classes this DAO needs.
   */
  public companion object {
    /**
     * The list is empty because every entity field maps directly to text, integer or real columns
     * through the bindings and getters above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

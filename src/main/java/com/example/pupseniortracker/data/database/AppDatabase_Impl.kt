/*
 * Provides the Room database for nine tables: the dog profile, several kinds of health and care
 * logs, medications, and vet appointments. createOpenDelegate returns a delegate that Room drives
 * when it opens the file. On a new database it runs createAllTables. On every open it checks the
 * live tables against onValidateSchema and starts the invalidation tracker in onOpen. The same
 * nine table names are repeated in table creation, dropping, validation, the invalidation tracker
 * and clearAllTables, so any added, removed or renamed table has to be changed in all five places
 * together. One AppDao is shared through a lazy field.
 */
package com.example.pupseniortracker.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is built on the first call to appDao() and then reused. Kotlin's default lazy mode is
   * synchronized, so threads calling it at the same time still get one AppDao_Impl. That object
   * holds a reference back to this database.
   */
  private val _appDao: Lazy<AppDao> = lazy {
    AppDao_Impl(this)
  }

  /**
   * Builds the object that creates, drops, migrates and validates the schema. Nothing is touched
   * until Room calls its methods on an open connection.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // In Room's API the arguments are the schema version (2), the identity hash, and the legacy
    // identity hash. The identity hash here must be the same string that createAllTables writes
    // into room_master_table, or Room treats the stored schema as different from this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "ad42a1516f91fa2c0a0e8e936e32a6b9", "28837f18703ef28151add900970977d3") {
      // Runs only against a database with no schema yet. IF NOT EXISTS keeps a repeated call from
      // failing on tables that already exist. Column types and NOT NULL flags here must match the
      // TableInfo built in onValidateSchema exactly, or the first open after creation fails
      // validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_logs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dog_profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `breed` TEXT NOT NULL, `ageYears` INTEGER NOT NULL, `weightUnit` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The five change columns and mobilityScore are all INTEGER. SQLite has no separate
        // boolean type, so any yes/no values stored here also live in INTEGER columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mobility_cds_logs` (`id` TEXT NOT NULL, `mobilityScore` INTEGER NOT NULL, `confusion` INTEGER NOT NULL, `sleepChanges` INTEGER NOT NULL, `interactionChanges` INTEGER NOT NULL, `houseSoiling` INTEGER NOT NULL, `activityChanges` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pain_body_maps` (`id` TEXT NOT NULL, `headNeck` INTEGER NOT NULL, `spineBack` INTEGER NOT NULL, `hips` INTEGER NOT NULL, `frontLegs` INTEGER NOT NULL, `backLegs` INTEGER NOT NULL, `tail` INTEGER NOT NULL, `notes` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // isReminderEnabled is stored as INTEGER. remainingDoses and totalDoses are separate
        // columns, and nothing in the schema ties one to the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `medications` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `dosage` TEXT NOT NULL, `frequency` TEXT NOT NULL, `remainingDoses` INTEGER NOT NULL, `totalDoses` INTEGER NOT NULL, `isReminderEnabled` INTEGER NOT NULL, `timeString` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // No FOREIGN KEY clause links medId to medications.id. The database itself does not stop a
        // log row from naming a medication id that has no row. medName is stored on the log row
        // itself.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `medication_logs` (`id` TEXT NOT NULL, `medId` TEXT NOT NULL, `medName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // weight is the only REAL column in the schema. Validation expects REAL here, so changing
        // it to INTEGER would cause a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weight_appetite_logs` (`id` TEXT NOT NULL, `weight` REAL NOT NULL, `appetite` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // totalScore is its own stored column beside the seven component scores. This schema
        // neither computes nor checks it from them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `qol_logs` (`id` TEXT NOT NULL, `hurt` INTEGER NOT NULL, `hunger` INTEGER NOT NULL, `hydration` INTEGER NOT NULL, `hygiene` INTEGER NOT NULL, `happiness` INTEGER NOT NULL, `mobility` INTEGER NOT NULL, `moreGoodDays` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vet_appointments` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `reason` TEXT NOT NULL, `notes` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table holds the identity hash of the schema that created this file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row, so rerunning this overwrites the
        // stored hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad42a1516f91fa2c0a0e8e936e32a6b9')")
      }

      // Drops the nine entity tables and leaves room_master_table in place. When the schema is
      // rebuilt destructively, this runs before createAllTables, and every stored row is lost.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `app_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `dog_profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `mobility_cds_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `pain_body_maps`")
        connection.execSQL("DROP TABLE IF EXISTS `medications`")
        connection.execSQL("DROP TABLE IF EXISTS `medication_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `weight_appetite_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `qol_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `vet_appointments`")
      }

      // Left empty, so a newly created database starts with all nine tables empty and no seed
      // rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, not only the first. It sets up tracking on this connection so that
      // observers of the nine tables registered in createInvalidationTracker hear about writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the tables, so triggers from the helper cannot fire
      // during a migration.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty: nothing extra is checked or written after migrations finish; onValidateSchema is
      // what compares the result.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in a fixed order, this builds the expected TableInfo, reads the actual
      // structure from the connection with read(), and compares the two. It returns at the first
      // mismatch, so only that table is reported even if later ones also differ. It returns a
      // valid result only after all nine tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAppLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null, primary key position, default value and
        // origin. For id that means TEXT, NOT NULL, position 1 (the only key column) and no
        // default. Every other column uses position 0, meaning it is not part of the key.
        _columnsAppLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because app_logs declares no foreign keys or indices. An index
        // added to the live table would make the comparison fail.
        val _foreignKeysAppLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppLogs: TableInfo = TableInfo("app_logs", _columnsAppLogs, _foreignKeysAppLogs, _indicesAppLogs)
        val _existingAppLogs: TableInfo = read(connection, "app_logs")
        // TableInfo equality compares the table name, the column map, foreign keys and indices.
        // For example, if the live app_logs lacked content, the expected map has 4 columns and the
        // found one 3, so this branch returns.
        if (!_infoAppLogs.equals(_existingAppLogs)) {
          // trimMargin strips everything up to each leading |. The message becomes the table name
          // with its entity class, then " Expected:" and the expected TableInfo, then a blank
          // line, " Found:" and the live TableInfo.
          return RoomOpenDelegate.ValidationResult(false, """
              |app_logs(com.example.pupseniortracker.data.database.AppLogEntity).
              | Expected:
              |""".trimMargin() + _infoAppLogs + """
              |
              | Found:
              |""".trimMargin() + _existingAppLogs)
        }
        // Same check for dog_profiles. ageYears is expected as INTEGER, and name, breed and
        // weightUnit as TEXT.
        val _columnsDogProfiles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDogProfiles.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDogProfiles.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDogProfiles.put("breed", TableInfo.Column("breed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDogProfiles.put("ageYears", TableInfo.Column("ageYears", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDogProfiles.put("weightUnit", TableInfo.Column("weightUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDogProfiles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDogProfiles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDogProfiles: TableInfo = TableInfo("dog_profiles", _columnsDogProfiles, _foreignKeysDogProfiles, _indicesDogProfiles)
        val _existingDogProfiles: TableInfo = read(connection, "dog_profiles")
        if (!_infoDogProfiles.equals(_existingDogProfiles)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |dog_profiles(com.example.pupseniortracker.data.database.DogProfileEntity).
              | Expected:
              |""".trimMargin() + _infoDogProfiles + """
              |
              | Found:
              |""".trimMargin() + _existingDogProfiles)
        }
        // mobility_cds_logs expects eight columns. If the live table has any column with a
        // different type or nullability, the open fails here before later tables are examined.
        val _columnsMobilityCdsLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMobilityCdsLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("mobilityScore", TableInfo.Column("mobilityScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("confusion", TableInfo.Column("confusion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("sleepChanges", TableInfo.Column("sleepChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("interactionChanges", TableInfo.Column("interactionChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("houseSoiling", TableInfo.Column("houseSoiling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("activityChanges", TableInfo.Column("activityChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMobilityCdsLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMobilityCdsLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMobilityCdsLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMobilityCdsLogs: TableInfo = TableInfo("mobility_cds_logs", _columnsMobilityCdsLogs, _foreignKeysMobilityCdsLogs, _indicesMobilityCdsLogs)
        val _existingMobilityCdsLogs: TableInfo = read(connection, "mobility_cds_logs")
        if (!_infoMobilityCdsLogs.equals(_existingMobilityCdsLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |mobility_cds_logs(com.example.pupseniortracker.data.database.MobilityCdsLogEntity).
              | Expected:
              |""".trimMargin() + _infoMobilityCdsLogs + """
              |
              | Found:
              |""".trimMargin() + _existingMobilityCdsLogs)
        }
        // pain_body_maps expects six INTEGER body-area columns plus TEXT notes. notes is NOT NULL,
        // so the live column must not allow nulls either.
        val _columnsPainBodyMaps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPainBodyMaps.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("headNeck", TableInfo.Column("headNeck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("spineBack", TableInfo.Column("spineBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("hips", TableInfo.Column("hips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("frontLegs", TableInfo.Column("frontLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("backLegs", TableInfo.Column("backLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("tail", TableInfo.Column("tail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPainBodyMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPainBodyMaps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPainBodyMaps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPainBodyMaps: TableInfo = TableInfo("pain_body_maps", _columnsPainBodyMaps, _foreignKeysPainBodyMaps, _indicesPainBodyMaps)
        val _existingPainBodyMaps: TableInfo = read(connection, "pain_body_maps")
        if (!_infoPainBodyMaps.equals(_existingPainBodyMaps)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pain_body_maps(com.example.pupseniortracker.data.database.PainBodyMapEntity).
              | Expected:
              |""".trimMargin() + _infoPainBodyMaps + """
              |
              | Found:
              |""".trimMargin() + _existingPainBodyMaps)
        }
        // The medications check covers the columns written in createAllTables, in any order,
        // because columns are held in a map keyed by name.
        val _columnsMedications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMedications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("dosage", TableInfo.Column("dosage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("frequency", TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("remainingDoses", TableInfo.Column("remainingDoses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("totalDoses", TableInfo.Column("totalDoses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("isReminderEnabled", TableInfo.Column("isReminderEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedications.put("timeString", TableInfo.Column("timeString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMedications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMedications: TableInfo = TableInfo("medications", _columnsMedications, _foreignKeysMedications, _indicesMedications)
        val _existingMedications: TableInfo = read(connection, "medications")
        if (!_infoMedications.equals(_existingMedications)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |medications(com.example.pupseniortracker.data.database.MedicationEntity).
              | Expected:
              |""".trimMargin() + _infoMedications + """
              |
              | Found:
              |""".trimMargin() + _existingMedications)
        }
        // medication_logs is checked with empty foreign key and index sets, matching the missing
        // FOREIGN KEY clause in its CREATE statement.
        val _columnsMedicationLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMedicationLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationLogs.put("medId", TableInfo.Column("medId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationLogs.put("medName", TableInfo.Column("medName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicationLogs.put("dateString", TableInfo.Column("dateString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedicationLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMedicationLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMedicationLogs: TableInfo = TableInfo("medication_logs", _columnsMedicationLogs, _foreignKeysMedicationLogs, _indicesMedicationLogs)
        val _existingMedicationLogs: TableInfo = read(connection, "medication_logs")
        if (!_infoMedicationLogs.equals(_existingMedicationLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |medication_logs(com.example.pupseniortracker.data.database.MedicationLogEntity).
              | Expected:
              |""".trimMargin() + _infoMedicationLogs + """
              |
              | Found:
              |""".trimMargin() + _existingMedicationLogs)
        }
        // weight must read back as REAL from the live table. The other three columns use the same
        // TEXT and INTEGER pattern as the rest.
        val _columnsWeightAppetiteLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeightAppetiteLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightAppetiteLogs.put("weight", TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightAppetiteLogs.put("appetite", TableInfo.Column("appetite", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightAppetiteLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeightAppetiteLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeightAppetiteLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeightAppetiteLogs: TableInfo = TableInfo("weight_appetite_logs", _columnsWeightAppetiteLogs, _foreignKeysWeightAppetiteLogs, _indicesWeightAppetiteLogs)
        val _existingWeightAppetiteLogs: TableInfo = read(connection, "weight_appetite_logs")
        if (!_infoWeightAppetiteLogs.equals(_existingWeightAppetiteLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |weight_appetite_logs(com.example.pupseniortracker.data.database.WeightAppetiteLogEntity).
              | Expected:
              |""".trimMargin() + _infoWeightAppetiteLogs + """
              |
              | Found:
              |""".trimMargin() + _existingWeightAppetiteLogs)
        }
        // qol_logs has the most columns, ten in all. A mismatch in any of them, including
        // totalScore, is reported as a qol_logs failure.
        val _columnsQolLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQolLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("hurt", TableInfo.Column("hurt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("hunger", TableInfo.Column("hunger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("hydration", TableInfo.Column("hydration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("hygiene", TableInfo.Column("hygiene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("happiness", TableInfo.Column("happiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("mobility", TableInfo.Column("mobility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("moreGoodDays", TableInfo.Column("moreGoodDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("totalScore", TableInfo.Column("totalScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQolLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQolLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQolLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQolLogs: TableInfo = TableInfo("qol_logs", _columnsQolLogs, _foreignKeysQolLogs, _indicesQolLogs)
        val _existingQolLogs: TableInfo = read(connection, "qol_logs")
        if (!_infoQolLogs.equals(_existingQolLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |qol_logs(com.example.pupseniortracker.data.database.QolLogEntity).
              | Expected:
              |""".trimMargin() + _infoQolLogs + """
              |
              | Found:
              |""".trimMargin() + _existingQolLogs)
        }
        // vet_appointments is checked last, so it is reported only when all eight earlier tables
        // matched. date and time are expected as TEXT, and isCompleted as INTEGER.
        val _columnsVetAppointments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVetAppointments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("isCompleted", TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVetAppointments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVetAppointments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVetAppointments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVetAppointments: TableInfo = TableInfo("vet_appointments", _columnsVetAppointments, _foreignKeysVetAppointments, _indicesVetAppointments)
        val _existingVetAppointments: TableInfo = read(connection, "vet_appointments")
        if (!_infoVetAppointments.equals(_existingVetAppointments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |vet_appointments(com.example.pupseniortracker.data.database.VetAppointmentEntity).
              | Expected:
              |""".trimMargin() + _infoVetAppointments + """
              |
              | Found:
              |""".trimMargin() + _existingVetAppointments)
        }
        // Reached only when all nine tables matched. The message is null because there is nothing
        // to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker watches the same nine table names. The shadow table map is empty because there are
   * no FTS tables here. The view map is empty because no database views are declared.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Table names are passed in creation order. A table left out of this list would not trigger
    // observers when it is written, even though it still exists.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_logs", "dog_profiles", "mobility_cds_logs", "pain_body_maps", "medications", "medication_logs", "weight_appetite_logs", "qol_logs", "vet_appointments")
  }

  /**
   * Removes the rows of all nine tables through the base class and keeps the tables and
   * room_master_table. The list must match the table set above, or some table would keep its data.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(false, "app_logs", "dog_profiles", "mobility_cds_logs", "pain_body_maps", "medications", "medication_logs", "weight_appetite_logs", "qol_logs", "vet_appointments")
  }

  /**
   * Tells Room which type converter classes the DAO needs by mapping AppDao to the list that
   * AppDao_Impl reports. The DAO is the only entry.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AppDao::class, AppDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because this database declares no auto-migration spec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class contributes no automatic migrations for moving to schema
   * version 2. The argument map is not read.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same AppDao_Impl, which is created on the first call.
   */
  public override fun appDao(): AppDao = _appDao.value
}

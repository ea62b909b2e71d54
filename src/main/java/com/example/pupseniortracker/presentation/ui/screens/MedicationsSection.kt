/*
 * Adds medications from a form, lists them with buttons to record a given dose or delete one, and
 * shows the dose history below. The two dose counts are parsed from text and gate the add button;
 * everything else goes to addMedication as typed. Both lists come from view-model flows and redraw
 * when the stored data changes.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel

@Composable
internal fun MedicationsSection(viewModel: AppViewModel) {
    val medications by viewModel.medications.collectAsState()
    val doses by viewModel.medicationLogs.collectAsState()

    var name by rememberSaveable { mutableStateOf("") }
    var dosage by rememberSaveable { mutableStateOf("") }
    var frequency by rememberSaveable { mutableStateOf("") }
    // Kept as text so a field can be empty or half typed; the number keyboards below are only
    // hints and do not stop other input.
    var remaining by rememberSaveable { mutableStateOf("") }
    var total by rememberSaveable { mutableStateOf("") }
    var reminderEnabled by rememberSaveable { mutableStateOf(false) }
    var reminderTime by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(name, { name = it }, label = { Text("Medication name") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(dosage, { dosage = it }, label = { Text("Dosage") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(frequency, { frequency = it }, label = { Text("Frequency") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(
        remaining, { remaining = it },
        label = { Text("Remaining doses") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
        total, { total = it },
        label = { Text("Total doses") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth()
    )
    SwitchRow("Dose reminder", reminderEnabled) { reminderEnabled = it }
    // The reminder time is free text passed on unchanged, and it is sent even when the reminder
    // switch is off.
    OutlinedTextField(reminderTime, { reminderTime = it }, label = { Text("Reminder time") }, modifier = Modifier.fillMaxWidth())
    // Both counts must parse as whole numbers after trimming: "30" and " 30 " give 30, while
    // "30.5" or "" give null.
    val remainingDoses = remaining.trim().toIntOrNull()
    val totalDoses = total.trim().toIntOrNull()
    // Enabled only when both counts parse, which is what makes the two non-null assertions in
    // onClick hold; after adding, every field goes back to empty and the switch to off.
    Button(
        onClick = {
            viewModel.addMedication(name, dosage, frequency, remainingDoses!!, totalDoses!!, reminderEnabled, reminderTime)
            name = ""; dosage = ""; frequency = ""; remaining = ""; total = ""; reminderEnabled = false; reminderTime = ""
        },
        enabled = remainingDoses != null && totalDoses != null
    ) {
        Text("Add medication")
    }

    medications.forEach { med ->
        Card(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(med.name, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                Text("${med.dosage}, ${med.frequency}")
                Text("Doses left: ${med.remainingDoses} / ${med.totalDoses}")
                if (med.isReminderEnabled) Text("Reminder at ${med.timeString}")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Passes the whole entity, not just its id as delete does; the card redraws
                    // only once the medications flow emits the changed row.
                    OutlinedButton(onClick = { viewModel.recordDoseTaken(med) }) { Text("Dose given: ${med.name}") }
                    TextButton(onClick = { viewModel.deleteMedication(med.id) }) { Text("Delete ${med.name}") }
                }
            }
        }
    }

    Text("Dose history", modifier = Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.primary)
    // Each dose shows its own medName and dateString fields, not a lookup in the medications list.
    doses.forEach { Text("${it.medName} given on ${it.dateString}") }
}

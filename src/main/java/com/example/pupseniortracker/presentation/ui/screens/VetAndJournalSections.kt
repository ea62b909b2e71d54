/*
 * Two free-text log sections: vet appointments, which can be deleted one by one, and journal
 * entries. Each form passes its fields to the view model as typed and clears them after adding,
 * and the lists below redraw from the view-model data they collect.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel

@Composable
internal fun VetSection(viewModel: AppViewModel) {
    val appointments by viewModel.appointments.collectAsState()
    var date by rememberSaveable { mutableStateOf("") }
    var time by rememberSaveable { mutableStateOf("") }
    var reason by rememberSaveable { mutableStateOf("") }
    var notes by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(date, { date = it }, label = { Text("Date") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(time, { time = it }, label = { Text("Time") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(reason, { reason = it }, label = { Text("Reason") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(notes, { notes = it }, label = { Text("Visit notes") }, modifier = Modifier.fillMaxWidth())
    // The button has no enabled condition, so date and time reach the view model as whatever text
    // was typed, empty included.
    Button(onClick = {
        viewModel.addVetAppointment(date, time, reason, notes)
        date = ""; time = ""; reason = ""; notes = ""
    }) {
        Text("Add appointment")
    }
    // Shown in the order the flow gives them; notes appear only when not blank, and delete goes by
    // the appointment's id.
    appointments.forEach {
        Card(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(it.reason, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                Text("${it.date} ${it.time}")
                if (it.notes.isNotBlank()) Text(it.notes)
                TextButton(onClick = { viewModel.deleteVetAppointment(it.id) }) { Text("Delete ${it.reason}") }
            }
        }
    }
}

@Composable
internal fun JournalSection(viewModel: AppViewModel) {
    // Collected with an initial empty list, so nothing is listed until the first value arrives.
    val logs by viewModel.logs.collectAsState(initial = emptyList())
    var title by rememberSaveable { mutableStateOf("") }
    var content by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(title, { title = it }, label = { Text("Title") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(content, { content = it }, label = { Text("Entry") }, modifier = Modifier.fillMaxWidth())
    // Title and entry are sent as typed, either may be empty, and both fields clear after each
    // add.
    Button(onClick = {
        viewModel.addLog(title, content)
        title = ""; content = ""
    }) {
        Text("Add entry")
    }
    // Each entry shows its title, content and formatted time, with no way to delete it here.
    logs.forEach {
        Text(it.title, modifier = Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
        Text(it.content)
        Text(formatTimestamp(it.timestamp))
    }
}

/*
 * Edits the dog profile and switches the daily reminder. ProfileSection shows ProfileForm only
 * once a stored profile exists, and always shows the reminder switch, whose state it receives from
 * its caller and reports back to it. SwitchRow is the shared labelled switch, also used for
 * medication reminders.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.pupseniortracker.data.database.DogProfileEntity
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel

@Composable
internal fun ProfileSection(
    viewModel: AppViewModel,
    reminderOn: Boolean,
    onReminderChange: (Boolean) -> Unit
) {
    val profile by viewModel.dogProfile.collectAsState()
    profile?.let { ProfileForm(it, viewModel) }
    // Updates the caller's state first, so the switch redraws, then passes the new value to the
    // view model's reminder scheduling.
    SwitchRow("Daily reminder", reminderOn, Modifier.padding(top = 24.dp)) {
        onReminderChange(it)
        viewModel.scheduleDailyReminder(it)
    }
}

/**
 * The row carries the toggle and the Switch gets a null callback, so a tap anywhere on the row
 * flips it once and the row reads as one switch to accessibility services.
 */
@Composable
internal fun SwitchRow(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label)
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * The fields start from the stored profile and start again from it whenever it changes.
 */
@Composable
private fun ProfileForm(profile: DogProfileEntity, viewModel: AppViewModel) {
    var name by rememberSaveable(profile) { mutableStateOf(profile.name) }
    var breed by rememberSaveable(profile) { mutableStateOf(profile.breed) }
    var age by rememberSaveable(profile) { mutableStateOf(profile.ageYears.toString()) }
    var weightUnit by rememberSaveable(profile) { mutableStateOf(profile.weightUnit) }
    OutlinedTextField(name, { name = it }, label = { Text("Name") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(breed, { breed = it }, label = { Text("Breed") }, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(
        age, { age = it },
        label = { Text("Age (years)") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth()
    )
    // Only "lbs" and "kg" are offered; a stored unit matching neither leaves both chips unselected
    // until one is tapped.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf("lbs", "kg").forEach { unit ->
            FilterChip(
                selected = weightUnit == unit,
                onClick = { weightUnit = unit },
                label = { Text(unit) }
            )
        }
    }
    // Whole years only: "12" gives 12, while "" or "12.5" gives null and disables saving.
    val ageYears = age.trim().toIntOrNull()
    // The enabled check is what makes the assertion in onClick hold; the fields are not cleared
    // after saving.
    Button(
        onClick = { viewModel.saveProfile(name, breed, ageYears!!, weightUnit) },
        enabled = ageYears != null
    ) {
        Text("Save profile")
    }
}

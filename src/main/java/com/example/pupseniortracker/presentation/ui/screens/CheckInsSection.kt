/*
 * Three check-in sections of the tabbed screen: a mobility score with five symptom flags, a
 * seven-scale quality-of-life form, and a weight and appetite log. Each keeps its draft input in
 * saveable local state, hands it to an AppViewModel method on save, and lists below the form the
 * history it collects from a view-model flow.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel

/**
 * Snaps to whole scores: nine steps between the ends of 0..10 give eleven stops, and the float is
 * rounded, so a drag reading 4.6 reports 5.
 */
@Composable
private fun ScoreSlider(label: String, score: Int, onScoreChange: (Int) -> Unit) {
    Text("$label: $score / 10", modifier = Modifier.padding(top = 8.dp))
    // The content description carries the label, so screen readers and label lookups find the
    // slider by it.
    Slider(
        value = score.toFloat(),
        onValueChange = { onScoreChange(Math.round(it)) },
        valueRange = 0f..10f,
        steps = 9,
        modifier = Modifier.semantics { contentDescription = label }
    )
}

/**
 * The whole row is the click target through toggleable, and the Checkbox gets a null callback, so
 * it only shows the state and its semantics merge into the row.
 */
@Composable
private fun Flag(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(label)
    }
}

/**
 * Drafts are saveable, so they survive rotation. They are dropped when another tab replaces this
 * section and it leaves the composition.
 */
@Composable
internal fun MobilityCheckInSection(viewModel: AppViewModel) {
    val logs by viewModel.mobilityCdsLogs.collectAsState()
    var score by rememberSaveable { mutableIntStateOf(5) }
    var confusion by rememberSaveable { mutableStateOf(false) }
    var sleepChanges by rememberSaveable { mutableStateOf(false) }
    var interactionChanges by rememberSaveable { mutableStateOf(false) }
    var houseSoiling by rememberSaveable { mutableStateOf(false) }
    var activityChanges by rememberSaveable { mutableStateOf(false) }
    ScoreSlider("Mobility score", score) { score = it }
    Flag("Confusion", confusion) { confusion = it }
    Flag("Sleep changes", sleepChanges) { sleepChanges = it }
    Flag("Interaction changes", interactionChanges) { interactionChanges = it }
    Flag("House soiling", houseSoiling) { houseSoiling = it }
    Flag("Activity changes", activityChanges) { activityChanges = it }
    // Sends all six values, then resets only the five flags; the score keeps its last value for
    // the next check-in.
    Button(onClick = {
        viewModel.addMobilityCdsLog(score, confusion, sleepChanges, interactionChanges, houseSoiling, activityChanges)
        confusion = false; sleepChanges = false; interactionChanges = false; houseSoiling = false; activityChanges = false
    }) {
        Text("Save check-in")
    }
    logs.forEach {
        Card(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Column { MobilityLogContent(it) }
        }
    }
}

/**
 * All seven scales start at 5 and are not reset after a save, so the next entry starts from the
 * last one.
 */
@Composable
internal fun QualityOfLifeSection(viewModel: AppViewModel) {
    val logs by viewModel.qolLogs.collectAsState()
    var hurt by rememberSaveable { mutableIntStateOf(5) }
    var hunger by rememberSaveable { mutableIntStateOf(5) }
    var hydration by rememberSaveable { mutableIntStateOf(5) }
    var hygiene by rememberSaveable { mutableIntStateOf(5) }
    var happiness by rememberSaveable { mutableIntStateOf(5) }
    var mobility by rememberSaveable { mutableIntStateOf(5) }
    var moreGoodDays by rememberSaveable { mutableIntStateOf(5) }
    ScoreSlider("Hurt", hurt) { hurt = it }
    ScoreSlider("Hunger", hunger) { hunger = it }
    ScoreSlider("Hydration", hydration) { hydration = it }
    ScoreSlider("Hygiene", hygiene) { hygiene = it }
    ScoreSlider("Happiness", happiness) { happiness = it }
    ScoreSlider("Mobility", mobility) { mobility = it }
    ScoreSlider("More good days", moreGoodDays) { moreGoodDays = it }
    Button(onClick = { viewModel.addQolLog(hurt, hunger, hydration, hygiene, happiness, mobility, moreGoodDays) }) {
        Text("Save scale")
    }
    logs.forEach {
        // The 70 is the ceiling of seven scales at 10 each; totalScore itself comes from the
        // stored log.
        Text("Quality of life: ${it.totalScore} / 70", modifier = Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.primary)
        Text(formatTimestamp(it.timestamp))
    }
}

@Composable
internal fun WeightSection(viewModel: AppViewModel) {
    val profile by viewModel.dogProfile.collectAsState()
    val logs by viewModel.weightLogs.collectAsState()
    // With no profile yet the unit is empty, so the label reads "Weight ()" and history lines show
    // the number followed by a blank.
    val unit = profile?.weightUnit.orEmpty()
    var weight by rememberSaveable { mutableStateOf("") }
    var appetite by rememberSaveable { mutableStateOf("") }
    // The decimal keyboard is only a hint; typed or pasted text can still be anything, so the
    // value is parsed below.
    OutlinedTextField(
        weight, { weight = it },
        label = { Text("Weight ($unit)") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(appetite, { appetite = it }, label = { Text("Appetite") }, modifier = Modifier.fillMaxWidth())
    // Parsed on every recomposition after trimming: "72.5" gives 72.5, while "" or "abc" gives
    // null and disables the button.
    val weightValue = weight.trim().toDoubleOrNull()
    // The button is enabled only while the text parses, so the onClick built in the same
    // composition always sees a non-null weightValue.
    Button(
        onClick = {
            viewModel.addWeightAppetiteLog(weightValue!!, appetite)
            weight = ""; appetite = ""
        },
        enabled = weightValue != null
    ) {
        Text("Save weight")
    }
    // History lines use the current profile unit, not one stored with each log, so changing the
    // unit relabels past weights.
    logs.forEach {
        Text("${it.weight} $unit, appetite: ${it.appetite}", modifier = Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.primary)
        Text(formatTimestamp(it.timestamp))
    }
}

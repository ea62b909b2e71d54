/*
 * Hosts the app's single screen: a scrollable tab row picks one Section, and the body below shows
 * that section's composable, each given the same AppViewModel. The selected section and the
 * daily-reminder switch state live here, above the sections, so they outlast tab switches.
 * formatTimestamp is the shared date formatter the section histories use.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel
import com.example.pupseniortracker.ui.theme.AppTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Declaration order is tab order, and the tab row's selected index is the ordinal, so adding or
 * moving an entry keeps the two in step; each new entry also needs its branch in the when below.
 */
private enum class Section(val title: String) {
    Dashboard("Dashboard"),
    Profile("Profile"),
    Medications("Medications"),
    CheckIn("Check-in"),
    QualityOfLife("Quality of life"),
    Weight("Weight"),
    PainMap("Pain map"),
    Vet("Vet visits"),
    Journal("Journal")
}

/**
 * The histories' dates, MobilityLogContent's among them.
 */
internal fun formatTimestamp(timestamp: Long): String =
    SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault()).format(Date(timestamp))

/**
 * The app's one screen. The activity's default view-model factory is Hilt's, so viewModel()
 * gets the @HiltViewModel AppViewModel.
 */
@Composable
fun MainAppScreen(viewModel: AppViewModel = viewModel()) {
    AppTheme {
        // An enum is serializable, so rememberSaveable can keep the chosen tab across rotation.
        var section by rememberSaveable { mutableStateOf(Section.Dashboard) }
        // On, as AppViewModel's init schedules the reminder on every start.
        var reminderOn by rememberSaveable { mutableStateOf(true) }
        // The Scaffold's padding is applied before the scroll so content starts below the tab bar,
        // and the 16 dp comes after it so it scrolls with the content.
        Scaffold(
            topBar = {
                ScrollableTabRow(
                    selectedTabIndex = section.ordinal,
                    modifier = Modifier.statusBarsPadding()
                ) {
                    Section.entries.forEach {
                        Tab(
                            selected = it == section,
                            onClick = { section = it },
                            text = { Text(it.title) }
                        )
                    }
                }
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                when (section) {
                    Section.Dashboard -> DashboardSection(viewModel)
                    // The section reports a switch change back through the lambda, which updates
                    // the hoisted state.
                    Section.Profile -> ProfileSection(viewModel, reminderOn) { reminderOn = it }
                    Section.Medications -> MedicationsSection(viewModel)
                    Section.CheckIn -> MobilityCheckInSection(viewModel)
                    Section.QualityOfLife -> QualityOfLifeSection(viewModel)
                    Section.Weight -> WeightSection(viewModel)
                    Section.PainMap -> PainMapSection(viewModel)
                    Section.Vet -> VetSection(viewModel)
                    Section.Journal -> JournalSection(viewModel)
                }
            }
        }
    }
}

@Composable
private fun DashboardSection(viewModel: AppViewModel) {
    val profile by viewModel.dogProfile.collectAsState()
    val mobilityLogs by viewModel.mobilityCdsLogs.collectAsState()
    // Nothing of the profile is shown until the flow holds one.
    profile?.let {
        Text(it.name, style = MaterialTheme.typography.headlineMedium)
        Text(it.breed)
        Text("${it.ageYears} years old")
        Text("Weight unit: ${it.weightUnit}")
    }
    Text(
        "Latest check-in",
        modifier = Modifier.padding(top = 16.dp),
        color = MaterialTheme.colorScheme.primary
    )
    // Shows the flow's first entry, so it is the latest check-in only as long as the logs arrive
    // newest first.
    val latest = mobilityLogs.firstOrNull()
    if (latest == null) {
        Text("No mobility check-in yet")
    } else {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column { MobilityLogContent(latest) }
        }
    }
}

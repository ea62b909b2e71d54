/*
 * Renders the body of one mobility check-in card: a header row with a title and a timestamp, the
 * mobility score, then either the flagged cognitive symptoms in the error color or a stable-state
 * line. It reads only the given log and keeps no state of its own.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.pupseniortracker.data.database.MobilityCdsLogEntity

/**
 * As a ColumnScope extension it can only be called inside a Column's content, though the body uses
 * no ColumnScope member and lays out its own inner Column with 16dp padding.
 */
@Composable
fun ColumnScope.MobilityLogContent(log: MobilityCdsLogEntity) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text("Mobility Check-in", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            // formatTimestamp reads log.timestamp as epoch milliseconds. The output follows the
            // device's default locale and time zone, so the same entry can read differently on
            // another device.
            Text(
                text = formatTimestamp(log.timestamp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(4.dp))
        // The stored score is shown as is, followed by " / 10"; nothing here clamps it, so a
        // stored 12 reads "12 / 10".
        Text("Mobility Score: ${log.mobilityScore} / 10", fontSize = 14.sp, fontWeight = FontWeight.Medium)

        // Collect the cognitive symptoms flagged in this log entry
        val problems = mutableListOf<String>()
        // Flags are checked in this fixed order, so the joined text keeps it; confusion and
        // houseSoiling both true give "Confusion, House Accident".
        if (log.confusion) problems.add("Confusion")
        if (log.sleepChanges) problems.add("Sleep Changes")
        if (log.interactionChanges) problems.add("Interaction Alteration")
        if (log.houseSoiling) problems.add("House Accident")
        if (log.activityChanges) problems.add("Activity changes")

        // An empty list means all five flags are false, which selects the stable message.
        if (problems.isNotEmpty()) {
            Text("Cognitive symptoms: ${problems.joinToString(", ")}", color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        } else {
            Text("Cognitive state: Stable", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 13.sp)
        }
    }
}

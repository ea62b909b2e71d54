/*
 * Records where the dog hurts by tapping body boxes drawn on a canvas, then saves the six flags
 * with a note as one pain map. Each region's flag is a saveable MutableState shared by
 * PainMapPointerHandler, which gets the same instances, the BodyRegion list that draws and names
 * them, and the save button that reads and clears them. Saved maps are listed below with their
 * flagged region names.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.example.pupseniortracker.presentation.viewmodel.AppViewModel

/**
 * One body region: its name, its flag, and the pixel box that PainMapPointerHandler tests for it.
 */
private class BodyRegion(val name: String, val flagged: MutableState<Boolean>, val box: Rect)

@Composable
internal fun PainMapSection(viewModel: AppViewModel) {
    val maps by viewModel.painBodyMaps.collectAsState()
    val headNeck = rememberSaveable { mutableStateOf(false) }
    val spineBack = rememberSaveable { mutableStateOf(false) }
    val hips = rememberSaveable { mutableStateOf(false) }
    val frontLegs = rememberSaveable { mutableStateOf(false) }
    val backLegs = rememberSaveable { mutableStateOf(false) }
    val tail = rememberSaveable { mutableStateOf(false) }
    var notes by rememberSaveable { mutableStateOf("") }
    /**
     * Remembered once with the state objects from the first composition; rememberSaveable returns
     * those same objects on later recompositions, so the handler and the regions below keep
     * pointing at one set of flags.
     */
    val handler = remember { PainMapPointerHandler(headNeck, spineBack, hips, frontLegs, backLegs, tail) }
    /**
     * Box coordinates are pixels within the canvas. Spine and hips overlap at x 190 to 200, y 50
     * to 90, where hips, drawn later, paints on top.
     */
    val regions = listOf(
        BodyRegion("Head and neck", headNeck, Rect(20f, 40f, 90f, 100f)),
        BodyRegion("Spine and back", spineBack, Rect(100f, 40f, 200f, 90f)),
        BodyRegion("Hips", hips, Rect(190f, 50f, 230f, 100f)),
        BodyRegion("Front legs", frontLegs, Rect(90f, 100f, 130f, 170f)),
        BodyRegion("Back legs", backLegs, Rect(180f, 100f, 210f, 170f)),
        BodyRegion("Tail", tail, Rect(230f, 40f, 280f, 90f))
    )
    val flaggedColor = MaterialTheme.colorScheme.error
    val clearColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)

    Text("Tap where it hurts; tap again to clear.")
    // The handler's offsets are pixels, so the canvas and its boxes are sized in pixels too.
    val canvasSize = with(LocalDensity.current) { Pair(300.toDp(), 190.toDp()) }
    /**
     * The Unit key means the pointer input is set up once and not restarted on recomposition.
     */
    Canvas(
        modifier = Modifier
            .size(canvasSize.first, canvasSize.second)
            .semantics { contentDescription = "Pain body map" }
            .pointerInput(Unit, handler)
    ) {
        regions.forEach {
            drawRect(
                color = if (it.flagged.value) flaggedColor else clearColor,
                topLeft = it.box.topLeft,
                size = it.box.size
            )
        }
    }
    regions.forEach {
        Text(
            "${it.name}: ${if (it.flagged.value) "flagged" else "not flagged"}",
            color = if (it.flagged.value) flaggedColor else MaterialTheme.colorScheme.onSurface
        )
    }
    OutlinedTextField(notes, { notes = it }, label = { Text("Pain notes") }, modifier = Modifier.fillMaxWidth())
    /**
     * Reads the six flags before clearing them through the regions list, which resets the very
     * states the handler toggles.
     */
    Button(onClick = {
        viewModel.savePainBodyMap(headNeck.value, spineBack.value, hips.value, frontLegs.value, backLegs.value, tail.value, notes)
        regions.forEach { it.flagged.value = false }
        notes = ""
    }) {
        Text("Save pain map")
    }

    /**
     * Region names are zipped with the map's flags in the same order as the regions list, so both
     * orders must change together: hips and tail set gives "Painful: Hips, Tail", and none set
     * gives "Painful: none".
     */
    maps.forEach { map ->
        val flagged = regions.map { it.name }
            .zip(listOf(map.headNeck, map.spineBack, map.hips, map.frontLegs, map.backLegs, map.tail))
            .filter { it.second }.map { it.first }
        Text(
            "Painful: ${flagged.ifEmpty { listOf("none") }.joinToString(", ")}",
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.primary
        )
        if (map.notes.isNotBlank()) Text(map.notes)
        Text(formatTimestamp(map.timestamp))
    }
}

/*
 * Turns taps on a body diagram into on/off toggles of six Compose states owned by the caller, one
 * per body region. Each tap's offset is checked against fixed rectangles in a set order, and only
 * the first match flips its state. A second tap on the same region flips it back.
 */
package com.example.pupseniortracker.presentation.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The states are passed in by the caller, so every toggle written here is seen by whatever reads
 * them.
 */
internal class PainMapPointerHandler(
    private val headNeckState: MutableState<Boolean>,
    private val spineBackState: MutableState<Boolean>,
    private val hipsState: MutableState<Boolean>,
    private val frontLegsState: MutableState<Boolean>,
    private val backLegsState: MutableState<Boolean>,
    private val tailState: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Ranges are inclusive offsets within this element. A tap outside every box changes
        // nothing.
        detectTapGestures { offset ->
            // Toggle the first body region whose hit box contains the tap
            when {
                offset.x in 20f..90f && offset.y in 40f..100f -> headNeckState.value = !headNeckState.value
                // Several boxes share edges or overlap, so order decides. A tap at (195, 60) lies
                // in both spine and hips, and only spine flips.
                offset.x in 100f..200f && offset.y in 40f..90f -> spineBackState.value = !spineBackState.value
                offset.x in 190f..230f && offset.y in 50f..100f -> hipsState.value = !hipsState.value
                offset.x in 90f..130f && offset.y in 100f..170f -> frontLegsState.value = !frontLegsState.value
                offset.x in 180f..210f && offset.y in 100f..170f -> backLegsState.value = !backLegsState.value
                offset.x in 230f..280f && offset.y in 40f..90f -> tailState.value = !tailState.value
            }
        }
    }
}

/*
 * Exercises the medications screen: number validation, ordering, deleting and logging doses. The
 * addMedication helper fills every field with a fixed dosage and frequency, so each test varies
 * only the name and dose counts.
 */
package com.example.pupseniortracker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MedicationsTest {

    private fun AppScreen.addMedication(name: String, remaining: String, total: String) {
        type("Medication name", name)
        type("Dosage", "75 mg")
        type("Frequency", "Twice daily")
        type("Remaining doses", remaining)
        type("Total doses", total)
        click("Add medication")
    }

    @Test
    fun addedMedicationsAreListedByNameAndOneCanBeDeleted() {
        val screen = AppScreen.launch()
        screen.click("Medications")
        // A remaining count that is not a number must keep Add medication disabled, even with a
        // valid total.
        screen.type("Remaining doses", "ten")
        screen.type("Total doses", "30")
        assertFalse(screen.isEnabled("Add medication"))
        screen.addMedication("Rimadyl", "10", "30")
        screen.addMedication("Gabapentin", "20", "60")
        screen.awaitText("Gabapentin")
        val texts = screen.texts()
        // Rimadyl is added first, yet Gabapentin is listed above it, so the list is ordered by
        // name, not by time added.
        assertTrue(texts.toString(), texts.indexOf("Gabapentin") < texts.indexOf("Rimadyl"))
        assertTrue(texts.toString(), "75 mg, Twice daily" in texts && "Doses left: 10 / 30" in texts)
        screen.click("Delete Gabapentin")
        // settle with a condition waits until the deleted row is gone, rather than asserting right
        // after the click.
        screen.settle { "Gabapentin" !in screen.texts() }
        assertTrue("Rimadyl" in screen.texts())
    }

    @Test
    fun doseGivenIsLoggedAndLowersTheCountWhichStaysAtZero() {
        val screen = AppScreen.launch()
        screen.click("Medications")
        screen.addMedication("Rimadyl", "2", "30")
        screen.awaitText("Doses left: 2 / 30")
        // Two quick taps before the list shows the new count: each takes a dose off.
        screen.click("Dose given: Rimadyl", times = 2)
        screen.awaitText("Doses left: 0 / 30")
        screen.click("Dose given: Rimadyl")
        // The third tap, made at zero, is still logged as given, so three log lines appear while
        // the count stays 0 / 30.
        screen.settle { screen.texts().count { it.startsWith("Rimadyl given on ") } == 3 }
        assertTrue("Doses left: 0 / 30" in screen.texts())
        // A single Doses left line shows that the taps did not create a duplicate row.
        assertEquals(1, screen.texts().count { it.startsWith("Doses left:") })
    }
}

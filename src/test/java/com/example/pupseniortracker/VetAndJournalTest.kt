/*
 * Covers the vet visits and journal screens: adding, listing order and deleting. addAppointment
 * fills every field with a fixed time and notes, so each test passes only a date and a reason.
 */
package com.example.pupseniortracker

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VetAndJournalTest {

    private fun AppScreen.addAppointment(date: String, reason: String) {
        type("Date", date)
        type("Time", "09:30")
        type("Reason", reason)
        type("Visit notes", "Bring the pill box")
        click("Add appointment")
    }

    @Test
    fun appointmentsAreListedAndOneCanBeDeleted() {
        val screen = AppScreen.launch()
        screen.click("Vet visits")
        screen.addAppointment("2027-01-10", "Checkup")
        screen.addAppointment("2027-02-14", "Dental cleaning")
        screen.awaitText("Dental cleaning")
        val texts = screen.texts()
        // The earlier appointment, which is also added first, is expected above the later one,
        // with its date and time joined in one line.
        assertTrue(texts.toString(), texts.indexOf("Checkup") < texts.indexOf("Dental cleaning") && "2027-01-10 09:30" in texts)
        screen.click("Delete Checkup")
        // Waits until the deleted appointment's text is gone before checking that the other one
        // remains.
        screen.settle { "Checkup" !in screen.texts() }
        assertTrue("Dental cleaning" in screen.texts())
    }

    @Test
    fun journalEntriesAreListedNewestFirst() {
        val screen = AppScreen.launch()
        screen.click("Journal")
        screen.type("Title", "Morning walk")
        screen.type("Entry", "Slow but happy")
        screen.click("Add entry")
        // The first entry is awaited before the form is refilled, so the second entry is added
        // after it.
        screen.awaitText("Slow but happy")
        screen.type("Title", "Evening")
        screen.type("Entry", "Ate all his dinner")
        screen.click("Add entry")
        screen.awaitText("Ate all his dinner")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf("Evening") < texts.indexOf("Morning walk"))
    }
}

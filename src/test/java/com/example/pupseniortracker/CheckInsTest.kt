/*
 * Drives the check-in, quality-of-life and weight screens through AppScreen and checks the history
 * lines each save produces. Each test launches a fresh screen, enters values by label, saves, and
 * waits for the expected line with awaitText. It then asserts on the full list of on-screen texts,
 * including order where entries must appear newest first.
 */
package com.example.pupseniortracker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInsTest {

    @Test
    fun checkInsShowTheirFlaggedSymptomsOrStableNewestFirst() {
        val screen = AppScreen.launch()
        screen.click("Check-in")
        screen.slide("Mobility score", 7)
        screen.click("Confusion")
        screen.click("House soiling")
        screen.click("Save check-in")
        // The House soiling toggle is expected to appear as House Accident in the saved entry.
        screen.awaitText("Cognitive symptoms: Confusion, House Accident")
        // Saving again without touching the toggles gives an entry with no symptoms. The mobility
        // slider keeps 7, which the count of two mobility lines below requires.
        screen.click("Save check-in")
        screen.awaitText("Cognitive state: Stable")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf("Cognitive state: Stable") < texts.indexOf("Cognitive symptoms: Confusion, House Accident"))
        assertEquals(texts.toString(), 2, texts.count { it == "Mobility Score: 7 / 10" })
    }

    @Test
    fun qualityOfLifeScaleStoresTheSumOfItsSevenScores() {
        val screen = AppScreen.launch()
        screen.click("Quality of life")
        listOf("Hurt" to 8, "Hunger" to 7, "Hydration" to 9, "Hygiene" to 6, "Happiness" to 8, "Mobility" to 7, "More good days" to 5)
            .forEach { (label, score) -> screen.slide(label, score) }
        screen.click("Save scale")
        // 8 + 7 + 9 + 6 + 8 + 7 + 5 = 50, out of a maximum of 7 × 10 = 70.
        screen.awaitText("Quality of life: 50 / 70")
    }

    @Test
    fun weightShowsInTheProfileUnitAndTextThatIsNotANumberDoesNotSave() {
        val screen = AppScreen.launch()
        screen.click("Weight")
        screen.awaitText("Weight (lbs)")
        screen.type("Weight (lbs)", "heavy")
        assertFalse(screen.isEnabled("Save weight"))
        screen.type("Weight (lbs)", "62.5")
        screen.type("Appetite", "Good")
        screen.click("Save weight")
        screen.awaitText("62.5 lbs, appetite: Good")
    }
}

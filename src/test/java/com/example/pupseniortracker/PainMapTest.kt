/*
 * Taps fixed points on the pain body map and checks which regions get flagged and then saved to
 * the history.
 */
package com.example.pupseniortracker

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PainMapTest {

    @Test
    fun tappedRegionsAndNotesAreSavedToTheHistory() {
        val screen = AppScreen.launch()
        screen.click("Pain map")
        screen.tap("Pain body map", 50f, 70f)
        screen.tap("Pain body map", 250f, 60f)
        screen.type("Pain notes", "Stiff after walks")
        screen.click("Save pain map")
        screen.awaitText("Painful: Head and neck, Tail")
        assertTrue("Stiff after walks" in screen.texts())
    }

    @Test
    fun aTapInsideTwoBoxesTogglesOnlyTheFirstAndASecondTapClearsIt() {
        val screen = AppScreen.launch()
        screen.click("Pain map")
        // This point lies inside both the spine-and-back and the hips boxes. Only the first match,
        // spine and back, is toggled.
        screen.tap("Pain body map", 195f, 60f)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Spine and back: flagged" in texts && "Hips: not flagged" in texts)
        screen.tap("Pain body map", 195f, 60f)
        assertTrue("Spine and back: not flagged" in screen.texts())
    }
}

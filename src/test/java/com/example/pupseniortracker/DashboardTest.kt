/*
 * Checks that a first launch, with nothing saved, shows the default profile's name, breed, age and
 * weight unit on the dashboard.
 */
package com.example.pupseniortracker

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun firstStartShowsTheDefaultProfileOnTheDashboard() {
        val screen = AppScreen.launch()
        screen.awaitText("Buster")
        val texts = screen.texts()
        listOf("Golden Retriever", "11 years old", "Weight unit: lbs").forEach { assert(it in texts) { texts } }
    }
}

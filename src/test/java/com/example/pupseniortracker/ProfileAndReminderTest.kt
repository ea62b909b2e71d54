/*
 * Checks profile editing and the daily reminder scheduled with WorkManager. Profile changes are
 * read back from the dashboard. The reminder is inspected through the unique work named
 * daily_reminder. Its run is simulated with the WorkManager test driver, and the result is checked
 * through Robolectric's notification shadow.
 */
package com.example.pupseniortracker

import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileAndReminderTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the returned future, so each call reads the current WorkInfo list synchronously.
     */
    private fun dailyReminder(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_reminder").get()

    @Test
    fun savedProfileShowsOnTheDashboardAndAnAgeThatIsNotANumberDoesNotSave() {
        val screen = AppScreen.launch()
        screen.click("Profile")
        screen.awaitText("Buster")
        screen.type("Name", "Daisy")
        screen.type("Breed", "Beagle")
        screen.type("Age (years)", "nine")
        assertFalse(screen.isEnabled("Save profile"))
        screen.type("Age (years)", "9")
        screen.click("kg")
        screen.click("Save profile")
        screen.click("Dashboard")
        screen.awaitText("Daisy")
        val texts = screen.texts()
        listOf("Beagle", "9 years old", "Weight unit: kg").forEach { assertTrue(texts.toString(), it in texts) }
        assertFalse(texts.toString(), "Buster" in texts)
    }

    @Test
    fun reminderSwitchCancelsTheDailyReminderAndEnqueuesItAgain() {
        val screen = AppScreen.launch()
        // Launching the app alone is expected to enqueue exactly one daily reminder.
        assertEquals(WorkInfo.State.ENQUEUED, dailyReminder().single().state)
        screen.click("Profile")
        screen.click("Daily reminder")
        assertTrue(dailyReminder().all { it.state == WorkInfo.State.CANCELLED })
        screen.click("Daily reminder")
        // This is checked with any, so a cancelled entry still listed beside the new one does not
        // fail the test.
        assertTrue(dailyReminder().any { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun workManagerRunningTheDailyReminderPostsItsNotification() {
        AppScreen.launch()
        // Marks the periodic delay as met, so the test driver runs the reminder work now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(dailyReminder().single().id)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // android.title is the notification's title extra, and exactly one notification must have
        // been posted.
        assertEquals("Daily check-in", posted.single().extras.getString("android.title"))
    }
}

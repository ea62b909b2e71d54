/*
 * Application class Hilt uses as the root of the app's dependency graph.
 */
package com.example.pupseniortracker

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PupSeniorTrackerApplication : Hilt_PupSeniorTrackerApplication() {
}

package com.example.pupseniortracker

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PupSeniorTrackerApplication : Application() {
}

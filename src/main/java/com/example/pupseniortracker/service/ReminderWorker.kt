/*
 * Posts one daily check-in notification per run, creating its channel first and then reporting
 * success.
 */
package com.example.pupseniortracker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Runs once a day as the unique work "daily_reminder" that AppViewModel enqueues, and posts the
 * daily reminder on its own channel.
 */
class ReminderWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
        // Created on every run because posting on a channel needs it to exist; creating a channel
        // again with the same id does not make a second one.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = Notification.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("Daily check-in")
            .setContentText("Time to log today's check-in for your senior dog.")
            .setAutoCancel(true)
            .build()
        // The fixed id means a new reminder replaces one still shown rather than stacking.
        manager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "daily_reminder"
        const val NOTIFICATION_ID = 1
    }
}

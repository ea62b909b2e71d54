package com.example.pupseniortracker

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app with Robolectric as its host (README: `mvn test -Dtest=StartApp`). Robolectric
 * creates PupSeniorTrackerApplication with its real Hilt graph; this does the rest of a device's
 * part: it creates the manifest's content providers (androidx.startup, which initializes
 * WorkManager), launches MainActivity, prints the texts on the screen and saves
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        repeat(40) {
            screen.settle()
            Thread.sleep(25)
        }
        println("--- MainActivity shows ---")
        screen.texts().forEach(::println)
        val view = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- screenshot: ${file.absolutePath} ---")
    }
}

package com.example.pupseniortracker

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives MainActivity's Compose UI through its merged semantics tree, as a user would: reads the
 * texts, clicks labelled controls and types into labelled fields. Room answers on its own threads,
 * so reads wait for the screen to show what they look for.
 */
class AppScreen(val activity: MainActivity) {

    private val root: ViewRootForTest
        get() = findRoot(activity.window.decorView) ?: error("MainActivity shows no Compose view")

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    private fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Runs the main looper until [until] holds, for at most ten seconds. */
    fun settle(until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            check(System.currentTimeMillis() < deadline) { "timed out; the screen shows ${texts()}" }
            Thread.sleep(10)
        }
    }

    fun awaitText(text: String) = settle { texts().any { text in it } }

    /** The control whose own texts include [label]: a button, tab, switch, slider or labelled field. */
    fun node(label: String): SemanticsNode =
        nodes().firstOrNull { label in it.labels() } ?: error("no \"$label\" on the screen: ${texts()}")

    /** Clicks [label] [times] times before the screen settles, as quick taps do. */
    fun click(label: String, times: Int = 1) {
        val action = node(label).config[SemanticsActions.OnClick].action!!
        repeat(times) { action.invoke() }
        settle()
    }

    fun type(label: String, value: String) {
        node(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    fun slide(label: String, value: Int) {
        node(label).config[SemanticsActions.SetProgress].action!!.invoke(value.toFloat())
        settle()
    }

    /** Taps [label]'s element at ([x], [y]) pixels from its top left corner. */
    fun tap(label: String, x: Float, y: Float) {
        val origin = node(label).positionInRoot
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, origin.x + x, origin.y + y, 0))
        }
        settle()
    }

    fun isEnabled(label: String) = SemanticsProperties.Disabled !in node(label).config

    companion object {
        /** Starts MainActivity on a test WorkManager that runs its work on the calling thread. */
        fun launch(): AppScreen {
            WorkManagerTestInitHelper.initializeTestWorkManager(
                RuntimeEnvironment.getApplication(),
                Configuration.Builder().setExecutor(SynchronousExecutor()).build()
            )
            return AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        }
    }
}

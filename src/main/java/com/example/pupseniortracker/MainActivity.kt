/*
 * Hosts the Compose UI: the Hilt-enabled activity turns on edge-to-edge drawing and sets
 * MainAppScreen as its content.
 */
package com.example.pupseniortracker

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.example.pupseniortracker.presentation.ui.screens.MainAppScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the composed screen draws behind the system bars.
        enableEdgeToEdge()
        setContent {
            MainAppScreen()
        }
    }
}

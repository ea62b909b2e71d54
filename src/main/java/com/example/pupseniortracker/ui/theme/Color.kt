/*
 * Fully opaque ARGB colors for the dark palette that Theme.kt maps onto Material color roles.
 */
package com.example.pupseniortracker.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFFE5A97D)
val SecondaryColor = Color(0xFFF59E0B)
val BackgroundColor = Color(0xFF16120F)
val SurfaceColor = Color(0xFF231C18)
val OnSurfaceColor = Color(0xFFF7F3E9)
val OnPrimaryColor = Color(0xFF2C1C13)
val ErrorColor = Color(0xFFEF4444)
val SuccessColor = Color(0xFF10B981)

/*
 * Top-level Compose colors in 0xAARRGGBB form. The Light and Dark groups feed ThemeColors.Day and
 * ThemeColors.Night, which Theme.kt maps into Material 3 schemes.
 */
package com.ellenex.mmdb.utils.compose

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF9FA8DA)
val secondary = Color(0xFF5C6BC0)
val whiteColor = Color(0xFFFFFFFF)
/**
 * An alpha byte of 0x22 is 34 of 255, so this grey is drawn at about 13% opacity.
 */
val disabledColor = Color(0x226F6F6F)
val errorColor = Color(0xFFE57373)
val yellow = Color(0xFFFFC114)

// Light Colors
val LightPrimary = Color(0xFF3F51B5)
val LightSecondary = Color(0xFF5C6BC0)
val LightOnPrimary = Color(0xFF4B4B4B)
val LightBgColor = Color(0xFFEFEFEF)
val LightDisabledColor = Color(0x226F6F6F)
val LightErrorColor = Color(0xFFE57373)

// Dark Colors
val DarkPrimary = Color(0xFF9FA8DA)
val DarkSecondary = Color(0xFF5C6BC0)
val DarkOnPrimary = Color(0xFFE4E4E4)
val DarkBgColor = Color(0xFF2C2C2C)
val DarkDisabledColor = Color(0x226F6F6F)
val DarkErrorColor = Color(0xFFE57373)

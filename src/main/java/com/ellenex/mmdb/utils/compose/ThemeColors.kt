/*
 * Holds one palette per theme mode, each binding six colors from Color.kt. The sealed class has a
 * private constructor, so Day and Night are its only instances, and Theme.kt reads them to build
 * the Material 3 schemes.
 */
package com.ellenex.mmdb.utils.compose

import androidx.compose.ui.graphics.Color

sealed class ThemeColors private constructor(
    val primary: Color,
    val secondary: Color,
    val onPrimary: Color,
    val backgroundColor: Color,
    val disabledColor: Color,
    val errorColor: Color
) {
    /**
     * This is the light set, and Theme.kt passes its disabledColor in as the scheme's onSurface.
     */
    data object Day : ThemeColors(
        primary = LightPrimary,
        secondary = LightSecondary,
        onPrimary = LightOnPrimary,
        backgroundColor = LightBgColor,
        disabledColor = LightDisabledColor,
        errorColor = LightErrorColor
    )

    data object Night : ThemeColors(
        primary = DarkPrimary,
        secondary = DarkSecondary,
        onPrimary = DarkOnPrimary,
        backgroundColor = DarkBgColor,
        disabledColor = DarkDisabledColor,
        errorColor = DarkErrorColor
    )
}

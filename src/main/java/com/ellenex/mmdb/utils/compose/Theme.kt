package com.ellenex.mmdb.utils.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only these six roles are set; other Material 3 roles keep library defaults. onSurface gets the
 * 13%-opaque disabled tint, so surface text uses it.
 */
private val DarkColorPalette = darkColorScheme(
    primary = ThemeColors.Night.primary,
    onPrimary = ThemeColors.Night.onPrimary,
    secondary = ThemeColors.Night.secondary,
    background = ThemeColors.Night.backgroundColor,
    onSurface = ThemeColors.Night.disabledColor,
    error = ThemeColors.Night.errorColor
)

private val LightColorPalette = lightColorScheme(
    primary = ThemeColors.Day.primary,
    onPrimary = ThemeColors.Day.onPrimary,
    secondary = ThemeColors.Day.secondary,
    background = ThemeColors.Day.backgroundColor,
    onSurface = ThemeColors.Day.disabledColor,
    error = ThemeColors.Day.errorColor
)

/**
 * Application theme composable.
 *
 * Applies Material 3 styling to the provided content.
 * Theme is determined by explicit parameter or system dark-mode setting.
 *
 * @param darkTheme Whether to use the dark palette; defaults to the system setting.
 * @param content Composable content receiving theme.
 */

@Composable
fun MmdbTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {

    // The palette is chosen on every recomposition, so a system mode change swaps colors when
    // darkTheme is left at its default.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorPalette else LightColorPalette,
        content = content
    )
}

package com.ellenex.mmdb.utils.extensions

import java.util.Locale

/**
 * Returns a string representation of the vote count.
 *
 * If the vote count is a million or more, it will be formatted as "x.xm" (e.g. "1.0m").
 * If the vote count is one thousand or more, it will be formatted as "x.xk" (e.g. "1.0k").
 * Otherwise, it will be formatted as a regular string representation (e.g. "999").
 *
 * @return The formatted vote count string.
 */
fun Int.toFormattedVoteCount(): String {
    return when {
        // Thresholds are checked from largest down. 1_234_567 gives "1.2m", but 999_950 gives
        // "1000.0k". The decimal separator follows the default locale.
        this >= 1_000_000 -> String.format(Locale.getDefault(), "%.1fm", this / 1_000_000.0)
        this >= 1_000 -> String.format(Locale.getDefault(), "%.1fk", this / 1_000.0)
        else -> this.toString()
    }
}

/**
 * Formats the specified integer as a string.
 *
 * @return A string representation of the integer value.
 */
fun Int.formatToString(): String {
    // Width 1 adds no padding. Digits follow the default locale.
    return String.format(Locale.getDefault(), "%1d", this)
}

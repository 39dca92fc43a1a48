package com.ellenex.mmdb.utils.extensions

import com.ellenex.mmdb.utils.Commons

/**
 * Extension function to check if a date string is after today's date.
 * @return True if the date string is after today's date, false otherwise.
 */
fun String?.isDateAfterToday(): Boolean {
    // A null receiver is passed through unchanged, so Commons decides the result.
    return Commons.isDateAfterToday(this)
}

package com.ellenex.mmdb.utils.extensions

import android.widget.TextView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.getDepartment
import com.ellenex.mmdb.utils.getJob

/**
 * Sets the department string for the TextView.
 *
 * @param department The department name or type to be displayed.
 * @see getDepartment
 */
fun TextView.setDepartment(department: String) {
    text = getDepartment(resources, department)
}

/**
 * Sets the job title for the TextView.
 *
 * @param job The job title or type to be displayed.
 * @see getJob
 */
fun TextView.setJob(job: String) {
    text = getJob(resources, job)
}

/**
 * Returns the formatted time text for the given duration.
 *
 * @param time The time in minutes to be formatted.
 * @return The formatted time text.
 *
 * The time is expected to be in minutes, which will be converted to a human-readable format.
 * The format depends on the number of hours and minutes:
 * - If the time is exactly `hours` hours and 0 minutes, it will be displayed as "X hours".
 * - If the time is 0 hours and X minutes, it will be displayed as "X minutes".
 * - If the time is X hours and Y minutes, it will be displayed as "X hours Y minutes".
 */
fun TextView.setTime(time: Int) = with(time) {
    // 125 minutes gives hours 2 and minutes 5.
    val hours = time / 60
    val minutes = time % 60

    // The returned string is not assigned to text. The order matters: 0 minutes hits the
    // hours-only branch first, giving zero hours. Negative input gives negative minutes.
    return@with when {
        minutes == 0 -> resources.getString(R.string.time_hour_only, hours)
        hours == 0 -> resources.getString(R.string.time_minutes_only, minutes)
        else -> resources.getString(R.string.time, hours, minutes)
    }
}

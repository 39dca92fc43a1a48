/*
 * Top-level helpers that Java sees as static methods of CommonsKt. They compute ages from
 * fixed-position "yyyy-MM-dd" strings using java.time on API 26 and up, with a Calendar fallback
 * below that. They also turn durations into a count and a unit, amounts into US-dollar text, and
 * language or country codes into names in the app language.
 */
@file:JvmName("CommonsKt")

package com.ellenex.mmdb.utils

import android.annotation.SuppressLint
import android.os.Build
import com.ellenex.mmdb.MyApplication
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun getCurrentYear(): String {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)

    return year.toString()
}

/**
 * Year, month and day are cut from fixed offsets, so a shorter string or non-digit text throws.
 * The fallback subtracts one when this year's birthday is still ahead. For example, with a
 * birthday on day 5 of a month and today being day 4 of that month, it counts one year less.
 */
fun calculateAge(birthday: String): Int {
    val year = birthday.substring(0, 4).toInt()
    val month = birthday.substring(5, 7).toInt()
    val day = birthday.substring(8, 10).toInt()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Period.between(
            LocalDate.of(year, month, day),
            LocalDate.now()
        ).years
    } else {
        val birthDate = Calendar.getInstance()
        // Calendar months are zero-based
        birthDate.set(year, month - 1, day)
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        age
    }
}

/**
 * Gives the age at death. The fallback places the birthday in the year of death and compares it
 * with the death date. Both Calendars keep the current time of day from getInstance, so an
 * anniversary falling exactly on the death date does not decrement.
 */
fun calculateAgeDeath(birth: String, death: String): Int {
    val year = death.substring(0, 4).toInt()
    val month = death.substring(5, 7).toInt()
    val day = death.substring(8, 10).toInt()
    val birthYear = birth.substring(0, 4).toInt()
    val birthMonth = birth.substring(5, 7).toInt()
    val birthDay = birth.substring(8, 10).toInt()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Period.between(
            LocalDate.of(birthYear, birthMonth, birthDay),
            LocalDate.of(year, month, day)
        ).years
    } else {
        //for backward compatibility
        val birthDate = Calendar.getInstance()
        // birthday anniversary in the year of death
        birthDate[year, birthMonth - 1] = birthDay
        val today = Calendar.getInstance()
        today[year, month - 1] = day
        var age = year - birthYear
        if (birthDate.timeInMillis > today.timeInMillis) {
            age--
        }
        age
    }
}

@Suppress("DuplicatedCode")
@SuppressLint("SimpleDateFormat")
fun convertToMilliseconds(dateTimeString: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    val date = format.parse(dateTimeString)
    return if (date != null) date.time else 0
}

/**
 * TimeUnit conversions truncate, and the largest unit with a non-zero count wins. For example,
 * 90,000 ms gives (1, "minute") and 3,600,000 ms gives (1, "hour"). Anything under one second, or
 * negative, gives (0, "now").
 */
fun getElapsedTime(milliseconds: Long): Pair<Long, String> {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
    val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
    val days = TimeUnit.MILLISECONDS.toDays(milliseconds)

    // The below line creates a new pair to hold the result.
    return when {
        days > 0L -> Pair(days, "day")
        hours > 0L -> Pair(hours, "hour")
        minutes > 0L -> Pair(minutes, "minute")
        seconds > 0L -> Pair(seconds, "second")
        else -> Pair(0L, "now")
    }
}

/**
 * Formats the amount as US dollars with no cents, for example 1500 becomes "$1,500".
 */
fun formatCurrency(data: Long) : String {
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    format.maximumFractionDigits = 0
    return format.format(data)
}

// note: the iso31661 is having iso 639-1 standard
fun getLanguageFromISO6391(iso31661: String): String {
    var language = Locale(iso31661).getDisplayLanguage(Locale(MyApplication.appLanguage))

    if (language.isNotEmpty()) {
        val firstChar = language[0]

        val firstChar2 = if (firstChar.isLowerCase())
            firstChar.titlecase(Locale.getDefault())
        else firstChar.toString()

        language = firstChar2 + language.substring(1)
    }

    return language
}

/**
 * An empty language plus the code as region makes a region-only Locale, whose display name is the
 * country name in the app language.
 */
fun getCountryFromISO31661(iso31661: String): String {
    val locale = Locale("", iso31661)
    return locale.getDisplayCountry(Locale(MyApplication.appLanguage))
}

/**
 * Treats the input as minutes. For example, 125 gives "2h 5m", 120 gives "2h" and 45 gives "45m".
 * Zero hits the minutes check first and gives "0h".
 */
fun setTime(time: Int): String {
    val hours = time/60
    val minutes = time%60
    return when {
        minutes == 0 -> "${hours}h"
        hours == 0 -> "${minutes}m"
        else -> "${hours}h ${minutes}m"
    }
}

/**
 * The US currency format adds two decimals, and the replace strips them, so 1500 gives "$1,500.00"
 * and then "$1,500".
 */
fun convertToDollar(amount: Long): String {
    val localFormat = NumberFormat.getCurrencyInstance(Locale.US)
    return localFormat.format(amount).replace(".00", "")
}

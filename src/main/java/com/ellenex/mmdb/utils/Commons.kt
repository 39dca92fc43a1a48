/*
 * Provides date helpers built around "yyyy-MM-dd" strings. Formatting, comparison and day counting
 * all parse through one shared parser in the companion. The comparisons and getDaysLeft turn today
 * into a string with getTodayDate and parse it back, so both sides are midnight dates. That keeps
 * every comparison at whole-day precision.
 */
package com.ellenex.mmdb.utils

import android.annotation.SuppressLint
import android.os.Build
import com.ellenex.mmdb.MyApplication
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
class Commons {
    companion object {

        /**
         * Built once, when the companion is first used, with the app language of that moment. All
         * parsing in this class goes through this instance.
         */
        private val parser = SimpleDateFormat("yyyy-MM-dd", Locale(MyApplication.appLanguage))

        /**
         * Returns empty input unchanged. French puts the day first, Japanese uses year, month and
         * day with kanji separators, and any other language gets a month name, day and year. Text
         * the parser cannot read makes DateFormat.parse throw ParseException.
         */
        fun dateFormatter(date: String): String {
            if (date.isEmpty()) return date

            val formatter = when (MyApplication.appLanguage) {
                "fr" -> SimpleDateFormat("dd MMMM yyyy", Locale("fr"))
                "ja" -> SimpleDateFormat("yyyy年MM月dd日", Locale("ja"))
                else -> SimpleDateFormat("MMMM dd, yyyy", Locale(MyApplication.appLanguage))
            }

            val cleanDate = parser.parse(date)
            return if (cleanDate == null) date
            else formatter.format(cleanDate)
        }

        /**
         * Gives the same year, month and day as dateFormatter, joined by slashes, with no
         * language-specific layout.
         */
        fun classicDateFormatter(date: String): String {
            if (date.isEmpty()) return date

            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale(MyApplication.appLanguage))

            val cleanDate = parser.parse(date)
            return if (cleanDate == null) date
            else formatter.format(cleanDate)
        }

        /**
         * A missing date counts as before today. The check is strict, so a date equal to today
         * returns false because both sides parse to the same midnight.
         */
        fun isDateBefore(movieDate: String?): Boolean {
            val todayDate = getTodayDate()

            if (movieDate.isNullOrEmpty() || todayDate.isEmpty()) return true

            val todaydateObj = parser.parse(todayDate) ?: return false
            val moviedateObj = parser.parse(movieDate)
            return moviedateObj?.before(todaydateObj) ?: false
        }

        /**
         * Zero is treated as no date and returns true. The epoch value is formatted to a day
         * string in the default time zone and then parsed again. That drops the time of day, so an
         * episode earlier today is not counted as before today.
         */
        fun isDateBefore(date: Long): Boolean {
            val todayDate = getTodayDate()

            if (date == 0L || todayDate.isEmpty()) return true

            // calculate if the episode date has been before today
            val todaydateObj = parser.parse(todayDate) ?: return false
            val episodeObj = Date(date)
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(episodeObj)
            val newEpisodeObj = parser.parse(dateStr)
            return newEpisodeObj?.before(todaydateObj) ?: false
        }

        /**
         * Like the String overload of isDateBefore, a missing date returns true here too, so such
         * a date passes both checks.
         */
        fun isDateAfterToday(movieDate: String?): Boolean {
            val todayDate = getTodayDate()
            if (movieDate.isNullOrEmpty() || todayDate.isEmpty()) return true

            val todaydateObj = parser.parse(todayDate) ?: return false
            val moviedateObj = parser.parse(movieDate)
            return moviedateObj?.after(todaydateObj) ?: false
        }

        @get:JvmName("todayDate")
        val todayDate: String
            get() = getTodayDate()

        /**
         * Both branches yield "yyyy-MM-dd": ISO_DATE on a LocalDate carries no offset, and the
         * fallback uses the same pattern with Locale.US so the digits stay ASCII.
         */
        fun getTodayDate(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val currentDate = LocalDate.now()
                currentDate.format(DateTimeFormatter.ISO_DATE)
            } else {
                val currentDate = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                sdf.format(currentDate.time)
            }
        }

        /**
         * Gives the date seven calendar days after today in the same "yyyy-MM-dd" form as
         * getTodayDate.
         */
        fun getNextWeekDate(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val currentDate = LocalDate.now()
                val testDate = LocalDate.parse(currentDate.format(DateTimeFormatter.ISO_DATE))

                val nextWeekDate = testDate.plusDays(7)
                nextWeekDate.format(DateTimeFormatter.ISO_DATE)
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                val nextWeekDate = Calendar.getInstance()
                nextWeekDate.add(Calendar.DAY_OF_YEAR, 7)

                sdf.format(nextWeekDate.time)
            }
        }

        /**
         * Takes the first four characters, relying on a year-first format. A non-empty string
         * shorter than four characters throws.
         */
        fun getYear(date: String): String {
            // date yyyy-mm-dd
            return if (date.isNotEmpty()) {
                date.substring(0, 4)
            } else date
        }

        /**
         * Rounding absorbs daylight-saving shifts between the two midnights. For example, a
         * 23-hour gap is 0.96 days and rounds to 1. Either date failing to parse to a value gives
         * 0.
         */
        fun getDaysLeft(date: String): Int {
            val startTime = parser.parse(getTodayDate()) ?: return 0
            val endTime = parser.parse(date) ?: return 0

            val diff = endTime.time - startTime.time

            // Rounds to the nearest whole day; a date in the past gives a negative count.
            return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
        }
    }
}

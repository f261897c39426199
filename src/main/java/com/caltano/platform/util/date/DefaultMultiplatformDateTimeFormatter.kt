/*
 * Formats dates by substituting tokens in a DateFormat pattern string, and formats times as
 * 12-hour clock text. The Instant and LocalDate overloads reduce their input to year, month and
 * day and pass them to the numeric overload. The companion's month-name lookup supplies both full
 * and three-letter month names.
 */
package com.caltano.platform.util.date

import java.time.Month
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * A  DateTime formatter
 */
class DefaultMultiplatformDateTimeFormatter : MultiplatformDateTimeFormatter {
    override fun format(
        instant: Instant,
        dateFormat: DateFormat,
        timeZone: TimeZone,
    ): String {
        val time = instant.toLocalDateTime(timeZone)
        return format(time.year, time.monthNumber, time.dayOfMonth, dateFormat)
    }

    override fun format(
        localDate: LocalDate,
        dateFormat: DateFormat,
    ): String {
        return format(localDate.year, localDate.monthNumber, localDate.dayOfMonth, dateFormat)
    }

    override fun format(
        year: Int,
        month: Int,
        day: Int,
        dateFormat: DateFormat,
    ): String {
        // "dd" is replaced before "d" so that a two-digit day token is not split into two single
        // days; for 2024-03-05 and "dd MMM yyyy" this gives "05 MMM yyyy".
        var formattedDate = dateFormat.format
            .replace("dd", "$day".padStart(2, '0'))
            .replace("d", "$day")

        // "MMMM" is tested before "MMM" because "MMM" is a substring of it, so the longer token
        // wins; the example continues as "05 Mar yyyy".
        if (dateFormat.format.contains("MMMM")) {
            formattedDate = formattedDate.replace("MMMM", monthNumToFullName(month))
        } else if (dateFormat.format.contains("MMM")) {
            formattedDate = formattedDate.replace("MMM", monthNumToFullName(month).take(3))
        } else {
            // "MM" must go before "M", otherwise month 3 with "MM" would become "33".
            formattedDate = formattedDate.replace("MM", "$month".padStart(2, '0'))
            formattedDate = formattedDate.replace("M", "$month")
        }

        formattedDate = formattedDate.replace("yyyy", "$year")
        // Runs after "yyyy", so a four-digit token is already gone; 2024 gives "24" here, and the
        // example ends as "05 Mar 2024".
        formattedDate = formattedDate.replace("yy", "${year.toString().takeLast(2)}")

        return formattedDate
    }

    override fun formatTime(localTime: LocalTime): String {
        val hour = localTime.hour
        // Maps 0 to 12 and 13–23 to 1–11, so 13:05 becomes "1:05 PM".
        val hour12 = when {
            hour == 0 -> 12
            hour <= 12 -> hour
            else -> hour - 12
        }
        val minute = localTime.minute
        if (hour == 12 && minute == 0) {
            return "12:00 PM"
        }
        if (hour == 0 && minute == 0) {
            return "12:00 AM"
        }

        val amPmLabel = if (hour < 12) "AM" else "PM"
        val format = "HH:mm"
            .replace("HH", "$hour12")
            .replace("mm", "$minute".padStart(2, '0'))

        return "$format $amPmLabel"
    }

    public companion object {
        internal fun monthNumToFullName(month: Int): String {
            // A month outside 1..12 has no entry and yields ""; 3 maps to MARCH, which becomes
            // "March".
            return Month.values().getOrNull(month - 1)?.let { monthName ->
                monthName.toString().lowercase().replaceFirstChar { it.uppercase() }
            } ?: ""
        }
    }
}

/*
 * Checks the strings that the default formatter gives for three date patterns and for times on a
 * 12-hour clock.
 */
package com.caltano.platform.util.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultMultiplatformDateTimeFormatterTest {
    private val formatter: MultiplatformDateTimeFormatter = DefaultMultiplatformDateTimeFormatter()

    @Test
    fun datesFillEachPattern() {
        val date = LocalDate(2024, 3, 5)
        // For 5 March 2024, each pattern pads the day to two digits.
        assertEquals("03/05", formatter.format(date, DateFormat.MonthDayDoubleDigit))
        assertEquals("March 05", formatter.format(date, DateFormat.FullMonthDoubleDigitDay))
        assertEquals("Mar 05, 2024", formatter.format(date, DateFormat.ThreeLetterMonthDoubleDigitDayFullYear))
    }

    @Test
    fun timesUseTwelveHourClock() {
        assertEquals("1:05 PM", formatter.formatTime(LocalTime(13, 5)))
        // Midnight reads as 12:00 AM, not 0:00.
        assertEquals("12:00 AM", formatter.formatTime(LocalTime(0, 0)))
    }
}

package com.caltano.platform.util.date

import kotlinx.serialization.Serializable

/**
 * Date patterns that [MultiplatformDateTimeFormatter] fills in: d/dd day, M/MM month number,
 * MMM/MMMM month name, yy/yyyy year.
 */
@Serializable
enum class DateFormat(val format: String) {
    MonthDayDoubleDigit("MM/dd"),
    FullMonthDoubleDigitDay("MMMM dd"),
    ThreeLetterMonthDoubleDigitDayFullYear("MMM dd, yyyy"),
}

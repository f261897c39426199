/*
 * Groups the date-time, phone-number and number formatters into one value that is handed around
 * together. The companion's Fake instance is built from anonymous objects that return an empty
 * string from every method.
 */
package com.caltano.platform.util

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone

public data class Formatters(
  val dateTimeFormatter: MultiplatformDateTimeFormatter,
  val phoneNumberFormatter: PhoneNumberFormatter,
  val numberFormatter: SwiftlyNumberFormatter,
) {
  public companion object {
    /**
     * Every call on this instance yields "" whatever the input, so text built from it is blank.
     */
    public val Fake: Formatters = Formatters(
      dateTimeFormatter = object : MultiplatformDateTimeFormatter {
        override fun formatTime(localTime: LocalTime): String = ""
        // The format overloads take a date as year, month and day, as a LocalDate, or as an
        // Instant with a time zone, and all return "".
        override fun format(year: Int, monthNumber: Int, dayOfMonth: Int, dateFormat: DateFormat): String = ""
        override fun format(localDate: LocalDate, dateFormat: DateFormat): String = ""
        override fun format(instant: Instant, dateFormat: DateFormat, timeZone: TimeZone): String = ""
      },
      phoneNumberFormatter = object : PhoneNumberFormatter {
        override fun formatPhoneNumber(phoneNumber: String): String = ""
      },
      numberFormatter = object : SwiftlyNumberFormatter {
        override fun formatNumber(number: Int): String = ""
      },
    )
  }
}

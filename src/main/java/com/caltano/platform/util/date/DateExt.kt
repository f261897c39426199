package com.caltano.platform.util.date

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The device's calendar day of this moment. */
fun Instant.toLocalDate(): LocalDate = toLocalDateTime().date

/** The device's wall-clock time of this moment. */
fun Instant.toLocalDateTime(): LocalDateTime = toLocalDateTime(TimeZone.currentSystemDefault())

/** The start of this day in UTC, as milliseconds since the epoch (what date pickers take). */
fun LocalDate.toEpochMilliseconds(): Long = atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()

/** The date of an ISO-8601 date or date-time text ("2024-05-01", "2024-05-01T10:00:00Z"); null when it isn't one. */
fun String.toISO8601LocalDate(): LocalDate? = runCatching { LocalDate.parse(take(10)) }.getOrNull()

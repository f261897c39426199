package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlinx.datetime.LocalDate

/**
 * A null date gives an empty string, never null, so callers always get text.
 */
fun parseToExpiryDateFormat(
    date: LocalDate?,
    multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    expiryDateFormat: DateFormat,
): String = date?.let { multiplatformDateTimeFormatter.format(it, expiryDateFormat) } ?: ""

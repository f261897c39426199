package com.urbanairship.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Utility class for standardized formatting of time durations to strings.
 */
internal object FormatterUtils {

    // Thread-local formatter, since DecimalFormat is not thread safe
    private val secondsStringDecimalFormatter = object : ThreadLocal<DecimalFormat>() {
        // Locale.ROOT keeps '.' as the decimal separator on every device locale, and "0.00" always
        // prints exactly two decimals, so 1.5 seconds becomes "1.50".
        override fun initialValue(): DecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
    }

    /**
     * Converts a [Duration] to a string representation in seconds with 2 decimal places.
     *
     * For example:
     * - 500.milliseconds becomes "0.50"
     * - 4.6.seconds becomes "4.60"
     * - 0.009615.seconds becomes "0.01" (rounded up)
     *
     * @param duration The duration to convert
     * @return A formatted string representing the duration in seconds
     */
    fun toSecondsString(duration: Duration): String = checkNotNull(secondsStringDecimalFormatter.get()) {
        "DecimalFormat not available on this thread. This is unexpected."
    }.format(duration.toDouble(DurationUnit.SECONDS))
}

package com.caltano.platform.util.android

import com.caltano.platform.util.SwiftlyNumberFormatter
import java.text.NumberFormat

/**
 * Groups digits the way the device's locale does, e.g. 12345 gives "12,345" in English.
 */
class AndroidSwiftlyNumberFormatter : SwiftlyNumberFormatter {
    override fun formatNumber(number: Int): String = NumberFormat.getIntegerInstance().format(number)
}

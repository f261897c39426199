/*
 * Rewrites phone number strings as "(AAA) PPP-LLLL" after stripping dashes, parentheses, plus
 * signs, dots and spaces. Ten characters are split as they stand. With eleven, the first character
 * is dropped. Any other length returns the input unchanged.
 */
package com.caltano.platform.util.phone

public class DefaultPhoneNumberFormatter : PhoneNumberFormatter {
    override fun formatPhoneNumber(phoneNumber: String): String {
        // Strip common separators (dashes, parentheses, plus, dots, spaces) from the phone number
        val cleanPhoneNumber = phoneNumber.replace("-", "")
            .replace("(", "")
            .replace(")", "")
            .replace("+", "")
            .replace(".", "")
            .replace(" ", "")
            .trim()

        return when {
            // The first character is skipped without checking it; "+1 555.123.4567" cleans to
            // "15551234567" and becomes "(555) 123-4567".
            cleanPhoneNumber.length == 11 -> {
                val areaCode = cleanPhoneNumber.substring(1, 4)
                val prefix = cleanPhoneNumber.substring(4, 7)
                val lineNumber = cleanPhoneNumber.substring(7, 11)
                "($areaCode) $prefix-$lineNumber"
            }
            cleanPhoneNumber.length == 10 -> {
                val areaCode = cleanPhoneNumber.substring(0, 3)
                val prefix = cleanPhoneNumber.substring(3, 6)
                val lineNumber = cleanPhoneNumber.substring(6, 10)
                "($areaCode) $prefix-$lineNumber"
            }
            else -> {
                // Return the original string if it doesn't match expected lengths
                phoneNumber
            }
        }
    }
}

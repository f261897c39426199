package com.caltano.platform.util.phone

/**
 * A  validator of phone number
 */
public class DefaultPhoneValidator {
    public fun isValidPhone(phone: String): Boolean {
        // Regular expression to match US phone numbers
        val phoneRegex =
            "^(?:\\+?1[-.\\s]?)?\\(?[2-9][0-8][0-9]\\)?[-.\\s]?[2-9][0-9]{2}[-.\\s]?\\d{4}$"
        // Allows an optional +1 prefix. The area code starts 2-9 with a middle digit 0-8, and the
        // exchange starts 2-9.
        return Regex(phoneRegex).matches(phone)
    }
}

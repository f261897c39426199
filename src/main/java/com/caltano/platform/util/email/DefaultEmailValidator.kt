package com.caltano.platform.util.email

import java.util.regex.Pattern

/**
 * Accepts addresses of the form local@domain.tld.
 */
class DefaultEmailValidator : EmailValidator {
    override fun isValidEmail(email: String): Boolean = matches(email)

    companion object {
        val EMAIL_PATTERN: Pattern = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        )

        /** The same pattern, under the name that other call sites use. */
        val emailPattern: Pattern = EMAIL_PATTERN

        val emailRegex: Regex = EMAIL_PATTERN.toRegex()

        fun matches(email: String): Boolean = emailRegex.matches(email)
    }
}

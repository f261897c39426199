package com.caltano.platform.util.url

/**
 * Accepts http and https URLs with a host.
 */
class DefaultUrlValidator : UrlValidator {
    companion object {
        val urlRegex: Regex = Regex("https?://[^\\s/$.?#][^\\s]*", RegexOption.IGNORE_CASE)
    }
}

package com.caltano.platform.util

import net.obvizo.erik.urlencoder.UrlEncoderUtil

/**
 * Reads the parts of a URL.
 */
object UrlParsingUtils {
    /**
     * The decoded name=value pairs of the URL's query, between "?" and any "#"; a later repeat of
     * a name wins.
     */
    fun getQueryParameters(url: String): Map<String, String> =
        url.substringAfter('?', "").substringBefore('#')
            .split('&')
            .filter { it.isNotEmpty() }
            .associate { pair ->
                UrlEncoderUtil.decode(pair.substringBefore('=')) to UrlEncoderUtil.decode(pair.substringAfter('=', ""))
            }
}

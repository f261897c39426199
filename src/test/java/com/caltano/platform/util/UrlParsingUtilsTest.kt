/*
 * Checks how the query parser decodes values and what it gives when there is no query.
 */
package com.caltano.platform.util

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlParsingUtilsTest {
    @Test
    fun queryPairsAreDecodedAndTheFragmentIsLeftOut() {
        // %2B becomes a plus, %C3%A9 becomes é, an empty value stays empty, a lone % is kept, and
        // #x=1 is dropped.
        assertEquals(
            mapOf("id_token" to "a+b c/é", "access_token" to "", "state" to "100%"),
            UrlParsingUtils.getQueryParameters("app://cb?id_token=a%2Bb%20c%2F%C3%A9&access_token=&state=100%#x=1"),
        )
        assertEquals(emptyMap<String, String>(), UrlParsingUtils.getQueryParameters("app://cb"))
    }
}

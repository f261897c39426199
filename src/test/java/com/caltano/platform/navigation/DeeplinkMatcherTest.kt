/*
 * Tests that a `{id}` placeholder in a deeplink pattern matches exactly one path segment and that
 * literal segments must be equal.
 */
package com.caltano.platform.navigation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeeplinkMatcherTest {
    private val matcher = DeeplinkMatcher()

    @Test
    fun aPlaceholderTakesOnePathSegment() {
        // The query string after "?" does not stop the match.
        assertTrue(matcher.match("app/product/{id}", "app/product/12?ref=mail"))
        // An extra segment after the placeholder fails the match.
        assertFalse(matcher.match("app/product/{id}", "app/product/12/reviews"))
        assertFalse(matcher.match("app/product/{id}", "app/coupon/12"))
    }
}

/*
 * Tests whether a uri's path fits a deeplink template in which each brace placeholder stands for
 * one path segment; query strings are ignored on both sides.
 */
package com.caltano.platform.navigation

class DeeplinkMatcher {

    private val placeholderRegex = """\{/?.*?\}""".toRegex()
    private val slashRegex = """(.*?)/(.*?)""".toRegex()

    fun match(deeplinkUri: String, uri: String): Boolean {
        val deeplinkPath = deeplinkUri.substringBefore("?")
        val uriPath = uri.substringBefore("?")

        val pattern = deeplinkPath.replace(placeholderRegex, "(.*?)")
        val regex = pattern.toRegex()

        return if (regex.matches(uriPath)) {
            // What the placeholders took from the uri.
            val difference = regex.matchEntire(uriPath)?.groupValues?.drop(1)?.joinToString("").orEmpty()
            // For example, template a/{id} against a/42/b captures 42/b, which holds a slash, so
            // the result is false, while a/42 captures 42 and gives true.
            !slashRegex.matches(difference)
        } else {
            false
        }
    }
}

/*
 * Formats a pair as key=value and URL-encodes the value's string form as UTF-8 only when urlEncode
 * is set, so ("q", "a b") gives "q=a+b".
 */
package app.navigation

import java.net.URLEncoder

class QueryParamEncoder(val urlEncode: Boolean) : (Pair<String, Any>) -> CharSequence {
    override fun invoke(p1: Pair<String, Any>): CharSequence =
        with(p1) { "$first=${if (urlEncode) URLEncoder.encode(second.toString(), "UTF-8") else second}" }
}

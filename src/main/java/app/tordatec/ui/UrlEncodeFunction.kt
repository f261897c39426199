/*
 * Percent-encodes a string as UTF-8 form data, turning spaces into '+'.
 */
package app.tordatec.ui

import java.net.URLEncoder

class UrlEncodeFunction : (String) -> String {
    override fun invoke(p1: String): String = URLEncoder.encode(p1, "UTF-8")
}

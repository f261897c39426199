/*
 * Holds one function that URL-encodes a string as UTF-8 form data.
 */
package com.caltano.platform.feature.routinglinktool

import java.net.URLEncoder

class AndroidTordaTecToolPresentationKoinModuleProvider {
    val encodeUrl: (String) -> String = {
        URLEncoder.encode(it, "UTF-8")
    }
}

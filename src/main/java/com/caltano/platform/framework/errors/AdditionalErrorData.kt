package com.caltano.platform.framework.errors

/**
 * The raw JSON body that a failed request sent back with its error.
 */
public data class AdditionalErrorData(val json: String) {
    /** The body parsed by the mapper that read it, for the screen that shows the error. */
    var parsedBody: Any? = null
}

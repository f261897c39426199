package com.caltano.platform.framework.errors

/**
 * The raw JSON body that a failed request sent back with its error.
 */
public data class AdditionalErrorData(val json: String)

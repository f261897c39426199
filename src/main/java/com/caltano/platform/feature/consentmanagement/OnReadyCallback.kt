package com.caltano.platform.feature.consentmanagement

/**
 * Called once the consent SDK has finished initializing.
 */
fun interface OnReadyCallback {
    operator fun invoke()
}

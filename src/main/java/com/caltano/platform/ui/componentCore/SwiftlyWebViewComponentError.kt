package com.caltano.platform.ui.componentCore

/** @suppress */
sealed class SwiftlyWebViewComponentError {
    /** @suppress */
    data object Network : SwiftlyWebViewComponentError()

    /** @suppress */
    data class Unknown(val message: String?) : SwiftlyWebViewComponentError()
}

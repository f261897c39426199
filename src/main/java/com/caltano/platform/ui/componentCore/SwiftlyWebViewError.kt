package com.caltano.platform.ui.componentCore

/**
 * Why a web page failed to load: no connection, or any other failure.
 */
sealed class SwiftlyWebViewError {
    data object Network : SwiftlyWebViewError()

    data object Unknown : SwiftlyWebViewError()
}

package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Button width modes for [SwiftlyButtonViewState].
 */
@Serializable
enum class SwiftlyButtonWidth {
    /**
     * Default width for SwiftlyButtonViewState when none is given.
     */
    Fill,

    Hug
}

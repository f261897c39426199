package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The states of a button: tappable, greyed out, busy, and the result of its action.
 */
@Serializable
enum class SwiftlyButtonState {
    Active,
    Inactive,
    Loading,
    Failed,
    Success,
}

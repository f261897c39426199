package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Stepper colour schemes.
 */
@Serializable
enum class SwiftlyStepperStyle {
    Primary,
    Secondary,
}

/*
 * Two serializable stepper heights, encoded by their constant names.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Stepper heights.
 */
@Serializable
enum class SwiftlyStepperHeight {
    Tall,
    Short,
}

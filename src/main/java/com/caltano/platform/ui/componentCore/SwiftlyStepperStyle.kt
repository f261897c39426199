package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable

/**
 * Stepper colour schemes; foregroundColor tints its icons and label.
 */
@Serializable
enum class SwiftlyStepperStyle(val foregroundColor: SemanticColor) {
    Primary(SemanticColor.AccentsOnPrimary),
    Secondary(SemanticColor.AccentsPrimary),
}

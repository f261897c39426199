package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

/**
 * A small status dot: in progress, or complete.
 */
sealed class SwiftlyStatusIdentifierViewState(val color: SemanticColor) {
    data object Active : SwiftlyStatusIdentifierViewState(SemanticColor.AccentsPrimary)

    data object Complete : SwiftlyStatusIdentifierViewState(SemanticColor.AdditionalSuccess)
}

/*
 * Pairs a row view state with a callback that takes the toggle's Boolean value.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyRefineRowToggleViewState(
    val state: SwiftlyRowViewState,
    @Polymorphic val onToggle: (Boolean) -> Unit,
)

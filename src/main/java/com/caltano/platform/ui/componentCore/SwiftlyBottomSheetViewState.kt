/*
 * Describes a bottom sheet by its id, an optional title, close button and share sheet, and a
 * callback for dismiss requests.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Optional parts default to null and the dismiss callback to a no-op, so only id is required.
 */
@Serializable
data class SwiftlyBottomSheetViewState(
    override val id: String,
    val title: String? = null,
    val closeButton: SwiftlyCloseButtonViewState? = null,

    @Polymorphic
    val onDismissRequest: () -> Unit = {},
    val swiftlyShareSheetViewState: SwiftlyShareSheetViewState? = null,
) : ViewState

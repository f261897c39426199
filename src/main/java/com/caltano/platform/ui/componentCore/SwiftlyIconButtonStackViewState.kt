/*
 * Describes a serializable stack of up to three icon buttons, where only the start button is
 * required.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyIconButtonStackViewState(
    override val id: String = "",
    val buttonStart: SwiftlyIconButtonViewState,
    val buttonMiddle: SwiftlyIconButtonViewState?,
    val buttonEnd: SwiftlyIconButtonViewState?,
    val isSkeleton: Boolean,
) : ViewState

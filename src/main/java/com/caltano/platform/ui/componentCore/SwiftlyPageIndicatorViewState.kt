package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Tap handlers default to no-ops, so taps do nothing unless supplied; icons may be null.
 */
@Serializable
data class SwiftlyPageIndicatorViewState(
    override val id: String = "",
    val previousButtonIcon: SemanticIcon?,
    val nextButtonIcon: SemanticIcon?,
    val pageIndicatorText: String,
    @Polymorphic val onPreviousTap: () -> Unit = {},
    @Polymorphic val onNextTap: () -> Unit = {},
) : ViewState
{
    companion object {
        @JvmStatic fun unitDefaultA(): Any = Unit
        @JvmStatic fun writeSelfUnitB(): Any = Unit
        @JvmStatic fun writeSelfUnitA(): Any = Unit
        @JvmStatic fun unitDefaultC(): Any = Unit
        @JvmStatic fun unitDefaultD(): Any = Unit
    }
}

/*
 * Models the scan screen's state as one of two variants, Flashlight or Request. Both carry an id,
 * description text and a simple headline; Flashlight adds a toggle row and Request adds a button
 * plus a permission callback.
 */
package com.caltano.platform.ui.componentCore.scan

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Sealed class that defines the state for Swiftly scan screen
 */
@Serializable
sealed class SwiftlyScanViewState : ViewState {
    /**
     * Declaring these in the base lets callers read the shared fields without branching on the
     * variant.
     */
    abstract override val id: String
    abstract val descriptionText: String
    abstract val swiftlyHeadlineViewState: SwiftlyHeadlineViewState.Simple

    @Serializable
    data class Flashlight(
        override val id: String = "",
        override val descriptionText: String,
        override val swiftlyHeadlineViewState: SwiftlyHeadlineViewState.Simple,
        val flashlightToggleViewState: SwiftlyRowViewState.WithToggle,
    ) : SwiftlyScanViewState()

    /**
     * Data class equality compares requestPermission by reference, so two otherwise identical
     * Requests with different lambdas are unequal.
     */
    @Serializable
    data class Request(
        override val id: String = "",
        override val descriptionText: String,
        override val swiftlyHeadlineViewState: SwiftlyHeadlineViewState.Simple,
        val swiftlyButtonViewState: SwiftlyButtonViewState,
        @Polymorphic
        val requestPermission: () -> Unit,
    ) : SwiftlyScanViewState()
}

/*
 * Holds either a button or a stepper view state in one serializable sealed type, so a caller can
 * branch on which of the two it holds.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID.randomUUID

import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyButtonOrStepperViewState : ViewState {

    abstract override val id: String

    /**
     * When no id is passed, each instance gets a fresh random UUID, so two instances built from
     * the same view state are not equal.
     */
    @Serializable
    public data class Button(
        override val id: String = randomUUID().toString(),
        val viewState: SwiftlyButtonViewState,
    ) : SwiftlyButtonOrStepperViewState()

    @Serializable
    public data class Stepper(
        override val id: String = randomUUID().toString(),
        val viewState: SwiftlyStepperViewState,
    ) : SwiftlyButtonOrStepperViewState()
}

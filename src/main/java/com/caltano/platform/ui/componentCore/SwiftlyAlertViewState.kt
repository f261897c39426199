package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyAlertViewState : ViewState {

    /**
     * Open with defaults, so subclasses may leave id and onTap unset.
     */
    override val id: String = ""
    @Polymorphic
    open val onTap: (() -> Unit)? = null

    abstract val titleTextViewState: SwiftlyTextViewState
    abstract val subtitleTextViewState: SwiftlyTextViewState?
}

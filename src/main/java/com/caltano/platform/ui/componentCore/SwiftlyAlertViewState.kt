/*
 * Serializable sealed base for alert view states. Subclasses supply a title text state and an
 * optional subtitle, and may override the optional tap callback, which defaults to null.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyAlertViewState : ViewState {
    public companion object {
        @JvmStatic public fun polymorphicSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }

    override val id: String = ""
    @Polymorphic
    open val onTap: (() -> Unit)? = null

    abstract val titleTextViewState: SwiftlyTextViewState
    abstract val subtitleTextViewState: SwiftlyTextViewState?
}

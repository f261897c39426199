/*
 * Wraps a text field's interaction stream so that a press release sent through emit first calls
 * the view state's onTextFieldPressed. Every interaction is then passed on to a buffered shared
 * flow that observers read.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DefaultSearchBarInteractionSource(
    private val viewState: SwiftlySearchBarViewState,
) : MutableInteractionSource {
    /**
     * Sixteen extra slots with DROP_OLDEST mean emit never suspends and tryEmit never fails. Under
     * a burst, the oldest unread interactions are lost instead.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val interactions: SharedFlow<Interaction>
        get() = interactionFlow

    /**
     * tryEmit skips the press check, so only interactions sent through emit trigger
     * onTextFieldPressed.
     */
    override fun tryEmit(interaction: Interaction): Boolean = interactionFlow.tryEmit(interaction)

    suspend override fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Release -> {
                viewState.onTextFieldPressed.invoke()
            }

            else -> Unit
        }

        // call the base interaction source emit
        interactionFlow.emit(interaction)
    }
}

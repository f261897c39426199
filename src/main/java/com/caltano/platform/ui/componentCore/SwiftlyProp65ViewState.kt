/*
 * Holds the title, subhead and link URL for a view, and builds from the URL a tertiary short text
 * button that runs the same click action as the view.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import java.util.UUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Each instance built without an id gets a fresh random UUID string.
 */
@Serializable
data class SwiftlyProp65ViewState(
    override val id: String = UUID.randomUUID().toString(),
    val titleText: String,
    val subheadText: String,
    private val url: String,
    @Polymorphic private val onClick: () -> Unit = {}
) : ViewState {
    public companion object {
        /**
         * Returns a PolymorphicSerializer for Function0, the type of the polymorphic onClick
         * parameter.
         */
        @JvmStatic public fun createChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
    // Tertiary short button labelled with the URL; it runs the same click action.
    val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(url),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Short,
        onClick = onClick
    )
}

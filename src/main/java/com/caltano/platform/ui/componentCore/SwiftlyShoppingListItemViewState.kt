/*
 * Derives a shopping list row's background and row tappability from its style, and wraps the
 * optional tap callbacks so they receive the row id.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyShoppingListItemViewState(
    override val id: String = UUID.randomUUID().toString(),
    val style: SwiftlyShoppingListItemStyle,
    private val onItemTapped: ((String) -> Unit)? = null,
    private val onIconTapped: ((String) -> Unit)? = null,
) : ViewState {
    /**
     * Read once at construction, so it stays fixed for this instance.
     */
    val backgroundViewState: SwiftlyBackgroundViewState = style.backgroundViewState

    // Only SKU items react to taps on the whole row
    val itemTapActionEnabled: Boolean = when (style) {
        is SwiftlyShoppingListItemStyle.Manual, is SwiftlyShoppingListItemStyle.Skeleton -> false
        is SwiftlyShoppingListItemStyle.SKU -> true
    }

    /**
     * Each read builds a new closure that does nothing without a callback.
     */
    val iconTapAction: () -> Unit
        get() = { onIconTapped?.invoke(id) }

    /**
     * This does not check itemTapActionEnabled.
     */
    val itemTapAction: () -> Unit
        get() = { onItemTapped?.invoke(id) }
}

/*
 * Holds the data for one swipe action: an optional label and icon, an optional icon color, a
 * required background color, the direction it belongs to, and a callback taking two strings.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Text, icon and icon color may each be null, while backgroundColor, action and direction must
 * always be supplied.
 */
@Serializable
data class SwiftlySwipeActionViewState(
    override val id: String = "",
    val text: String?,
    val icon: SemanticIcon?,
    val iconForegroundColor: SemanticColor?,
    val backgroundColor: SemanticColor,
    val action: (String, String) -> Unit,
    val direction: SwiftlySwipeActionDirection
) : ViewState

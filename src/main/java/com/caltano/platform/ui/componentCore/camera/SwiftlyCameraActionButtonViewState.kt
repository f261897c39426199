/*
 * Describes a button's state as a serializable ViewState: primary and secondary text, enabled and
 * skeleton flags, and a press callback.
 */
package com.caltano.platform.ui.componentCore.camera

import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * The id defaults to empty, so callers may leave it out.
 */
@Serializable
data class SwiftlyCameraActionButtonViewState(
    override val id: String = "",
    val primaryText: String,
    val secondaryText: String,
    val isEnabled: Boolean,
    val isSkeleton: Boolean,
    @Polymorphic
    val onPress: () -> Unit,
) : ViewState

/*
 * Holds a segmented control's serializable state: its segments, the selected segment's id, a
 * skeleton flag and a tap callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Only id has a default, so callers must supply the other four fields.
 */
@Serializable
data class SwiftlySegmentedControlViewState(
    override val id: String = "",
    val segments: List<SwiftlySegmentViewState>,
    val selectedSegmentId: String,
    val skeleton: Boolean,
    // Function types are serialized polymorphically
    val onTapped: (String) -> Unit
) : ViewState

package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Omitting id gives a fresh random UUID, so equal-looking states differ.
 */
@Serializable
data class SwiftlyOverflowListViewState(
    override val id: String = UUID.randomUUID().toString(),
    val style: SwiftlyOverflowListStyle,
    val headlineViewState: SwiftlyHeadlineViewState?,
    val isExpanded: Boolean,
) : ViewState

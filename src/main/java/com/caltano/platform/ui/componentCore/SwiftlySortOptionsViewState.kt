/*
 * Serializable sort-options state made of select options, an optional headline, and the id
 * ViewState requires.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The headline defaults to null but comes before options, so omitting it needs named arguments.
 */
@Serializable
public data class SwiftlySortOptionsViewState(
    override val id: String,
    val headlineViewState: SwiftlyHeadlineViewState? = null,
    val options: List<SwiftlySelectViewState>,
) : ViewState

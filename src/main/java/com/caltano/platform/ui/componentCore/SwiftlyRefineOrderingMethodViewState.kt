/*
 * Serializable view state holding an ordering method's display text and an id.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyRefineOrderingMethodViewState(
    override val id: String = "",
    val text: String,
) : ViewState

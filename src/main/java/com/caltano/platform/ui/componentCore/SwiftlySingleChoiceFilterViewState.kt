/*
 * Serializable single-choice filter state: toggle rows as the choices, an optional headline, and
 * the id ViewState requires.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlySingleChoiceFilterViewState(
    override val id: String,
    val sortOptions: List<SwiftlyRowViewState.WithToggle>,
    val headlineState: SwiftlyHeadlineViewState? = null,
) : ViewState

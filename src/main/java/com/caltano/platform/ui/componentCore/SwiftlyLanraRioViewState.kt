package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * @param buttonViewStates The button view states to be displayed.
 */
@Serializable
public data class SwiftlyLanraRioViewState(
    override val id: String = UUID.randomUUID().toString(),
    public val sortOptionsViewState: SwiftlySortOptionsViewState? = null,
    public val filterOptionsViewState: SwiftlyFilterOptionsViewState? = null,
    public val singleChoiceFilterViewState: SwiftlySingleChoiceFilterViewState? = null,
    public val buttonViewStates: List<SwiftlyButtonViewState> = emptyList(),
) : ViewState

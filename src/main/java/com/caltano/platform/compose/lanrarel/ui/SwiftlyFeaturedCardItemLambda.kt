package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState

/**
 * Item content for the featured card list: shows the card at the given index.
 */
class SwiftlyFeaturedCardItemLambda(private val states: List<SwiftlyFeaturedCardViewState>) {
    /**
     * scope is accepted but not used.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside states, so the list's item count must not exceed states.size.
        SwiftlyFeaturedCard(states[index])
    }
}

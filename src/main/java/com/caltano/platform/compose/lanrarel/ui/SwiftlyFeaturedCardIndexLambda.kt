package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState

class SwiftlyFeaturedCardIndexLambda(private val states: List<SwiftlyFeaturedCardViewState>) :
    Function1<Int, Any?> {

    // Content type is always null; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // Read only so an out-of-range index throws; the result is discarded.
        states[index]
        return null
    }
}

package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFeaturedCardIndexLambda
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFeaturedCardItemLambda
import com.caltano.platform.ui.componentCore.FakeFeaturedCardViewState

/**
 * The list body of the featured card sample screen (variant 2, the one its spaced lazy column
 * names): one featured card for each fake featured card state.
 */
class LazyListContent(val variant: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val states = listOf(FakeFeaturedCardViewState.imageOnTheLeft, FakeFeaturedCardViewState.skeleton)
        scope.items(states.size, null, SwiftlyFeaturedCardIndexLambda(states)) { SwiftlyFeaturedCardItemLambda(states)(this, it) }
    }
}

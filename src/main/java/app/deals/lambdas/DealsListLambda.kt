/*
 * Normalizes deals list state and supplies string callbacks whose bodies are empty.
 */
package app.deals.lambdas

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState

class DealsListLambda : Function1<DealsListModelState, DealsListModelState> {
    override fun invoke(state: DealsListModelState): DealsListModelState {
        val items = state.items
        // An empty list becomes null, so readers see empty and missing items the same way, while a
        // non-empty list is kept unchanged.
        return state.copy(
            items = if (items?.isNotEmpty() == true) state.items else null,
        )
    }
}

class DealsListLambda2 : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}

// The featured card's default onClick: it ignores the string.
class DealsListLambda3 : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}

/*
 * Marks search history state as loaded and sets its history to the given pairs, keeping other
 * fields.
 */
package ui.callbacks2

import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState

class SearchHistoryStateUpdater(
    private val items: List<Pair<String, Int>>,
) : (Any?) -> Any {
    /**
     * Any other CommonState fields reset to their defaults.
     */
    override fun invoke(arg: Any?): Any =
        (arg as SearchHistoryModelState).copy(
            commonState = com.caltano.platform.framework.mvi.CommonState(dataLoadState = com.caltano.platform.framework.mvi.LoadState.Loaded),
            history = items,
        )
}

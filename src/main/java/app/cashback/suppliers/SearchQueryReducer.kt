/*
 * Index 0 marks the captured string as viewed in an AdsModelState. Any other index applies an
 * OnSearchQueryChanged intent to a ShoppingListSearchOptionsResultModelState.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsIntent
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsResultModelState

public class SearchQueryReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Adding the pair to the adsViewed map inserts the key with true, or overwrites an
                // existing entry; ViewStateReducer index 0 removes the key again.
                return (p1 as AdsModelState).copy(
                    adsViewed = p1.adsViewed + Pair(
                        first = captured as String,
                        second = true,
                    ),
                )
            }
            else -> {
                // Options show only for a non-empty query: "" hides them, while " " shows them,
                // because isNotEmpty does not trim.
                return (p1 as ShoppingListSearchOptionsResultModelState).copy(
                    searchQuery = (captured as ShoppingListSearchOptionsIntent.OnSearchQueryChanged).searchQuery,
                    showOptions = captured.searchQuery.isNotEmpty(),
                )
            }
        }
    }
}

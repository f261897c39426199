/*
 * Index 0 sets shouldRefreshAfterForeground to true on an AdsModelState. Index 1 hides the options
 * of a ShoppingListSearchOptionsResultModelState. Any other index ignores p1 and returns Unit.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsResultModelState

public class LoadingStateReducer(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).copy(
                    shouldRefreshAfterForeground = true,
                )
            }
            1 -> {
                return (p1 as ShoppingListSearchOptionsResultModelState).copy(
                    showOptions = false,
                )
            }
            else -> {
                return Unit
            }
        }
    }
}

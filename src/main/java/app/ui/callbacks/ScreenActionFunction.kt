/*
 * Routes three screen callbacks through one function type by selector. Selector 0 handles a back
 * press on a modal activity, 1 builds share text for a completed shopping list item, and others
 * move a delivery state to loading for a chosen store.
 */
package app.ui.callbacks

import androidx.activity.OnBackPressedCallback
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel
import com.urbanairship.android.layout.ui.ModalActivity

class ScreenActionFunction(
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val composeActivity = target as ModalActivity
                val listener = p1 as OnBackPressedCallback
                // When A is true the back press does nothing here. Otherwise the modal reports an
                // outside dismissal and finishes, the same steps ModalCloseClickListener runs.
                if (!composeActivity.A) {
                    composeActivity.reportDismissFromOutside()
                    composeActivity.finishAfterTransition()
                }
                return Unit
            }
            1 -> {
                val viewModel = target as DefaultShoppingListViewModel
                val item = p1 as ShoppingListItem
                // The provider must be an AndroidSwiftlyStringProvider to reach formatted; any
                // other provider type throws ClassCastException. The item's title fills the
                // template's argument.
                return (viewModel.viewModelDependencies.text as AndroidSwiftlyStringProvider).formatted(
                    Strings.shopping_list_share_completed_item,
                    item.title,
                )
            }
            else -> {
                val storeId = target as String
                val prireTixState = p1 as PrireTixDeliveryViewModelState
                // Setting Loading(false) with a null error clears any earlier failure while the
                // chosen store's data loads. Every other field of the state and of commonState is
                // kept.
                return prireTixState.copy(
                    commonState = prireTixState.commonState.copy(
                        dataLoadState = LoadState.Loading(false),
                        error = null
                    ),
                    selectedStoreId = storeId,
                )
            }
        }
    }
}

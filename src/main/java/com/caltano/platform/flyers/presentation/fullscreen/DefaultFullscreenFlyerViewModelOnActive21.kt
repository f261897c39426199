/*
 * Turns shopping list errors into an error toast. Only errors for which isMaxListSizeExceeded is
 * true produce an alert, and all others are silently ignored.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.isMaxListSizeExceeded
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultFullscreenFlyerViewModelOnActive21(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : FlowCollector<Error> {
    override suspend fun emit(value: Error) {
        if (value.isMaxListSizeExceeded()) {
            // Both texts are resolved through the stringProvider in viewModelDependencies.
            val languageTextService = viewModel.viewModelDependencies.stringProvider
            val title = languageTextService.string(
                Strings.shopping_list_full_error_title
            )
            // The subtitle is formatted with the current item count of the offers list, read from
            // getShoppingListCount when the error arrives.
            val subtitle = languageTextService.formatted(
                Strings.shopping_list_full_error_subtitle,
                viewModel.shoppingListInteractor.getShoppingListCount(ShoppingListId.OFFERS),
            )
            // Every matching error shows its own alert, so repeated errors produce repeated
            // toasts.
            viewModel.showToastAlert(
                ToastAlertViewState.Error(
                    title = title,
                    subtitle = subtitle,
                )
            )
        }
    }
}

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
    /**
     * Only max-list-size errors show a toast; every other error is dropped.
     */
    override suspend fun emit(value: Error) {
        if (value.isMaxListSizeExceeded) {
            val languageTextService = viewModel.viewModelDependencies.text
            val title = languageTextService.string(
                Strings.shopping_list_full_error_title
            )
            // The subtitle's format argument is the offers list count read when the error arrives.
            val subtitle = languageTextService.formatted(
                resource = Strings.shopping_list_full_error_subtitle,
                args = arrayOf(viewModel.shoppingListInteractor.getShoppingListCount(ShoppingListId.OFFERS)),
            )
            // Title and subtitle are shown together in an error-style toast.
            viewModel.showToastAlert(
                ToastAlertViewState.Error(
                    titleSemanticText = title,
                    subtitleSemanticText = subtitle,
                )
            )
        }
    }
}

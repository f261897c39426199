/*
 * Receives each Boolean from the retry-limit flow and shows an error toast on the view model when
 * the value is true. The toast has warning and refresh icons, and tapping the refresh icon calls
 * the view model's onRetryClicked.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

/**
 * FlowCollector that shows an error toast when retry limit is reached.
 */
internal class ErrorToastCollector(private val viewModel: DefaultShoppingListViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions do nothing, so a toast that is already showing is not hidden here.
        if (value) {
            // The title is also used as the toast id, and the cast throws if the provider is not
            // an AndroidSwiftlyStringProvider.
            val title = (viewModel.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.shopping_list_error_toast_title)
            val subtitle = viewModel.viewModelDependencies.stringProvider
                .string(Strings.shopping_list_error_toast_subtitle)
            viewModel.showToastAlert(
                ToastAlertViewState.Error(
                    id = title,
                    titleSemanticText = SemanticText.Raw(title),
                    subtitleSemanticText = SemanticText.Raw(subtitle),
                    leadingIcon = SemanticIcon.Warning,
                    trailingIcon = SemanticIcon.Refresh,
                    onTrailingIconClicked = viewModel::onRetryClicked
                ),
                (-1L).milliseconds
            )
        }
    }
}

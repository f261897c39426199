/*
 * Wraps the shared category menu screen view model in MviViewModelWrapper, fixing its arguments,
 * intent, view state and external event types.
 */
package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.MviViewModelWrapper

public class AndroidCategoryMenuScreenViewModel(
    public val viewModel: CategoryMenuScreenViewModel
) : MviViewModelWrapper<CategoryMenuScreenArguments, CategoryMenuScreenIntent, CategoryMenuScreenViewState, CategoryMenuScreenExternalEvent>(
    viewModel
)

/*
 * Deals list contract on the base MviViewModel, with category-selection intents as its intent
 * type.
 */
package com.caltano.platform.feature.deals.presentation.dealslist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface DealsListViewModel extends MviViewModel<DealsListArguments, DealsListIntent.CategorySelected, DealsListViewState, DealsListExternalEvent> {
}

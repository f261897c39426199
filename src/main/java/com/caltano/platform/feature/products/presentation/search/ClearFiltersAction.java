/*
 * Adapts the search view model's filter reset into a Kotlin Function0, so any caller that expects
 * a no-argument function can run clearFilters on the held view model.
 */
package com.caltano.platform.feature.products.presentation.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFiltersAction implements Function0<Unit> {
    public final DefaultSearchViewModel viewModel;

    public ClearFiltersAction(DefaultSearchViewModel defaultSearchViewModel) {
        this.viewModel = defaultSearchViewModel;
    }

    @Override
    public final Unit invoke() {
        DefaultSearchViewModel viewModel = this.viewModel;
        // Clears the active filters in the view model's scope
        viewModel.clearFilters();
        // Unit.INSTANCE is the single value of the Unit type.
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback that, each time it runs, sends the OnApplyFilters intent to the search
 * view model and returns Unit.
 */
package products.search.handlers;

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.feature.products.presentation.search.SearchIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyFiltersClickHandler implements Function0<Unit> {
    public final DefaultSearchViewModel viewModel;

    public ApplyFiltersClickHandler(DefaultSearchViewModel defaultSearchViewModel) {
        this.viewModel = defaultSearchViewModel;
    }

    @Override
    public final Unit invoke() {
        // The same INSTANCE is sent on every call, so repeated clicks send identical intents.
        this.viewModel.onIntent(SearchIntent.OnApplyFilters.INSTANCE);
        return Unit.INSTANCE;
    }
}

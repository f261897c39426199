/*
 * A no-argument callback that swaps one value filter in the search model state. It reads the
 * current filter list, replaces the entry matched against the captured filter, and pushes the
 * resulting list back through updateState.
 */
package products.search.handlers;

import app.functions.PairCursorMapper;
import app.state.StateListUpdater;

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel;
import com.caltano.platform.feature.products.presentation.search.SearchModelState;
import com.caltano.platform.feature.products.presentation.search.ValueFilter;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.util.ListExtKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueFilterUpdater implements Function0<Unit> {
    public final DefaultSearchViewModel viewModel;
    public final ValueFilter valueFilter;

    public ValueFilterUpdater(DefaultSearchViewModel defaultSearchViewModel, ValueFilter valueFilter) {
        this.viewModel = defaultSearchViewModel;
        this.valueFilter = valueFilter;
    }

    @Override
    public final Unit invoke() {
        BaseSwiftlyMviModel baseMviModel = this.viewModel;
        // Matching uses a ValueFilterIdMatcher built from the captured filter. The replacement
        // comes from a PairCursorMapper given the same filter and the int 1. The list is read from
        // getModelState at the moment the callback runs.
        ArrayList replaceItemMatching = ListExtKt.replaceItemMatching(((SearchModelState) baseMviModel.getModelState()).getValueFilters(), new ValueFilterIdMatcher(this.valueFilter), (Function1) new PairCursorMapper(this.valueFilter, 1));
        // The list returned by replaceItemMatching is wrapped in a StateListUpdater with the int 1
        // and applied to the view model through updateState.
        baseMviModel.updateState(new StateListUpdater(replaceItemMatching, 1));
        return Unit.INSTANCE;
    }
}

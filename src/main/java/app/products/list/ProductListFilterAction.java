/*
 * Callback that rewrites one value filter in the product-list view model's state and then pushes
 * the new list back. The callback reads the current filters and hands them to a list helper along
 * with a matcher and a replacement function. Both are built from the stored filter. The resulting
 * list is wrapped in a state update for the model.
 */
package app.products.list;

import app.callbacks2.StoreSearchFilterAction;
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel;
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState;
import com.caltano.platform.feature.products.presentation.search.ValueFilter;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.util.ListExtKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductListFilterAction implements Function0 {

    public final DefaultProductListViewModel viewModel;
    /**
     * This filter builds both the match test and the replacement, so it decides which entry
     * changes and what it becomes.
     */
    public final ValueFilter filter;

    public ProductListFilterAction(DefaultProductListViewModel defaultProductListViewModel, ValueFilter valueFilter) {
        this.viewModel = defaultProductListViewModel;
        this.filter = valueFilter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseSwiftlyMviModel model = this.viewModel;
        // The state is read at the moment of invocation, so the rewrite starts from whatever
        // filters the model holds then, not from the list at construction.
        ArrayList list = ListExtKt.replaceItemMatching(((ProductListModelState) model.getModelState()).getValueFilters(), new FilterMatchPredicate(this.filter), (Function1) new StoreSearchFilterAction(this.filter, 1));
        // The freshly built list goes to updateState, so the model's state is only touched after
        // the replacement list is complete.
        model.updateState(new ProductListItemsUpdate(list));
        return Unit.INSTANCE;
    }
}

/*
 * Used as a Function1 reducer, it takes the current state as an Object, casts it to
 * SearchModelState and rebuilds it field by field.
 */
package app.state;

import com.caltano.platform.feature.products.presentation.search.SearchModelState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Search state update that puts the given list in place of the value filters and keeps every other
 * field.
 */
public final class StateListUpdater implements Function1 {
    public final List valueFilters;
    /**
     * kind is stored but never read by invoke.
     */
    public final int kind;

    public StateListUpdater(List valueFilters, int kind) {
        this.valueFilters = valueFilters;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchModelState state = (SearchModelState) obj;
        // The arguments follow SearchModelState's constructor order, with valueFilters in
        // fourteenth place, between flags and the product search scores. Any change to that
        // constructor needs this call updated to match.
        return new SearchModelState(state.getCommonState(), state.getChildrenViewState(), state.getSearchQuery(), state.getResultNotFound(), state.getProductCardViewStates(), state.getHasCouponResults(), state.getHasProductResults(), state.getCouponResultQuantity(), state.getShowResults(), state.getStoreId(), state.isStoreEcommEnabled(), state.getShowRefineSheet(), state.getFlags(), this.valueFilters, state.getProductSearchScoreById(), state.getCouponSearchScoreById());
    }
}

/*
 * Supplies the starting search model state through a shared singleton, with empty text, lists and
 * maps, false flags, a zero count and one null field.
 */
package com.caltano.platform.feature.products.presentation.search;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class SearchModelStateFactory implements ModelStateFactory<SearchModelState> {
    public static final SearchModelStateFactory instance = new SearchModelStateFactory();

    @Override
    public SearchModelState initialModelState() {
        // Arguments are positional and must follow the SearchModelState constructor's order. Apart
        // from the one null slot, empty values stand in for absent content rather than nulls.
        return new SearchModelState(new CommonState(), new CommonViewState(), "", false, EmptyList.INSTANCE, false, false, 0, false, null, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap());
    }
}

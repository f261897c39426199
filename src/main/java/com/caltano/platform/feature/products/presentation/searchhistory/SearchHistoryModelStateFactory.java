/*
 * Provides the initial search history model state from a shared singleton: a fresh CommonState, an
 * empty list and a false flag.
 */
package com.caltano.platform.feature.products.presentation.searchhistory;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class SearchHistoryModelStateFactory implements ModelStateFactory<SearchHistoryModelState> {
    public static final SearchHistoryModelStateFactory instance = new SearchHistoryModelStateFactory();

    @Override
    public SearchHistoryModelState initialModelState() {
        // Positions follow the SearchHistoryModelState constructor, so reordering its parameters
        // means updating this call.
        return new SearchHistoryModelState(new CommonState(), EmptyList.INSTANCE, false);
    }
}

/*
 * Builds the starting search screen state from new common and view state objects and an empty
 * string.
 */
package com.caltano.platform.feature.products.presentation.searchscreen;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * Unlike its sibling factories, this one has no static shared instance, so callers must construct
 * it.
 */
public final class SearchScreenModelStateFactory implements ModelStateFactory<SearchScreenModelState> {
    @Override
    public SearchScreenModelState initialModelState() {
        return new SearchScreenModelState(new CommonState(), new CommonViewState(), "");
    }
}

/*
 * Fixes the MVI view model's type parameters for search and uses the base ExternalEvent type for
 * events.
 */
package com.caltano.platform.feature.products.presentation.search;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface SearchViewModel extends MviViewModel<SearchArguments, SearchIntent, SearchResultViewState, ExternalEvent> {
}

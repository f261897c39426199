/*
 * This is the category preview's view model, bound to its own arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.framework.mvi.MviViewModel

public interface CategoryPreviewViewModel :
    MviViewModel<CategoryPreviewArguments, CategoryPreviewIntent, CategoryPreviewViewState, CategoryPreviewExternalEvent>

package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.Intent

/**
 * What the user does on the category item list screen itself; its lists are its children.
 */
public sealed class CategoryItemListScreenIntent : Intent {
    public data object OnSearchPressed : CategoryItemListScreenIntent()
}

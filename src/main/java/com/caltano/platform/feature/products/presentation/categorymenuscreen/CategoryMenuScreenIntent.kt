package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.Intent

/**
 * What the user does on the category menu screen itself; the category list, store and ads are
 * its children.
 */
public sealed class CategoryMenuScreenIntent : Intent {
    public data object OnUserPressedSearch : CategoryMenuScreenIntent()
}

package com.caltano.platform.feature.compose.products.categorymenu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.categorymenu.CategoryMenuAdHeroItem
import app.categorymenu.CategoryMenuAdPlacementItem
import app.categorymenu.CategoryMenuGridItem
import app.categorymenu.SpacerItem
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel

/**
 * The category menu list: the top hero ad, the category grid, the bottom ad (tracked in
 * visibilityContainer) and a closing spacer, each item drawing its child view model's state.
 */
fun LazyListScope.categoryMenuScreen(
    viewModel: CategoryMenuScreenViewModel,
    visibilityContainer: VisibilitySpace,
) {
    item { CategoryMenuAdHeroItem(viewModel)(this, currentComposer, 0) }
    item { CategoryMenuGridItem(viewModel)(this, currentComposer, 0) }
    item { CategoryMenuAdPlacementItem(viewModel, visibilityContainer)(this, currentComposer, 0) }
    item { SpacerItem()(this, currentComposer, 0) }
}

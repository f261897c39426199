/*
 * Registers a Koin factory for the category menu screen view model and defines a saver lambda that
 * stores a clickable link annotation as a two-item list. The suppression lifts visibility errors
 * so the file can reference declarations it could not otherwise use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.factories

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

public val categoryMenuComponentModule: Module = module {
    // Koin runs this block on every resolution, so each caller gets a new view model. Both ad
    // slots ask for AdsViewModel by type with no qualifier, so whether they receive separate
    // instances depends on how that type is registered.
    factory {
        DefaultCategoryMenuScreenViewModel(
            usersCurrentStoreViewModel = get<UsersCurrentStoreViewModel>(),
            categoryListViewModel = get<CategoryListViewModel>(),
            topAdsViewModel = get<AdsViewModel>(),
            bottomAdsViewModel = get<AdsViewModel>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(
                qualifier = viewModelDispatcher,
            ),
            viewModelDependencies = get<ViewModelDependencies>(),
        )
    }
}

/** Saves a [LinkAnnotation.Clickable] as its first value and its second value run through the saver. */
public val clickableSave: SaverScope.(LinkAnnotation.Clickable) -> Any = { clickable ->
    arrayListOf(clickable.tag, save(clickable.styles, TextLinkStylesSaver, this))
}

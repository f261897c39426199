/*
 * Drives the product category screen: it tracks the user's home store, fetches menu categories for
 * that store and turns them into a tappable category grid. onAttached collects the home store flow
 * and writes store changes into model state. loadData reads that store id, fetches categories
 * under the configured menu node and reduces them into state. mapViewState derives the grid from
 * the common load state, and each tile tap is resolved against the current categories and
 * forwarded as a CategoryListExternalEvent.
 */
package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.feature.core.taxonomy.model.CategoryAction
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import kotlinx.coroutines.CoroutineDispatcher
import app.reducers2.CategoryListItemsReducer
import app.reducers2.CategoryStoreReducer

internal class DefaultCategoryListViewModel(
    private val taxonomyInteractor: DefaultTaxonomyInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<CategoryListModelState, CategoryListArguments, Intent, CategoryListViewState, CategoryListExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = CategoryListModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies
), CategoryListViewModel {
    override suspend fun handleIntent(state: CategoryListModelState, intent: Intent) {
        when (intent) {

        }
    }

    /**
     * The cast requires the concrete AppConfigurationProviderImpl and throws ClassCastException
     * otherwise. The store id is read from model state at call time, so a load that runs before
     * the home store arrives uses whatever storeId the state factory set. Only a successful result
     * changes state here, through CategoryListItemsReducer.
     */
    override suspend fun loadData(forceReload: Boolean) =
        taxonomyInteractor.taxonomyRepository.taxonomyDataSource.getMenuCategory(
            categoryId = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).productsConfiguration.productCategoryMenuNodeId,
            storeId = modelState.storeId
        ).doOnSuccess { categories -> updateState { CategoryListItemsReducer(categories)(this) as CategoryListModelState } }

    override fun mapViewState(currentState: CategoryListModelState): CategoryListViewState {
        // Loaded builds one tile per category in list order, Initialized and Loading show a
        // skeleton placeholder, and any other load state gives no grid.
        val categoryGridViewState = when (currentState.commonState.dataLoadState) {
            // The click handler looks the tapped id up in modelState at tap time rather than in
            // the mapped currentState, and an id that is not found is ignored.
            LoadState.Loaded ->
                SwiftlyCategoryGridViewState(
                    categories = currentState.productCategories.map { category ->
                        SwiftlyTileViewState(
                            id = category.id,
                            text = category.displayName,
                            imageSource = SwiftlyImageSource.Remote(urlString = category.imageUrl),
                            showOutArrow = category.action == CategoryAction.LINK
                        )
                    },
                    onClick = { categoryId ->
                        val category = modelState.productCategories.find { it.id == categoryId }
                        if (category != null) {
                            // Link categories also get the out arrow on their tile; a link
                            // category whose linkOutUrl is null does nothing when tapped.
                            if (category.action == CategoryAction.LINK) {
                                category.linkOutUrl?.let {
                                    handleExternalEvent(
                                        CategoryListExternalEvent.DidTapLinkCategory(
                                            linkOutUrl = it,
                                            title = category.displayName
                                        )
                                    )
                                }
                            } else {
                                // Every action other than LINK is treated as a category to
                                // navigate into.
                                handleExternalEvent(
                                    CategoryListExternalEvent.DidTapNavCategory(
                                        categoryId = category.id,
                                        categoryName = category.displayName
                                    )
                                )
                            }
                        }

                    }
                )

            is LoadState.Initialized, is LoadState.Loading -> SwiftlyCategoryGridViewState.skeleton()

            else -> null
        }

        return CategoryListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            categoryGridViewState = categoryGridViewState
        )
    }

    override fun onAttached(args: CategoryListArguments) {
        super.onAttached(args)

        // The cast requires DefaultHomeUserStoreInteractor. State is updated when the emitted id
        // differs from the stored one, or when the store is null: stored "A" with emitted "A" is
        // skipped, emitted "B" updates, and a null emission updates even when the stored id is
        // already null.
        launchActive {
            (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStoreFlow.collect { store ->
                if (store?.storeId != modelState.storeId || store == null) {
                    updateState { CategoryStoreReducer(store, 0)(this) as CategoryListModelState }
                }
            }
        }
    }
}

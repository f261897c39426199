/*
 * Drives a screen that lists the subcategories of one category for the user's home store.
 * onAttached records the category from the arguments and mirrors the home store flow into the
 * model state. loadData fetches subcategories for that category and store and keeps the non-null
 * nodes. mapViewState turns the state into skeleton tiles while loading, titled tiles once
 * subcategories exist, or no tile collection otherwise. A tile click logs a tap event and becomes
 * an OnSubcategorySelected intent, which handleIntent turns into a DidSelectSubcategory external
 * event for the consumer to act on.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.framework.log.TopCategoryTap
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultSubcategoryListViewModel(
    private val taxonomyInteractor: DefaultTaxonomyInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<SubcategoryListModelState, SubcategoryListArguments, SubcategoryListIntent, SubcategoryListViewState, SubcategoryListExternalEvent>(
    singleThreadDispatcher,
    SubcategoryListModelStateFactory.instance,
    viewModelDependencies
), SubcategoryListViewModel {

    override fun onAttached(args: SubcategoryListArguments) {
        // The category id is copied into model state because loadData and mapViewState read from
        // modelState, not from the arguments.
        super.onAttached(args)
        updateState {
            copy(categoryId = args.categoryId)
        }
        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow.collect { homeStore ->
                // Update only when the home store changes or is cleared
                if (modelState.storeId != homeStore?.storeId || homeStore == null) {
                    updateState {
                        copy(storeId = homeStore?.storeId)
                    }
                }
            }
        }
    }

    override suspend fun handleIntent(modelState: SubcategoryListModelState, intent: SubcategoryListIntent) = when (intent) {
        is SubcategoryListIntent.OnSubcategorySelected -> {
            // Looks the id up in the current list, so if no loaded subcategory has that id, no
            // event is emitted; the name sent is the node's displayName.
            modelState.subcategories.find { it.id == intent.subcategoryId }?.let {
                handleExternalEvent(
                    SubcategoryListExternalEvent.DidSelectSubcategory(
                        subcategoryId = it.id,
                        subcategoryName = it.displayName
                    )
                )
            }
            // Makes this branch, and so the whole when, evaluate to Unit whether or not a match
            // was found.
            Unit
        }
    }

    override suspend fun loadData(loadingFirstPage: Boolean) =
        taxonomyInteractor.taxonomyRepository.taxonomyDataSource.getSubcategories(
            categoryId = requireNotNull(modelState.categoryId),
            storeId = modelState.storeId
        ).doOnSuccess { nodes ->
            updateState {
                // Null entries from the data source are dropped, and each successful load replaces
                // the whole list rather than appending.
                copy(subcategories = nodes.filterNotNull())
            }
        }

    override fun mapViewState(currentState: SubcategoryListModelState): SubcategoryListViewState {
        val subcategories = currentState.subcategories
        // Initialized counts as loading too, so skeletons show even before the first load has
        // started.
        val isLoading = currentState.commonState.dataLoadState == LoadState.Initialized ||
            currentState.commonState.dataLoadState is LoadState.Loading
        return SubcategoryListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            subcategoriesViewState = when {
                // While loading, the screen shows an untitled collection of LOADING_SKELETON_COUNT
                // (10) skeleton tiles.
                isLoading -> {
                    SwiftlyTileCollectionViewState(
                        title = "",
                        tiles = List(LOADING_SKELETON_COUNT) { SwiftlyTileViewState.skeleton() }
                    )
                }

                // Once loaded with items, each node becomes a tile keyed by its id. A list that is
                // empty and not loading falls to else and yields no collection.
                subcategories.isNotEmpty() -> {
                    SwiftlyTileCollectionViewState(
                        title = viewModelDependencies.stringProvider.string(
                            Strings.product_merchandised_shop_subcategories_title
                        ),
                        tiles = subcategories.map { node ->
                            SwiftlyTileViewState(
                                node.id,
                                node.displayName,
                                SwiftlyImageSource.Remote(node.imageUrl)
                            )
                        },
                        onCategoryClicked = ::onSubCategoryClicked
                    )
                }

                else -> null
            }
        )
    }

    private fun onSubCategoryClicked(subcategoryId: String, position: Int) {
        // The tap is logged with the position supplied by the tile collection before the intent is
        // sent.
        viewModelDependencies.logger.logEvent(TopCategoryTap(subcategoryId, position))
        onIntent(SubcategoryListIntent.OnSubcategorySelected(subcategoryId))
    }

    companion object {
        const val LOADING_SKELETON_COUNT = 10
    }
}

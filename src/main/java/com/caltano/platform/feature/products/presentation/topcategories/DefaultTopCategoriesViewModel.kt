/*
 * Drives the top categories screen. onAttached stores the argument category IDs and copies the
 * user's home store ID into model state as the store flow emits. loadData asks the taxonomy
 * interactor for top categories for that store and saves them. mapViewState turns the state into
 * skeleton or real tiles. A tile click logs a TopCategoryTap with its id and position and then
 * re-enters through onIntent, where handleIntent finds the category in state and raises
 * DidSelectTopCategory outward.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.framework.log.TopCategoryTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultTopCategoriesViewModel(
    private val taxonomyInteractor: DefaultTaxonomyInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<TopCategoriesModelState, TopCategoriesArguments, TopCategoriesIntent, TopCategoriesViewState, TopCategoriesExternalEvent>(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = TopCategoriesModelStateFactory.instance,
        viewModelDependencies = viewModelDependencies,
    ), TopCategoriesViewModel {
    override suspend fun handleIntent(
        modelState: TopCategoriesModelState,
        intent: TopCategoriesIntent,
    ) {
        when (intent) {
            is TopCategoriesIntent.OnTopCategorySelected -> {
                // Matches by ID against the categories held in current state; an unmatched ID
                // emits no event.
                modelState.topCategories
                    .firstOrNull { topCategory ->
                        topCategory.id == intent.categoryId
                    }?.let { topCategory ->
                        handleExternalEvent(
                            TopCategoriesExternalEvent.DidSelectTopCategory(
                                topCategory.id,
                                topCategory.displayName,
                            ),
                        )
                    }
            }
        }
    }

    /**
     * The store ID may be null if the home store flow emitted null. requireNotNull throws
     * IllegalArgumentException while categoryIds is unset, so this needs onAttached to have run
     * first. The success callback replaces topCategories with the returned list.
     */
    override suspend fun loadData(refresh: Boolean) =
        taxonomyInteractor
            .getTopCategories(
                storeId = modelState.storeId,
                preferredCategories = requireNotNull(modelState.categoryIds),
            ).doOnSuccess { topCategories ->
                updateState { copy(topCategories = topCategories) }
            }

    override fun mapViewState(modelState: TopCategoriesModelState): TopCategoriesViewState {
        val commonState = modelState.commonState
        val topCategories = modelState.topCategories
        // Both Initialized and Loading show ten skeleton tiles under an empty title, so
        // placeholders appear before any data arrives.
        val tileCollectionState =
            if (commonState.dataLoadState == LoadState.Initialized || modelState.commonState.dataLoadState is LoadState.Loading) {
                // Skeleton placeholders while the categories are loading
                SwiftlyTileCollectionViewState(
                    title = "",
                    tiles =
                        (0 until 10).map {
                            SwiftlyTileViewState.Companion
                                .skeleton()
                        },
                )
            } else {
                // In any other load state, a non-empty list becomes titled tiles built from each
                // category's id, name and remote image URL.
                if (topCategories.any()) {
                    // Clicks go to onTopCategoryClicked, which receives the tile id and its index.
                    SwiftlyTileCollectionViewState(
                        title = viewModelDependencies.stringProvider.string(Strings.product_top_categories_title),
                        tiles =
                            topCategories.map { topCategory ->
                                SwiftlyTileViewState(
                                    id = topCategory.id,
                                    text = topCategory.displayName,
                                    imageSource = SwiftlyImageSource.Remote(topCategory.imageUrl),
                                )
                            },
                        onCategoryClicked = ::onTopCategoryClicked,
                    )
                } else {
                    // A loaded but empty list yields no tile collection at all.
                    null
                }
            }
        return TopCategoriesViewState(
            commonViewState = mapCommonState(modelState, viewModelDependencies.stringProvider),
            topCategoriesViewState = tileCollectionState,
        )
    }

    /**
     * Logs before sending the intent, and routes through onIntent so that handleIntent does the
     * lookup and emits the event.
     */
    private fun onTopCategoryClicked(
        id: String,
        index: Int,
    ) {
        viewModelDependencies.logger.logEvent(TopCategoryTap(id, index))
        onIntent(TopCategoriesIntent.OnTopCategorySelected(id))
    }

    override fun onAttached(arguments: TopCategoriesArguments) {
        arguments as TopCategoriesArguments
        super.onAttached(arguments)
        // categoryIds must be stored here because loadData requires it to be non-null.
        updateState { copy(categoryIds = arguments.categoryIds) }
        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow.collect {
                // Writes only on a changed ID or a null store. For example, repeated emissions of
                // store A leave state untouched, while each null emission writes storeId = null.
                if (modelState.storeId != it?.storeId ||
                    it == null
                ) {
                    updateState { copy(storeId = it?.storeId) }
                }
            }
        }
    }
}

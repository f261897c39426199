/*
 * Drives a banner list screen in the MVI pattern. onAttached copies the feature and screen ids
 * from the arguments into model state, and loadData fetches the featured card list for that
 * feature id. mapViewState then turns each model state into the screen's view state. While the
 * common load state is Initialized or Loading, the list is drawn as three skeleton cards; after
 * that it shows the loaded cards, or no list when none has been loaded. Intents are not acted on
 * here, and each card's click is built from this view model and that card.
 */
package com.caltano.platform.feature.bannerlist.presentation

import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.federatedcontent.model.ImageAlignment
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCard
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import app.state.CardSelectAction
import app.banner.StateUpdateLambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Contains the view state logic.
 */
public class DefaultBannerListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    public val federatedContentInteractor: DefaultFederatedContentInteractor,
    bannerListResourceProviderManager: DefaultBannerListResourceProviderManager,
) : BaseSwiftlyMviModel<BannerListModelState, BannerListArguments, Intent, BannerListViewState, BannerListExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = BannerListModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
), BannerListViewModel {

    init {
        viewModelDependencies.appConfigurationProvider.orderConfiguration
    }

    /**
     * Every intent reaches the else branch, so this method changes no state. That includes the
     * CommonIntent.OnBackPressed which the top bar's back click sends through onIntent.
     */
    override suspend fun handleIntent(state: BannerListModelState, intent: Intent) {
        when (intent) {
            else -> Unit
        }
    }

    /**
     * State changes only on success. A failed load leaves any earlier card list in place. The
     * feature id is read from model state, which onAttached fills from the arguments; the top
     * bar's title is the loaded list's.
     */
    override suspend fun loadData(force: Boolean) =
        federatedContentInteractor.getSwiftlyFeaturedCardList(screen = modelState.featureId)
            .doOnSuccess { featuredCardList ->
                updateState {
                    // The title and isFirst (the order card list's own, which has no back button).
                    StateUpdateLambda(1, featuredCardList, this@DefaultBannerListViewModel)(copy(featuredCardList = featuredCardList)) as BannerListModelState
                }
            }

    /**
     * Reads only the given model state and the string provider, and rebuilds the whole view state
     * on each call. The top bar shows a back button only when isFirst is false.
     */
    override fun mapViewState(currentState: BannerListModelState): BannerListViewState =
        BannerListViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = currentState.title,
                    backButton = !currentState.isFirst,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            ),
            verticalListViewState = when {
                // A screen that has not started loading looks the same as one that is loading,
                // because both states show the placeholder list. Any other load state falls to the
                // else branch, including a failed load that follows an earlier success, which
                // keeps showing the earlier cards.
                currentState.commonState.dataLoadState is LoadState.Initialized || currentState.commonState.dataLoadState is LoadState.Loading -> {
                    val skeleton = true
                    // The skeleton list has the fixed id "skeleton", three placeholder cards with
                    // ids "1" to "3", and a skeleton headline.
                    SwiftlyVerticalListViewState.Featured(
                        id = "skeleton",
                        featuredViewStates = listOf(
                            SwiftlyFeaturedCardViewState.skeleton("1"),
                            SwiftlyFeaturedCardViewState.skeleton("2"),
                            SwiftlyFeaturedCardViewState.skeleton("3"),
                        ),
                        headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
                        isSkeleton = skeleton,
                    )
                }

                else -> {
                    // Cards map one to one and keep their order, so a list of two cards gives two
                    // card view states. If no list has been loaded, featuredCardList is null, both
                    // let and run are skipped, and verticalListViewState is null. A card's arrow
                    // icon is shown only when iconIsVisible is true.
                    currentState.featuredCardList?.let { featuredCardList ->
                        featuredCardList.cards.map { featuredCard: SwiftlyFeaturedCard ->
                            SwiftlyFeaturedCardViewState(
                                id = featuredCard.id,
                                title = featuredCard.title,
                                description = featuredCard.description,
                                imageSource = SwiftlyImageSource.Remote(featuredCard.image),
                                imageAlignment = when (featuredCard.imageAlignment) {
                                    // This when has no else, so as an expression it must cover
                                    // every ImageAlignment value. A value added to ImageAlignment
                                    // stops this code compiling until it is mapped here.
                                    ImageAlignment.Left -> ImageHorizontalAlignment.Left
                                    ImageAlignment.Right -> ImageHorizontalAlignment.Right
                                },
                                icon = if (featuredCard.iconIsVisible) SemanticIcon.ArrowOut else null,
                                onClick = CardSelectAction(
                                    viewModel = this,
                                    card = featuredCard,
                                ),
                            )
                        }
                    }?.run {
                        // Unlike the skeleton branch, only the card view states are passed here,
                        // so every other field of Featured takes its constructor default.
                        SwiftlyVerticalListViewState.Featured(
                            featuredViewStates = this,
                        )
                    }
                }
            },
        )

    /**
     * The ids are written in one updateState after super.onAttached returns. loadData reads
     * featureId back from model state, so a load that runs before this update would not use
     * args.featureId.
     */
    override fun onAttached(args: BannerListArguments) {
        super.onAttached(args)

        updateState {
            copy(
                featureId = args.featureId,
                screenId = args.screenId,
            )
        }
    }
}

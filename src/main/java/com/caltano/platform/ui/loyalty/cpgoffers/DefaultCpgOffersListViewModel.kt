/*
 * Drives a screen that lists bonus offers from one of four sources: the screen arguments pick the
 * source in onAttached, loadData fetches offers for it and stores them in model state, and
 * mapViewState turns that state into a top bar, a horizontal list, a vertical list and an optional
 * redeemed-offers row. User taps come back as intents, and handleIntent forwards each one as an
 * external event for the host to act on. loadData and the title and redeemed-row logic all read
 * fetchSource, so they rely on onAttached having set it. The badge flag is reloaded from app
 * configuration every time the screen becomes active.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.domain.loyalty.models.OfferType
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.rebates.composite.isSkeletonState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Model state lives in the base class and changes only through updateState; viewedIds keeps
 * insertion order for visibility tracking.
 */
class DefaultCpgOffersListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<CpgOffersListModelState, CpgOffersListArguments, CpgOffersListIntent, CpgOffersListViewState, CpgOffersListExternalEvent>(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = CpgOffersListModelStateFactory.instance,
        viewModelDependencies = viewModelDependencies,
    ),
    CpgOffersListViewModel,
    VisibilityTrackable {

    //region Visibility tracking
    override val viewedIds = LinkedHashSet<String>()
    //endregion

    //region Lifecycle
    override fun onActive() {
        // The base lifecycle runs first, then the badge flag is read again, so a configuration
        // change takes effect the next time the screen becomes active.
        super.onActive()
        // The flag later feeds shouldShowSlButtonsForCoupons in both the horizontal and the
        // vertical list.
        updateState { copy(showBadge = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.showBadge) }
    }

    override fun onAttached(args: CpgOffersListArguments) {
        super.onAttached(args)
        // Each argument case maps one-to-one to a fetch source. Latitude, longitude and state
        // values are copied into the source, so loadData never reads the arguments again.
        updateState {
            copy(
                fetchSource = when (args) {
                    CpgOffersListArguments.All -> CpgOfferSource.All
                    CpgOffersListArguments.Redeemed -> CpgOfferSource.Redeemed
                    is CpgOffersListArguments.ByLatLong -> CpgOfferSource.ByLatLong(args.lat, args.long)
                    is CpgOffersListArguments.ByUsaState -> CpgOfferSource.ByUSAState(args.usaState)
                },
            )
        }
    }
    //endregion

    //region Data loading
    override val dataLoadTrackIdentifier: String
        get() = "DataLoad:CpgOffersList"

    override val refreshOnActive: Boolean
        get() = true

    /**
     * with() brings the repository's remoteDataSource into scope. The value returned is the
     * doOnSuccess result, so a failed fetch reaches the base class without touching cpgOffers.
     */
    override suspend fun loadData(refresh: Boolean) = with(rebatesInteractor.rebatesRepository) {
        modelState
            .fetchSource
            .let {
                when (it) {
                    CpgOfferSource.All -> remoteDataSource.getBonusCpgOffers()
                    is CpgOfferSource.ByLatLong -> remoteDataSource.getCpgBonusOffersByLatLong(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                    // Redeemed offers are the one source fetched through the interactor instead of
                    // directly from remoteDataSource.
                    CpgOfferSource.Redeemed -> rebatesInteractor.getRedeemedCpgBonusOffers()
                    is CpgOfferSource.ByUSAState -> remoteDataSource.getCpgBonusOffersByUSAState(it.usaState)
                }
            }
            .doOnSuccess {
                // The fetched list replaces cpgOffers entirely. Both list view states read this
                // single field.
                updateState {
                    copy(cpgOffers = it)
                }
            }
    }

    override val useDataLoadForTiming: Boolean
        get() = false
    //endregion

    //region Intent Handling
    override suspend fun handleIntent(state: CpgOffersListModelState, intent: CpgOffersListIntent) {
        // The model state is not used here. Every intent becomes exactly one external event and
        // nothing else changes.
        when (intent) {
            is CpgOffersListIntent.OnCpgOfferViewAllClicked ->
                handleExternalEvent(CpgOffersListExternalEvent.DidPressCpgOfferViewAllClicked)
            is CpgOffersListIntent.OnCpgOfferClicked ->
                handleExternalEvent(
                    CpgOffersListExternalEvent.DidPressCpgOffer(
                        OfferData(
                            offerId = intent.offerId,
                            offerType = OfferType.BonusOffer,
                        ),
                    ),
                )
            is CpgOffersListIntent.OnRedeemedCpgOffersSelected ->
                handleExternalEvent(CpgOffersListExternalEvent.DidSelectRedeemedCpgOffers)
        }
    }
    //endregion

    //region Map ViewState
    override fun mapViewState(currentState: CpgOffersListModelState): CpgOffersListViewState {
        // The configuration provider, formatters and string provider are read once per mapping and
        // shared by every sub-state built below.
        val configProvider = viewModelDependencies.appConfigurationProvider
        val formatters = viewModelDependencies.formatters
        val stringProvider = viewModelDependencies.stringProvider
        // The common state's dataLoadState drives the skeleton display in both lists and in the
        // redeemed row, so everything on screen shows loading together.
        val baseState = mapCommonState(
            currentState,
            stringProvider = stringProvider,
        )

        val headerState =
            CommonScreenViewState(
                topBarViewState =
                SwiftlyTopBarViewState.Simple(
                    title =
                    if (currentState.fetchSource == CpgOfferSource.Redeemed) {
                        stringProvider.string(Strings.redeemed_cpg_offers_list_nav_title)
                    } else {
                        stringProvider.string(Strings.cpg_offers_list_nav_title)
                    },
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                ),
            )

        // The headline's tap and the list's view-all callback both send the same
        // OnCpgOfferViewAllClicked intent, so either path ends in the same external event.
        val horizontalListViewState = horizontalListViewState(
            currentState = currentState,
            dataLoadState = baseState.dataLoadState,
            stringProvider = stringProvider,
            formatters = formatters,
            couponsConfiguration = configProvider.loyaltyConfiguration.couponsConfiguration,
            cpgBonusOffersHeadlineViewState =
            SwiftlyHeadlineViewState.TrailingText(
                title =
                SemanticText.FormattedRes(Strings.cpg_bonus_point_offers_title),
                trailing =
                stringProvider.string(Strings.common_display_all),
                tapAction = {
                    onIntent(CpgOffersListIntent.OnCpgOfferViewAllClicked(it))
                },
            ),
            shouldShowSlButtonsForCoupons = currentState.showBadge,
            onCpgOfferViewAllClicked = {
                onIntent(CpgOffersListIntent.OnCpgOfferViewAllClicked(it))
            },
            onCpgOfferClicked = {
                onIntent(CpgOffersListIntent.OnCpgOfferClicked(it))
            },
        )

        // The vertical list gets the same badge flag and coupon configuration but no headline, so
        // it has no view-all entry point.
        val verticalListViewState = verticalListViewState(
            currentState = currentState,
            dataLoadState = baseState.dataLoadState,
            stringProvider = stringProvider,
            formatters = formatters,
            couponsConfiguration = configProvider.loyaltyConfiguration.couponsConfiguration,
            shouldShowSlButtonsForCoupons = currentState.showBadge,
            onCpgOfferClicked = {
                onIntent(CpgOffersListIntent.OnCpgOfferClicked(it))
            },
        )

        // While loading, a skeleton row is shown. Once loaded, the row is null for a signed-out
        // user and a chevron row for a signed-in one.
        val redeemedOffersRowViewState =
            when {
                baseState.dataLoadState.isSkeletonState() ->
                    SwiftlyRowViewState.Skeleton(showDivider = false)
                else -> {
                    if (!sessionInteractor.isAuthenticated()) {
                        null
                    } else {
                        SwiftlyRowViewState.WithChevron(
                            icon = SemanticIcon.Trophy,
                            iconTint = SemanticColor.LayoutOnSurfaceSecondary,
                            labelText =
                            stringProvider.string(Strings.cpg_offers_list_redeemed_label),
                            showDivider = false,
                            tapAction = {},
                        )
                    }
                }
            }.takeIf {
                // This check runs after the row is built. With a Redeemed source even a skeleton
                // row becomes null, so the redeemed screen never links to itself.
                currentState.fetchSource != CpgOfferSource.Redeemed
            }

        // The redeemed row may be null, while the other four parts are always present.
        return CpgOffersListViewState(
            commonViewState = baseState,
            commonScreenViewState = headerState,
            horizontalListViewState = horizontalListViewState,
            verticalListViewState = verticalListViewState,
            redeemedCpgOffersRowViewState = redeemedOffersRowViewState,
        )
    }
    //endregion
}

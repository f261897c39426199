/*
 * Drives a coupon list screen: it loads coupons for a chosen fetch mode, tracks clip requests per
 * coupon, and turns the model state into card, carousel and refine-sheet view states. onAttached
 * seeds the model state from the arguments once, and onActive starts the first fetch and the
 * app-rating checks. Callbacks bound in mapViewState call onIntent, which leads to handleIntent;
 * that updates state, emits external events, refetches or clips. fetchData is the single load
 * path, and fetchCoupons reads fetch mode, category and ordering from modelState when it runs, so
 * callers commit those fields first and fetch afterwards.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import app.coupons.ArgumentsReducer
import app.coupons.alwaysEmptyCouponFilter
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.log.CouponClipAttempt
import com.caltano.platform.framework.log.CouponTap
import com.caltano.platform.framework.log.CouponView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadResult
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState
import com.caltano.platform.ui.loyalty.wallet.toVCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.vCouponCardStyle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import org.koin.core.context.GlobalContext

/**
 * Composite view model with no fixed children: an ads child is added at runtime only in carousel
 * mode. It also implements VisibilityTrackable, which supplies viewedIds and receives visibility
 * events from handleIntent.
 */
class DefaultCouponsListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    internal val sessionInteractor: DefaultSessionInteractor,
    viewModelDependencies: ViewModelDependencies,
    internal val couponsInteractor: DefaultCouponsInteractor,
    internal val appRatingInteractor: DefaultAppRatingInteractor,
    shopperAccountInteractor: ShopperAccountInteractor,
) : CompositeViewModel<CouponsListModelState, CouponsListArguments, CouponsListIntent, CouponsListViewState, ExternalEvent>(
    children = emptyList(),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = CouponsListModelStateFactory(null),
),
    CouponsListViewModel,
    VisibilityTrackable {

    internal val shopperAccountInteractor: ShopperAccountInteractor = shopperAccountInteractor

    /**
     * Per-coupon visibility bookkeeping required by VisibilityTrackable; a LinkedHashSet keeps ids
     * in the order they were first added.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    override val useDataLoadForTiming: Boolean
        get() = false

    override val dataLoadTrackIdentifier: String
        get() = "DataLoad:CouponsList"

    /**
     * Read from modelState on every access, so onActive sees the current flag rather than one
     * captured at construction.
     */
    override val refreshOnActive: Boolean
        get() = modelState.shouldRefreshOnActive

    /**
     * Holds the latest fetch coroutine so that fetchData can cancel it before it starts another.
     */
    private var fetchJob: Job? = null
    /**
     * Set on each activation and finished as Cancelled by fetchData before every new fetch.
     */
    internal var screenLoadTrackingId: String? = null

    override fun onActive() {
        // Fetch when nothing was loaded yet or the last load failed; loaded data is only
        // refreshed when [refreshOnActive] asks for it.
        when (modelState.commonState.dataLoadState) {
            // Failed is handled like Initialized, so a screen whose last load failed retries
            // whenever it becomes active again.
            LoadState.Initialized, is LoadState.Failed -> fetchData(isPullToRefresh = false)
            LoadState.Loaded -> if (refreshOnActive) fetchData(isPullToRefresh = false)
            else -> Unit
        }
        // The coupons rating check runs in its own coroutine, so it does not wait for the fetch
        // started above.
        launchActive {
            if (appRatingInteractor.shouldRequestAppRatingForCoupons()) showAppRating()
        }

        super.onActive()

        // This id is assigned only after the fetch decision above. On the first activation,
        // fetchData's synchronous check therefore finds null and finishes nothing. On a later
        // activation it finishes the previous activation's id as Cancelled.
        launchActive {
            screenLoadTrackingId = getUniqueDataLoadTrackingId().also {
                startScreenLoadTracking(it)
            }
        }
        launchActive {
            // The sessions-visited check may show the app rating on each activation.
            if (appRatingInteractor.shouldRequestAppRatingForSessions()) showAppRating()
        }
    }

    /**
     * The state observer starts on every attach, but arguments are applied only on the first one.
     */
    override fun onAttached(args: CouponsListArguments) {
        super.onAttached(args)
        // A coupon clipped on another screen (its details) shows clipped here too.
        launchAttached { observeCouponsState() }
        // The flag keeps a re-attach from resetting state that was already built, such as the
        // category, the ordering or the loaded coupons. New arguments on a later attach are not
        // applied.
        if (!modelState.wereArgsInitialised) {
            updateState {
                (ArgumentsReducer(args, 0)(this) as CouponsListModelState).copy(wereArgsInitialised = true)
            }
            (args.dataDisplayMode as? CouponsListDataDisplayMode.Carousel)?.adsArguments?.let { adsArgs ->
                addDynamicChildViewModel(
                    viewModel = GlobalContext.get().get<AdsViewModel>(),
                    arguments = adsArgs,
                )
            }
        }
    }

    /**
     * Only the ads child is supported; any other child type throws. The non-null assertion relies
     * on the arguments still being Carousel with ads arguments, which is the only case in which
     * onAttached adds that child.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CouponsListArguments): Arguments {
        if (child !is AdsViewModel) {
            throw IllegalArgumentException("Unknown child $child")
        }
        return (args.dataDisplayMode as? CouponsListDataDisplayMode.Carousel)?.adsArguments!!
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnRefresh -> {
                // Pull-to-refresh goes through the same fetchData path, with isPullToRefresh set
                // to true. In the UNCLAIMED and all-coupons modes this sends a limit of 10, and in
                // product-qualifying mode it forces invalidation.
                fetchData(isPullToRefresh = true)
            }
            is CommonIntent.OnBackPressed -> {
                handleExternalEvent(CommonExternalEvent.DidPressBack())
            }
            else -> {
                super.handleCommonIntent(intent)
            }
        }
    }

    /**
     * The sheet is dismissed before the view goes inactive. The pending sheet selection stays in
     * state, and the next OnOrderingClicked reseeds it from the committed ordering.
     */
    override fun onInactive() {
        dismissBottomSheet()
        super.onInactive()
    }

    /**
     * The state parameter is a snapshot taken for this intent, while modelState is the live value.
     * Branches that update state and then decide something read modelState.
     */
    override suspend fun handleIntent(state: CouponsListModelState, intent: CouponsListIntent) {
        when (intent) {
            CouponsListIntent.OnViewAllClicked -> {
                handleExternalEvent(
                    CouponsListExternalEvent.DidClickViewAll(state.dataFetchMode, state.customHeadlineTitle),
                )
            }
            is CouponsListIntent.OnViewEvent -> {
                // Forwards the visibility change to VisibilityTrackable, together with a
                // CouponView event to log.
                handleVisibilityEvent(
                    intent.couponId,
                    intent.isVisible,
                    viewModelDependencies.logger,
                    CouponView(intent.couponId),
                )
            }
            is CouponsListIntent.OnCouponClicked -> {
                // The tap is logged before the lookup, so it is logged even when the id is not in
                // the loaded list.
                viewModelDependencies.logger.logEvent(
                    event = CouponTap(couponId = intent.couponId),
                    eventName = getHostScreenName(),
                )
                // A missing list or an unknown id ends the intent with no navigation.
                val coupons = state.coupons ?: return
                val coupon = coupons.firstOrNull { it.id == intent.couponId } ?: return
                // The index is the position in the list as loaded; for example, the third coupon
                // reports 2.
                val index = coupons.indexOf(coupon)

                handleExternalEvent(
                    CouponsListExternalEvent.DidClickCoupon(
                        couponId = coupon.id,
                        couponIndex = index,
                        couponTitle = coupon.brand,
                    ),
                )
            }
            is CouponsListIntent.OnClipCouponClicked -> {
                clipCoupon(intent, state)
            }
            CouponsListIntent.OnSignInDialogActionClicked -> {
                // The dialog is closed before the navigation event is emitted, so it is not left
                // open behind the next screen.
                dismissDialog()
                handleExternalEvent(CouponsListExternalEvent.DidClickSignIn)
            }
            CouponsListIntent.OnSignUpDialogActionClicked -> {
                dismissDialog()
                handleExternalEvent(CouponsListExternalEvent.DidClickSignUp)
            }
            CouponsListIntent.OnLogInDialogDismissed -> {
                dismissDialog()
            }
            CouponsListIntent.OnOrderingClicked -> {
                // Seeds the sheet's pending choice from the committed ordering, so the sheet opens
                // with the current ordering checked.
                updateState { copy(refineSheetCurrentlySelectedOrderingId = selectedOrderingId) }

                // Reads modelState after the update above. Before a successful fetch has set a
                // current ordering and the list of orderings, the tap does nothing.
                if (modelState.refineSheetCurrentlySelectedOrderingId != null && modelState.availableOrderings != null) {
                    val title = viewModelDependencies.stringProvider.string(Strings.refine_bottom_sheet_title)

                    // The close button and an outside dismissal both send OnRefineSheetDismissed.
                    showBottomSheet(
                        SwiftlyBottomSheetViewState(
                            id = "BottomSheetId",
                            title = title,
                            closeButton = SwiftlyCloseButtonViewState(
                                buttonType = SwiftlyCloseButtonType.OnLight,
                                clickAction = ::onRefineSheetDismissed,
                            ),
                            onDismissRequest = ::onRefineSheetDismissed,
                        ),
                    )
                }
            }
            CouponsListIntent.OnRefineSheetDismissed -> {
                // Dismissing does not commit the pending choice. selectedOrderingId keeps its
                // value and nothing is fetched.
                dismissBottomSheet()
            }
            is CouponsListIntent.OnRefineSheetOrderingClicked -> {
                // A radio tap changes only the pending choice; nothing is fetched until Apply.
                updateState { copy(refineSheetCurrentlySelectedOrderingId = intent.id) }
            }
            CouponsListIntent.OnRefineSheetApplyClicked -> {
                val ordering = state.refineSheetCurrentlySelectedOrderingId
                // Compared against the snapshot. If the committed ordering is "a" and the pending
                // one is "a", there is no fetch, but the sheet still closes below.
                val orderingChanged = state.selectedOrderingId != ordering
                // The fetch runs in the after-block because fetchCoupons reads
                // modelState.selectedOrderingId. It must see the ordering committed here.
                updateStateAfter({
                    copy(selectedOrderingId = ordering)
                }) {
                    if (orderingChanged) {
                        fetchData(isPullToRefresh = false)
                    }
                }
                // The sheet closes whether or not the ordering changed.
                dismissBottomSheet()
            }
            is CouponsListIntent.OnSelectedCategoryChanged -> {
                // Choosing the category that is already selected causes no refetch.
                if (state.categoryId == intent.categoryId) {
                    return
                }
                // The category is committed before the fetch, because fetchCoupons reads
                // modelState.categoryId. The fetch counts as pull-to-refresh, so the unclaimed and
                // all-coupons modes send a limit of 10.
                updateStateAfter({
                    copy(categoryId = intent.categoryId)
                }) {
                    fetchData(isPullToRefresh = true)
                }
            }
            CouponsListIntent.OnEmptyStateButtonClicked -> {
                handleExternalEvent(CouponsListExternalEvent.DidClickEmptyStateButton)
            }
            is CouponsListIntent.OnDataFetchModeCouponIdsChanged -> {
                // Only the ByIds fetch mode reacts; in every other mode this intent is ignored.
                val productQualifying = state.dataFetchMode as? CouponsListDataFetchMode.ByIds ?: return
                // Guard: only proceed if the IDs actually changed
                if (productQualifying.couponIds == intent.couponsIds) {
                    return
                }
                // A new id set clears the category and all ordering state, so the refetch starts
                // without filters. The fetch runs after the commit so that fetchCoupons sees the
                // new ids.
                updateStateAfter({
                    copy(
                        dataFetchMode = productQualifying.copy(couponIds = intent.couponsIds),
                        categoryId = null,
                        refineSheetCurrentlySelectedOrderingId = null,
                        selectedOrderingId = null,
                        availableOrderings = null,
                    )
                }) {
                    fetchData(isPullToRefresh = true)
                }
            }
        }
    }

    internal fun fetchData(isPullToRefresh: Boolean) {
        // Any screen-load tracking still open is closed as Cancelled before a new load starts.
        screenLoadTrackingId?.let { finishScreenLoadTracking(it, LoadResult.Cancelled) }

        // Cancels the previous fetch so that only the newest job is referenced by fetchJob.
        fetchJob?.cancel()
        fetchJob = launchAttached {
            // Anonymous viewers still get the catalog; sign-in is prompted only on clip.
            val isLogged = sessionInteractor.authenticationStatus is AuthenticationStatus.Authenticated<*>
            // With no fetch mode the coroutine ends at once, and the load state is left as it was.
            val fetchMode = modelState.dataFetchMode ?: return@launchAttached
            // Only a successful result changes state in this block.
            fetchCoupons(fetchMode, isPullToRefresh, isLogged)
                .doOnSuccess { info ->
                    updateState {
                        // The committed ordering is replaced by the server's current order, which
                        // is null when the response has none. The list of orderings is replaced as
                        // well.
                        copy(coupons = info.coupons, selectedOrderingId = info.currentOrder?.id, availableOrderings = info.availableOrders)
                            .updateLoadState(loadState = LoadState.Loaded, isPullToRefresh = isPullToRefresh)
                    }
                }
        }
    }

    // Fetches coupons for the given fetch mode, dispatching to the matching interactor method.
    internal suspend fun fetchCoupons(
        fetchMode: CouponsListDataFetchMode,
        isPullToRefresh: Boolean,
        isLogged: Boolean,
    ): Outcome<CouponListInfo, Error> = couponsInteractor.run {
        // Fetch-mode branches: REDEEMED takes no category or ordering, and CLAIMED takes only the
        // selected ordering.
        when (fetchMode) {
            is CouponsListDataFetchMode.ByState ->
                when (fetchMode.state) {
                    CouponsListState.REDEEMED -> getRedeemedCoupons()
                    CouponsListState.CLAIMED -> getClippedCoupons(modelState.selectedOrderingId)
                    // selectedOrderingId is passed here as lastLoadedCouponId. The limit is 10 on
                    // pull-to-refresh and null otherwise.
                    CouponsListState.UNCLAIMED ->
                        getUnclaimedCoupons(
                            categoryId = modelState.categoryId,
                            lastLoadedCouponId = modelState.selectedOrderingId,
                            limit = 10.takeIf { isPullToRefresh },
                        )
                    // A null state means all coupons. The share strategy is sent only when
                    // batching is enabled in the loyalty config; otherwise it is null.
                    null ->
                        getAllCoupons(
                            categoryId = modelState.categoryId,
                            lastLoadedCouponId = modelState.selectedOrderingId,
                            limit = 10.takeIf { isPullToRefresh },
                            shareStrategy = modelState.allCouponsShareStrategy.takeIf { getLoyaltyConfig().couponsConfiguration.allCouponsBatchingRequestEnabled },
                        )
                }
            is CouponsListDataFetchMode.ProductQualifying ->
                getQualifyingCoupons(categoryId = fetchMode.productId, forceInvalidate = isPullToRefresh)
            is CouponsListDataFetchMode.ByIds ->
                (
                    if (fetchMode.couponIds.isEmpty()) {
                        // An empty id list succeeds at once with no interactor call, and the
                        // result still goes through the same mapSuccess step.
                        Outcome.Success(emptyList<Coupon>())
                    } else {
                        getCouponsByIds(couponsIds = fetchMode.couponIds)
                    }
                    ).mapSuccess(alwaysEmptyCouponFilter)
        }
    }

    /**
     * Clip flow: log the attempt, find the coupon, apply the state and in-flight guards, then take
     * one of three branches: the sign-in prompt, the store-selection prompt, or the actual clip
     * request.
     */
    private suspend fun clipCoupon(intent: CouponsListIntent.OnClipCouponClicked, state: CouponsListModelState) {
        // briveTecPageId is taken from the screen attributes and is null when that key is absent.
        viewModelDependencies.logger.logEvent(
            event = CouponClipAttempt(
                couponId = intent.couponId,
                briveTecPageId = state.screenAttributes["briveTecPageId"],
            ),
            eventName = getHostScreenName(),
        )

        // A missing list or an unknown id stops the clip silently, after the attempt has been
        // logged.
        val coupons = state.coupons ?: return
        val coupon = coupons.firstOrNull { it.id == intent.couponId } ?: return
        val couponId = coupon.id
        val clippingId = coupon.clippingId
        // A state recorded in couponsStateById this session wins over the server state. A
        // coupon clipped here is therefore treated as CLIPPED even before the list is fetched
        // again.
        val couponState = state.couponsStateById[couponId] ?: coupon.state

        // Only an effective UNCLAIMED state can be clipped; CLAIMED and REDEEMED stop here.
        if (couponState != CouponState.UNCLAIMED) return
        // A second tap while the request is in flight is ignored, so one coupon never has two clip
        // requests at the same time.
        if (modelState.claimingLoadingCouponIds.contains(couponId)) return

        // Anonymous users get the sign-in dialog instead of a clip, and the coupon is not marked
        // as clipping.
        if (sessionInteractor.authenticationStatus !is AuthenticationStatus.Authenticated<*>) {
            showDialog(
                anonymousLoginDialogViewState(
                    anonymousDialogButtonOptions = getLoyaltyConfig().walletConfig.anonymousStateConfig.anonymousDialogButtonOptions,
                    stringProvider = viewModelDependencies.stringProvider,
                    onLoginDialogDismissed = ::onLoginDialogDismissed,
                    onSignUpDialogActionClicked = ::onSignUpDialogActionClicked,
                    onSignInDialogActionClicked = ::onSignInDialogActionClicked,
                ),
            )
        } else {
            // When store selection is required and no planned store is set, a dialog is shown
            // instead of clipping. Its confirm button only emits DidPressSelectStore.
            if (getLoyaltyConfig().couponsConfiguration.promptForStoreSelection && !state.hasStoreSelected) {
                val title = viewModelDependencies.stringProvider.string(Strings.coupon_list_select_store_dialog_title)
                val subtitle = viewModelDependencies.stringProvider.string(Strings.coupon_list_select_store_dialog_subtitle)
                val cancelButton = viewModelDependencies.stringProvider.string(Strings.common_cancel)
                val confirmButton = viewModelDependencies.stringProvider.string(Strings.coupon_select_store_dialog_cta)
                // Cancel only dismisses the dialog. Confirm emits DidPressSelectStore and does not
                // clip.
                val buttons = ModalButtonViewState.defaultButtons(
                    cancelText = cancelButton,
                    confirmText = confirmButton,
                    onCancel = ::dismissDialog,
                    onConfirm = { handleExternalEvent(CouponsListExternalEvent.DidPressSelectStore) },
                )

                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = title,
                        description = subtitle,
                        buttons = buttons,
                        onDismissRequest = ::dismissDialog,
                    ),
                )
            } else {
                // The coupon is marked as clipping before the network call, which makes its card
                // show the clipping skeleton. The mark is removed on both success and error, so a
                // failed clip can be retried; a retry drops the earlier failure.
                updateState {
                    copy(
                        claimingLoadingCouponIds = claimingLoadingCouponIds.plus(couponId),
                        claimingErrorCouponIds = claimingErrorCouponIds.minus(couponId),
                    )
                }

                // The coupon's clippingId is sent as offerId, alongside the coupon id.
                couponsInteractor.clipCoupon(couponId = couponId, offerId = clippingId)
                    .doOnSuccess {
                        // On success the coupon moves from clipping to clipped and its state
                        // becomes CLAIMED. Later taps stop at the UNCLAIMED check, and the card
                        // shows the clipped badge without a refetch.
                        updateState {
                            copy(
                                claimingLoadingCouponIds = claimingLoadingCouponIds.minus(couponId),
                                couponsStateById = couponsStateById.plus(couponId to CouponState.CLAIMED),
                            )
                        }
                    }
                    .doOnError {
                        updateState {
                            // On error the in-flight mark is dropped, the coupon is marked failed,
                            // and it stays UNCLAIMED.
                            copy(
                                claimingLoadingCouponIds = claimingLoadingCouponIds.minus(couponId),
                                claimingErrorCouponIds = claimingErrorCouponIds.plus(couponId),
                            )
                        }
                    }
            }
        }
    }

    /**
     * Only ads events from children are passed up; all other child events are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AdsExternalEvent -> handleExternalEvent(externalEvent)
            else -> {}
        }
    }

    override fun mapViewState(currentState: CouponsListModelState): CouponsListViewState {
        // With coupons turned off in the config, the screen is a loaded, empty, disabled state
        // whatever the model holds.
        if (!getLoyaltyConfig().couponsConfiguration.couponsEnabled) {
            return CouponsListViewState(
                commonViewState = CommonViewState(LoadState.Loaded),
                areCouponsDisabled = true,
                verticalListViewState = null,
                horizontalListViewState = null,
                lanraRioViewState = null,
            )
        }

        // Product-qualifying mode has its own switch in the products config; when it is off, the
        // result matches the disabled state above.
        if (modelState.dataFetchMode is CouponsListDataFetchMode.ProductQualifying &&
            !viewModelDependencies.appConfigurationProvider.productsConfiguration.qualifyingCouponsEnabled
        ) {
            return CouponsListViewState(
                commonViewState = CommonViewState(LoadState.Loaded),
                areCouponsDisabled = true,
                verticalListViewState = null,
                horizontalListViewState = null,
                lanraRioViewState = null,
            )
        }

        val stringProvider: SwiftlyStringProvider = viewModelDependencies.stringProvider
        val cardStyle = getLoyaltyConfig().couponsConfiguration.vCouponCardStyle()
        // One loading flag drives the skeleton for both list layouts.
        val showCardSkeleton = currentState.commonState.showLoading
        // Null coupons, meaning nothing loaded yet, produce an empty card list rather than null.
        val cardStates = currentState.coupons?.map { coupon ->
            val pendingClip = currentState.claimingLoadingCouponIds.contains(coupon.id)
            // Each card is built from the session's effective state. pendingClip drives the
            // skeleton and the effective state drives the badge.
            val effectiveState = currentState.couponsStateById[coupon.id] ?: coupon.state
            // The copy carries the effective state, so a coupon clipped this session shows as
            // CLAIMED even if the last fetch said UNCLAIMED.
            coupon
                .copy(state = effectiveState)
                .toVCouponCardViewState(
                    stringProvider = viewModelDependencies.stringProvider,
                    style = cardStyle,
                    clipping = pendingClip,
                    failed = currentState.claimingErrorCouponIds.contains(coupon.id),
                    tapAction = ::onCouponClicked,
                    buttonAction = ::onClipCouponClicked,
                    onVisibilityChanged = ::onVisibilityChanged,
                )
        } ?: emptyList()
        val sortOptionsRef = currentState.availableOrderings

        // The same card list, style and skeleton flag go to both the vertical and the horizontal
        // builder.
        return CouponsListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            verticalListViewState = verticalListViewState(
                currentState = currentState,
                stringProvider = viewModelDependencies.stringProvider,
                couponStyle = cardStyle,
                coupons = cardStates,
                showSkeleton = showCardSkeleton,
                onOrderingClicked = ::onOrderingClicked,
            ),
            horizontalListViewState = horizontalListViewState(
                currentState = currentState,
                stringProvider = viewModelDependencies.stringProvider,
                coupons = cardStates,
                showSkeleton = showCardSkeleton,
                onViewAllClicked = ::onViewAllClicked,
                onEmptyListAction = ::onEmptyListAction,
                couponStyle = cardStyle,
            ),
            lanraRioViewState = run {
                // Checked marks follow the pending sheet choice, not the committed one. If "b" is
                // pending while "a" is committed, "b" is checked.
                val sortOptions: List<SwiftlySelectViewState>? = sortOptionsRef?.map { option ->
                    SwiftlySelectViewState(
                        id = option.id,
                        semanticText = SemanticText.Raw(option.displayName),
                        style = SwiftlySelectStyle.Radio,
                        checked = currentState.refineSheetCurrentlySelectedOrderingId == option.id,
                        onCheckedChange = { _ -> onRefineSheetOrderingClicked(option.id) },
                    )
                }
                // Without loaded orderings the options list is empty, and the Apply button is
                // still built.
                SwiftlyLanraRioViewState(
                    id = "",
                    sortOptionsViewState = SwiftlySortOptionsViewState(
                        id = "",
                        options = sortOptions.orEmpty(),
                    ),
                    buttonViewStates = listOf(
                        SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(
                                text = stringProvider.string(Strings.refine_bottom_sheet_apply_cta),
                            ),
                            style = SwiftlyButtonStyle.Primary,
                            height = SwiftlyButtonHeight.Tall,
                            state = SwiftlyButtonState.Active,
                            onClick = ::onRefineSheetApplyClicked,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * Read on every call, with nothing cached in this class.
     */
    private fun getLoyaltyConfig(): LoyaltyConfiguration = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration

    /**
     * Null when the tracker has no current screen.
     */
    internal fun getHostScreenName(): String? = viewModelDependencies.screenNavigationTracker.state.value.currentScreen?.name

    /**
     * These wrappers are the callbacks stored in dialogs, sheets and card view states. Each one
     * sends its intent through onIntent so that it is handled in handleIntent.
     */
    private fun onRefineSheetDismissed() = onIntent(CouponsListIntent.OnRefineSheetDismissed)

    private fun onLoginDialogDismissed() = onIntent(CouponsListIntent.OnLogInDialogDismissed)

    private fun onSignUpDialogActionClicked() = onIntent(CouponsListIntent.OnSignUpDialogActionClicked)

    private fun onSignInDialogActionClicked() = onIntent(CouponsListIntent.OnSignInDialogActionClicked)

    private fun onCouponClicked(couponId: String) = onIntent(CouponsListIntent.OnCouponClicked(couponId))

    private fun onClipCouponClicked(couponId: String) = onIntent(CouponsListIntent.OnClipCouponClicked(couponId))

    private fun onVisibilityChanged(couponId: String, isVisible: Boolean) = onIntent(CouponsListIntent.OnViewEvent(couponId, isVisible))

    private fun onOrderingClicked() = onIntent(CouponsListIntent.OnOrderingClicked)

    private fun onViewAllClicked() = onIntent(CouponsListIntent.OnViewAllClicked)

    private fun onEmptyListAction() = onIntent(CouponsListIntent.OnEmptyStateButtonClicked)

    private fun onRefineSheetOrderingClicked(id: String) = onIntent(CouponsListIntent.OnRefineSheetOrderingClicked(id))

    private fun onRefineSheetApplyClicked() = onIntent(CouponsListIntent.OnRefineSheetApplyClicked)
}

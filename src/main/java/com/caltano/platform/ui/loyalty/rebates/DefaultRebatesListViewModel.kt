/*
 * Drives a rebate list screen, shown as a vertical list or a carousel, that loads rebates through
 * DefaultRebatesInteractor and folds user intents and interactor updates into
 * RebatesListModelState. onAttached seeds the state from the arguments once and may add an ads
 * child; onActive starts a fetch and subscribes to the interactor's per-rebate state flow.
 * mapViewState turns the state into card, top bar and bottom-sheet view states. Each card callback
 * goes back through onIntent, and handleIntent routes it to navigation events, clipping, a
 * category change or view logging. Per-rebate states from the flow override the fetched ones, both
 * when rendering and when deciding whether a rebate may be clipped.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.framework.errors.Error
import app.state.updates.AccountRebatesErrorUpdate
import app.state.updates.StoreDetailsOrRebatesStateUpdater
import app.state.updates.WaysToShopOrClippedCouponsFunction
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.feature.loyalty.rebates.toVCouponCardViewState
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.log.CashbackClipAttempt
import com.caltano.platform.framework.log.CashbackView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadResult
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.wallet.vCouponCardStyle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import rebates.functions.CouponDialogDismissedStateUpdate
import rebates.functions.RebatesSelectedCategoryReducer
import org.koin.core.context.GlobalContext

/**
 * Starts with no children and a model state factory built without a shopper account; the only
 * child, an AdsViewModel, is added later in onAttached.
 */
class DefaultRebatesListViewModel(
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies,
  internal val rebatesInteractor: DefaultRebatesInteractor,
  internal val shopperAccountInteractor: ShopperAccountInteractor,
) : CompositeViewModel<RebatesListModelState, RebatesListArguments, RebatesListIntent, RebatesListViewState, ExternalEvent>(
    children = emptyList(),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = RebatesListModelStateFactory(shopperAccount = null),
  ),
  RebatesListViewModel,
  VisibilityTrackable {
  private val dependencies: ViewModelDependencies = viewModelDependencies

  /**
   * Set required by VisibilityTrackable; LinkedHashSet keeps the ids in the order they were added.
   */
  override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

  override fun getChildArguments(
    child: MviViewModel<*, *, *, *>,
    args: RebatesListArguments,
  ): Arguments {
    // An AdsViewModel child gets the adsArguments of the Carousel display mode, the same value
    // onAttached uses when it adds that child; any other child type is rejected with
    // IllegalArgumentException.
    return when (child) {
      is AdsViewModel ->
        (args.dataDisplayMode as? RebatesListDataDisplayMode.Carousel)?.adsArguments!!


      else -> throw IllegalArgumentException("Unknown child $child")
    }
  }

  override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
    // Only ads events are forwarded upward; any other child event is dropped silently.
    when (externalEvent) {
      is AdsExternalEvent -> handleExternalEvent(externalEvent)
    }
  }

  override val dataLoadTrackIdentifier: String = "DataLoad:RebatesList"
  override val refreshOnActive: Boolean = true
  override val useDataLoadForTiming: Boolean = false

  override suspend fun handleCommonIntent(intent: CommonIntent) {
    // Pull-to-refresh forces a fresh fetch, back becomes a DidPressBack event for the host, and
    // every other common intent keeps the base behaviour.
    when (intent) {
      is CommonIntent.OnRefresh -> fetchData(isRefresh = true)
      is CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
      else -> super.handleCommonIntent(intent)
    }
  }

  override suspend fun handleIntent(state: RebatesListModelState, intent: RebatesListIntent) {
    when (intent) {
      is RebatesListIntent.OnRebateClicked -> {
        // A click on an id that is not in the loaded list is ignored, so stale callbacks from
        // removed cards cause no navigation.
        val rebate =
          state.rebates?.firstOrNull { it.id == intent.rebateId } ?: return
        handleExternalEvent(RebatesListExternalEvent.DidClickRebate(rebate.id))
      }

      is RebatesListIntent.OnClipRebateClicked -> {
        clipRebate(state, intent)
      }

      is RebatesListIntent.OnViewAllClicked ->
        handleExternalEvent(
          RebatesListExternalEvent.DidClickViewAll(
            dataFetchParam = state.dataFetchMode,
            headlineTitle = state.customHeadlineTitle,
          ),
        )

      is RebatesListIntent.OnSelectedCategoryChanged -> {
        // Reselecting the current category does nothing; otherwise the reducer stores the new
        // category first, and only then does fetchData run, because fetchRebates reads
        // modelState.categoryId for ByState queries.
        if (state.categoryId == intent.categoryId) return
        updateStateAfter(RebatesSelectedCategoryReducer(intent)) {
          fetchData(isRefresh = true)
        }
      }

      is RebatesListIntent.OnLogInDialogDismissed -> {
        // Dismissing the login dialog only closes it; the sign-in and sign-up actions below also
        // close it before raising their navigation event.
        dismissDialog()
      }

      is RebatesListIntent.OnSignInDialogActionClicked -> {
        dismissDialog()
        handleExternalEvent(RebatesListExternalEvent.DidClickSignIn)
      }

      is RebatesListIntent.OnEmptyStateButtonClicked -> {
        handleExternalEvent(RebatesListExternalEvent.DidClickEmptyStateButton)
      }

      is RebatesListIntent.OnSignUpDialogActionClicked -> {
        dismissDialog()
        handleExternalEvent(RebatesListExternalEvent.DidClickSignUp)
      }

      is RebatesListIntent.OnCouponClippedDialogDismissed -> {
        updateState(CouponDialogDismissedStateUpdate())
      }

      is RebatesListIntent.OnRebateViewed -> {
        // Visibility is logged only once data has loaded, so placeholder cards shown during the
        // first load produce no CashbackView events; title and texts come from the live modelState
        // and are null when the id is not found.
        if (state.commonState.dataLoadState is LoadState.Loaded) {
          val rebate = modelState.rebates?.find { it.id == intent.rebateId }
          handleVisibilityEvent(
            id = intent.rebateId,
            isVisible = intent.isVisible,
            logger = dependencies.logger,
            event = CashbackView(
              cashbackId = intent.rebateId,
              title = rebate?.title,
              shortName = rebate?.summary,
              description = rebate?.longDescription,
            ),
          )
        }
      }
    }
  }

  override fun mapViewState(currentState: RebatesListModelState): RebatesListViewState {
    // When rebates are disabled, or the mode is ProductQualifying while qualifying rebates are
    // off, the code skips to the final return, a Loaded state with no lists and no sheet.
    if (loyaltyConfig.rebatesConfiguration.rebatesEnabled) {
      val dataFetchMode = currentState.dataFetchMode
      val showCouponClippedDialog = currentState.shouldShowClippingSheet
      if (dataFetchMode !is RebatesListDataFetchMode.ProductQualifying ||
        dependencies.appConfigurationProvider.productsConfiguration.qualifyingRebatesEnabled
      ) {
        val stringProvider = dependencies.stringProvider
        val cardStyle = loyaltyConfig.couponsConfiguration.vCouponCardStyle()
        val commonState = currentState.commonState
        // Placeholders show until the first successful load; after that they show only for a
        // non-refresh Loading. For example, Loading with isRefreshing = true keeps the existing
        // cards visible during pull-to-refresh.
        val showPlaceholders = if (commonState.hasSuccessfullyLoaded) {
          val loading = commonState.dataLoadState as? LoadState.Loading
          loading != null && !loading.isRefreshing
        } else {
          true
        }
        // The CTA is hidden only for the ClipOnly style; the card mapper receives the negated
        // flag.
        val showCta = loyaltyConfig.rebatesConfiguration.rebateCtaStyle != RebateCtaConfiguration.ClipOnly
        val rebatesViewStates = currentState.rebates?.map { rebate ->
          val rebateId = rebate.id
          val isClipping = currentState.claimingLoadingRebateIds.contains(rebateId)
          // A rebate whose last clip failed shows the failed card.
          val isFailed = currentState.claimingErrorRebateIds.contains(rebateId)
          // A state pushed through rebatesStateById wins over the state returned by the last
          // fetch, so a clip made elsewhere shows up without a refetch.
          val rebateState = currentState.rebatesStateById[rebateId] ?: rebate.state
          rebate.copy(state = rebateState).toVCouponCardViewState(
            dependencies.stringProvider,
            dependencies.formatters.dateTimeFormatter,
            loyaltyConfig.rebatesConfiguration.expiryDateFormat,
            cardStyle,
            isClipping,
            isFailed,
            ::onRebateClicked,
            ::onClipRebateClicked,
            !showCta,
            currentState.showBadge,
            ::onVisibilityChanged,
          )
        } ?: emptyList()
        val commonViewState = mapCommonState(currentState, stringProvider)
        // Only the CLAIMED and REDEEMED ByState filters get a nav title; UNCLAIMED, a null state
        // and every other fetch mode use an empty title.
        val navTitle = if (dataFetchMode is RebatesListDataFetchMode.ByState) {
          when (dataFetchMode.state) {
            null -> ""
            RebatesListState.CLAIMED -> stringProvider.string(Strings.rebate_list_claimed_nav_title)
            RebatesListState.REDEEMED -> stringProvider.string(Strings.rebate_list_redeemed_nav_title)
            RebatesListState.UNCLAIMED -> ""
          }
        } else {
          ""
        }
        val screenViewState = CommonScreenViewState(
          SwiftlyTopBarViewState.Simple(
            title = navTitle,
            backButton = true,
            onBackButtonClick = ::onBackButtonClicked,
          ),
          true,
        )
        // Both list shapes are built from the same card states and placeholder flag; the ByState
        // filter, or null for other modes, lets them choose their empty-state texts.
        val verticalList = verticalListViewState(
          currentState,
          showPlaceholders,
          cardStyle,
          rebatesViewStates,
          stringProvider,
          showCta,
          (dataFetchMode as? RebatesListDataFetchMode.ByState)?.state,
        )
        val horizontalList = horizontalListViewState(
          currentState,
          stringProvider,
          rebatesViewStates,
          showPlaceholders,
          cardStyle,
          ::onViewAllClicked,
          ::onEmptyListAction,
          showCta,
          (dataFetchMode as? RebatesListDataFetchMode.ByState)?.state,
        )
        // The clipped-confirmation sheet is built on every pass but is emitted only while
        // shouldShowClippingSheet is set; its close button and its dismiss callback both send
        // OnCouponClippedDialogDismissed.
        val bottomSheet = SwiftlyBottomSheetViewState(
          "",
          stringProvider.string(Strings.rebates_coupon_clipped_dialog_title),
          SwiftlyCloseButtonViewState(
            buttonType = SwiftlyCloseButtonType.OnLight,
            clickAction = ::onCouponClippedDialogDismissed,
          ),
          ::onCouponClippedDialogDismissed,
        )
        val bottomSheetContent = BottomSheetContentWrapper(
          brandImage = SwiftlyImageViewState("", null, SwiftlyImageSize.XLarge),
          titleHeadline = SwiftlyHeadlineViewState.Simple(title = ""),
          content = SwiftlyTextViewState(
            "",
            stringProvider.string(Strings.rebates_coupon_clipped_dialog_description),
            SemanticTypography.BodyRegular,
            SemanticColor.LayoutOnSurface,
          ),
          ctaButton = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(
              stringProvider.string(Strings.rebates_coupon_clipped_dialog_action_label),
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
          ),
        )
        return RebatesListViewState(
          commonViewState = commonViewState,
          commonScreenViewState = screenViewState,
          verticalListViewState = verticalList,
          horizontalListViewState = horizontalList,
          bottomSheetViewState = if (showCouponClippedDialog) bottomSheet else null,
          bottomSheetContent = if (showCouponClippedDialog) bottomSheetContent else null,
        )
      }
    }
    // Fallback for disabled rebates: reports Loaded so no spinner or error shows, with every list
    // and sheet null.
    return RebatesListViewState(
      commonViewState = CommonViewState(LoadState.Loaded),
      verticalListViewState = null,
      horizontalListViewState = null,
      bottomSheetViewState = null,
      bottomSheetContent = null,
    )
  }

  /**
   * A getter, so every access reads the current loyalty configuration instead of a value captured
   * at construction.
   */
  val loyaltyConfig: LoyaltyConfiguration get() = dependencies.appConfigurationProvider.loyaltyConfiguration

  private fun showLoginDialog() {
    showDialog(
      rebatesListAnonymousLoginDialogViewState(
        loyaltyConfig.walletConfig.anonymousStateConfig.anonymousDialogButtonOptions,
        dependencies.stringProvider,
        ::onLoginDialogDismissed,
        ::onSignUpDialogActionClicked,
        ::onSignInDialogActionClicked,
      ),
    )
  }

  private fun onRebateClicked(rebateId: String) {
    onIntent(RebatesListIntent.OnRebateClicked(rebateId))
  }

  private fun onClipRebateClicked(rebateId: String) {
    onIntent(RebatesListIntent.OnClipRebateClicked(rebateId))
  }

  private fun onVisibilityChanged(rebateId: String, isVisible: Boolean) {
    onIntent(RebatesListIntent.OnRebateViewed(rebateId, isVisible))
  }

  private fun onBackButtonClicked() {
    onIntent(CommonIntent.OnBackPressed)
  }

  private fun onViewAllClicked() {
    onIntent(RebatesListIntent.OnViewAllClicked)
  }

  private fun onEmptyListAction() {
    onIntent(RebatesListIntent.OnEmptyStateButtonClicked)
  }

  private fun onCouponClippedDialogDismissed() {
    onIntent(RebatesListIntent.OnCouponClippedDialogDismissed)
  }

  private fun onLoginDialogDismissed() {
    onIntent(RebatesListIntent.OnLogInDialogDismissed)
  }

  private fun onSignUpDialogActionClicked() {
    onIntent(RebatesListIntent.OnSignUpDialogActionClicked)
  }

  private fun onSignInDialogActionClicked() {
    onIntent(RebatesListIntent.OnSignInDialogActionClicked)
  }

  private suspend fun clipRebate(
    state: RebatesListModelState,
    intent: RebatesListIntent.OnClipRebateClicked,
  ) {
    // Unknown ids are ignored; the effective state uses the same override order as mapViewState,
    // so the check matches what the card shows.
    val rebate = state.rebates?.find { it.id == intent.rebateId } ?: return
    val rebateId = rebate.id
    val currentState = state.rebatesStateById[rebateId] ?: rebate.state
    // Only Available rebates can be clipped; a Clipped or Redeemed one is left alone even if its
    // button is tapped.
    if (currentState != RebateState.Available) return
    // Checked against the live modelState rather than the passed snapshot, so a second tap while a
    // clip is in flight for the same id starts no second request.
    if (modelState.claimingLoadingRebateIds.contains(rebateId)) return
    // The attempt is logged before the request, so it is recorded whether the clip later succeeds
    // or fails; briveTecPageId is null when the screen attributes lack that key.
    dependencies.logger.logEvent(
      event = CashbackClipAttempt(
        cashbackId = intent.rebateId,
        briveTecPageId = modelState.screenAttributes["briveTecPageId"] as String?,
        title = rebate.title,
        description = rebate.displayValue,
        shortName = rebate.summary,
      ),
    )
    // Marking the id first makes its card render as clipping and blocks repeat taps until one of
    // the outcome handlers below runs.
    updateState { copy(claimingLoadingRebateIds = claimingLoadingRebateIds + rebateId) }
    rebatesInteractor.clipRebate(rebateId)
      .doOnSuccess {
        // On success the id leaves claimingLoadingRebateIds and the confirmation sheet is raised.
        // Both outcomes remove the id from claimingLoadingRebateIds.
        updateState {
          copy(
            claimingLoadingRebateIds = claimingLoadingRebateIds - rebateId,
            shouldShowClippingSheet = true,
          )
        }
      }
      .doOnError {
        // On failure the in-progress mark is dropped and the id is marked failed, so the card
        // becomes clippable again and no dialog is shown.
        updateState { WaysToShopOrClippedCouponsFunction(rebateId, 1)(this) as RebatesListModelState }
      }
  }

  /**
   * Maps each fetch mode to one interactor query and returns its Outcome untouched; callers handle
   * success and error.
   */
  private suspend fun fetchRebates(
    dataFetchMode: RebatesListDataFetchMode,
    limitResults: Boolean,
    cursor: String?,
    forceRefresh: Boolean,
  ): Outcome<List<Rebate>, Error> =
    when (dataFetchMode) {
      is RebatesListDataFetchMode.ByIds ->
        if (dataFetchMode.rebateIds.isNotEmpty()) {
          // The id set is turned into a list for the interactor; an empty set returns an empty
          // success without calling it.
          rebatesInteractor.getRebatesByIds(dataFetchMode.rebateIds.toList())
        } else {
          Outcome.Success(emptyList())
        }

      is RebatesListDataFetchMode.ByState -> {
        // A null filter asks for both Available and Clipped rebates; each named filter maps to
        // exactly one RebateState.
        val rebateStates = when (dataFetchMode.state) {
          null -> listOf(RebateState.Available, RebateState.Clipped)
          RebatesListState.CLAIMED -> listOf(RebateState.Clipped)
          RebatesListState.REDEEMED -> listOf(RebateState.Redeemed)
          RebatesListState.UNCLAIMED -> listOf(RebateState.Available)
        }
        // The limit is 10 only when limitResults is true; fetchData always passes false and a null
        // cursor, so its fetches are unlimited first pages.
        rebatesInteractor.getRebates(
          rebateStates,
          modelState.categoryId,
          if (limitResults) 10 else null,
          cursor,
          forceRefresh,
          null,
        )
      }

      is RebatesListDataFetchMode.ProductQualifying ->
        rebatesInteractor.getQualifyingRebates(dataFetchMode.productId, forceRefresh)

      is RebatesListDataFetchMode.ByLatLong ->
        rebatesInteractor.getRebatesByLatLong(dataFetchMode.lat.toDouble(), dataFetchMode.long.toDouble())

      is RebatesListDataFetchMode.ByUSAState ->
        rebatesInteractor.getRebatesByUSAState(dataFetchMode.usaState)
    }

  /**
   * Runs the whole load on an attached coroutine and writes the result into the model state, never
   * returning it directly.
   */
  private fun fetchData(isRefresh: Boolean) {
    screenLoadTrackingId?.let { id ->
      finishScreenLoadTracking(
        id,
        LoadResult.Cancelled,
      )
    }
    // Cancelling the previous job means only the newest fetch can write state; without it a slow
    // response for an old category could overwrite a newer one.
    fetchJob?.cancel()
    // The mode is read inside the coroutine, so the fetch uses the state at launch time, including
    // a category just set by the reducer.
    fetchJob = launchAttached {
      // With no fetch mode set yet, the job ends without touching the state.
      val dataFetchMode = modelState.dataFetchMode ?: return@launchAttached
      fetchRebates(
        dataFetchMode = dataFetchMode,
        limitResults = false,
        cursor = null,
        forceRefresh = isRefresh,
      ).doOnSuccess { rebates ->
        // The list keeps its own load state (copyCommon keeps it), so a load sets it here.
        updateState { copy(rebates = rebates, commonState = commonState.copy(dataLoadState = LoadState.Loaded, hasSuccessfullyLoaded = true)) }
      }.doOnError { error ->
        // A failed load keeps the rebates already shown and sets Failed, which onActive retries.
        updateState { AccountRebatesErrorUpdate(error, 1)(this) as RebatesListModelState }
      }
    }
  }

  private var fetchJob: Job? = null
  private var screenLoadTrackingId: String? = null

  /**
   * A fetch starts on activation from Failed, Initialized or Loaded; a state such as Loading
   * starts none, so an in-flight load is not restarted. These fetches do not force a refresh.
   */
  override fun onActive() {
    if (modelState.commonState.dataLoadState is LoadState.Failed) {
      fetchData(isRefresh = false)
    } else if (modelState.commonState.dataLoadState is LoadState.Initialized) {
      fetchData(isRefresh = false)
    } else if (modelState.commonState.dataLoadState is LoadState.Loaded) {
      fetchData(isRefresh = false)
    }
    // The base onActive runs after the fetch starts and before the flow collection begins.
    super.onActive()
    launchActive {
      // Each emission replaces the whole override map, so an id missing from the newest map falls
      // back to its fetched state.
      rebatesInteractor.rebatesStateFlow.collect { newStateById ->
        updateState {
          this.copy(rebatesStateById = newStateById)
        }
      }
    }
    // The badge flag is copied from configuration on every activation, so config changes reach the
    // cards the next time the screen becomes active.
    updateState {
      copy(showBadge = loyaltyConfig.rebatesConfiguration.showBadge)
    }
  }

  override fun onAttached(args: RebatesListArguments) {
    super.onAttached(args)
    // Arguments are applied only once, so reattaching neither resets the state nor adds a second
    // ads child.
    if (!modelState.wereArgsInitialised) {
      // Only StoreID arguments carry a store id; for any other kind it stays null.
      val storeId = (args as? RebatesListArguments.StoreID)?.storeId
      updateState { StoreDetailsOrRebatesStateUpdater(args, this@DefaultRebatesListViewModel, storeId, 1)(this) as RebatesListModelState }
      (args.dataDisplayMode as? RebatesListDataDisplayMode.Carousel)?.adsArguments?.let {
        // The ads child is resolved from the global Koin container and added only when the
        // Carousel mode carries ads arguments.
        addDynamicChildViewModel(GlobalContext.get().get<AdsViewModel>(), it)
      }
    }
  }
}

/*
 * Drives the cashback balance screen as an MVI model whose model state feeds one view-state
 * mapping. loadData fetches the balance details and stores them; only when recent activity is
 * empty does it start a second fetch of available and clipped rebates. User actions come back
 * either as intents, which handleIntent and handleCommonIntent mostly turn into external
 * navigation events, or through clipRebate, which records a per-rebate clipped state. mapViewState
 * builds the whole screen from model state: skeletons while loading, the rebate carousel only when
 * there is no activity, and the clipped-coupon sheet from a flag. onAttached stores the launch
 * source that back handling needs, and onActive keeps per-rebate states in sync with the rebates
 * interactor's shared flow.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.domain.loyalty.models.rebates.ClipSource
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.feature.core.cashback.models.RebateAwardStatus
import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.feature.loyalty.rebates.toVCouponCardViewState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.framework.log.CashbackClipSuccess
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowStyle
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.logger
import app.ui.functions.DetailsCashbackLinkReducer
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.todayIn
import app.cashback3.SelectRebateHandler

/**
 * Screen model for the cashback balance, built on the base MVI model with a single-thread
 * dispatcher and the shared state factory instance; it also exposes rebatesInteractor and
 * rebatesConfiguration as internal members.
 */
internal class DefaultCashbackBalanceV2ViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val cashbackInteractor: DefaultCashbackInteractor,
    internal val rebatesInteractor: DefaultRebatesInteractor,
) : BaseSwiftlyMviModel<CashbackBalanceV2ModelState, CashbackBalanceV2Arguments, CashbackBalanceV2Intent, CashbackBalanceV2ViewState, CashbackBalanceV2ExternalEvent>(
    singleThreadDispatcher,
    CashbackBalanceV2ModelStateFactory.instance,
    viewModelDependencies,
),
    CashbackBalanceV2ViewModel {

    override val refreshOnActive = true

    /**
     * Read fresh on every access rather than cached, so it reflects the provider's current
     * configuration. It requires the provider to be an AppConfigurationProviderImpl; any other
     * implementation makes the cast throw.
     */
    internal val rebatesConfiguration: RebatesConfiguration
        get() = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
            .loyaltyConfiguration
            .rebatesConfiguration

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            CommonIntent.OnBackPressed -> {
                // The route depends on the launch source that onAttached copied from the
                // arguments. Before attachment it is still null, and then a back press is
                // swallowed without reaching the base handler.
                when (val launchSource = modelState.launchSource) {
                    is LaunchSource.BraleVo -> {
                        // The galleryInStack value from the BraleVo launch source is forwarded
                        // unchanged in the event.
                        handleExternalEvent(CashbackBalanceV2ExternalEvent.DidPressBackWithStackNavigation(launchSource.galleryInStack))
                    }
                    LaunchSource.Other -> {
                        handleExternalEvent(CashbackBalanceV2ExternalEvent.DidPressBackNoStackNavigation)
                    }
                    null -> { /* nothing to do */ }
                }
            }
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Only two screen-specific intents exist: cash-out becomes an external event, and dismissing
     * the clipped sheet clears its flag so mapViewState stops building both sheet parts.
     */
    override suspend fun handleIntent(state: CashbackBalanceV2ModelState, intent: CashbackBalanceV2Intent) {
        when (intent) {
            is CashbackBalanceV2Intent.OnCashOutButtonClicked -> {
                handleExternalEvent(CashbackBalanceV2ExternalEvent.DidPressCashout)
            }
            is CashbackBalanceV2Intent.OnCouponClippedDialogDismissed -> updateState { copy(shouldShowClippingSheet = false) }
        }
    }

    /**
     * On success the details and the empty-activity flag are written in one update, so
     * mapViewState never sees new details paired with a stale flag. The rebate fetch only happens
     * on the empty-activity path.
     */
    override suspend fun loadData(refresh: Boolean) =
        cashbackInteractor.getCashbackBalanceDetails()
            .doOnSuccess {
                // This is the single place isRecentActivityEmpty is derived; mapViewState uses it
                // to choose between the activity section and the rebate carousel.
                val hasNoActivity = it.recentActivity.isEmpty()
                updateState { copy(cashbackDetails = it, isRecentActivityEmpty = hasNoActivity) }
                // Rebates are only offered while there is no recent activity to show
                if (hasNoActivity) {
                    // Set before the fetch starts, so mapViewState shows six skeleton cards until
                    // one of the handlers below clears it.
                    updateState { copy(loadingRebates = true) }

                    // The rebate request is started through launchActive instead of being awaited
                    // inline, so the details result is already in state while rebates load.
                    launchActive {
                        // Only rebates in the Available or Clipped state are requested, so the
                        // carousel never lists other states.
                        rebatesInteractor.getRebates(listOf(RebateState.Available, RebateState.Clipped))
                            .doOnSuccess {
                                updateState { copy(rebates = it, loadingRebates = false) }
                            }
                            .doOnError {
                                // The flag is cleared on failure too; otherwise the skeleton cards
                                // would stay forever. The rebates list keeps its previous value,
                                // which on a first load is null and renders as no cards.
                                updateState { copy(loadingRebates = false) }
                                logger.e("Failed to retrieve Rebate List $it")
                            }
                    }
                }
            }

    /**
     * Clips the given rebate as a user action. On success it logs analytics, marks the id Clipped
     * locally, and in ClipOnly mode also runs the reducer and sets the interactor flag. Errors are
     * only logged.
     */
    internal fun clipRebate(rebateId: String) {
        launchActive {
            rebatesInteractor.clipRebate(rebateId, ClipSource.USER)
                .doOnSuccess {
                    // The rebate is looked up in the already-loaded list only for the analytics
                    // fields. If the id is not there, its value, summary and description are
                    // logged as null.
                    val rebate = modelState.rebates?.find { it.id == rebateId }
                    viewModelDependencies.logger.logEvent(
                        CashbackClipSuccess(rebateId, rebate?.displayValue, rebate?.summary, rebate?.longDescription),
                    )
                    // This local override wins over the rebate's own state in mapViewState. For
                    // example, an Available rebate whose id maps to Clipped renders as Clipped. A
                    // later emission from the interactor flow in onActive replaces the whole map,
                    // including this entry.
                    updateState { copy(rebatesStateById = rebatesStateById + (rebateId to RebateState.Clipped)) }

                    // The extra steps run only when the configured CTA style is ClipOnly; other
                    // styles just get the clipped state and the log.
                    if (rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipOnly) {
                        // The reducer is built with this model and 1 and applied to the current
                        // state. Its result is cast back to the model state type, so a reducer
                        // that returns another type makes this throw.
                        updateState { DetailsCashbackLinkReducer(this@DefaultCashbackBalanceV2ViewModel, 1)(this) as CashbackBalanceV2ModelState }
                        // The flag is set on the shared interactor instance, so anything else
                        // holding that interactor sees it.
                        rebatesInteractor.rebateClipped = true
                    }
                }
                .doOnError { error ->
                    logger.e(error.parseErrorForAnalytics())
                }
        }
    }

    /**
     * The back press is routed as a common intent, so it goes through handleCommonIntent and its
     * launch-source logic instead of emitting an event directly.
     */
    private fun onBackButtonClicked() {
        onIntent(CommonIntent.OnBackPressed)
    }

    /**
     * Handles a tap on an activity row. If details are missing or the id is no longer in
     * recentActivity, for example after a refresh, the tap is ignored.
     */
    private fun handleActivitySectionClicked(id: String) {
        val details = modelState.cashbackDetails ?: return
        val cashback = details.recentActivity.find { cashback -> cashback.id == id } ?: return
        handleExternalEvent(
            CashbackBalanceV2ExternalEvent.DidSelectTransaction(
                transactionId = cashback.id,
                transactionType = cashback.activityType,
            ),
        )
    }

    private fun onCashOutButtonClicked() {
        onIntent(CashbackBalanceV2Intent.OnCashOutButtonClicked)
    }

    private fun onCouponClippedDialogDismissed() {
        onIntent(CashbackBalanceV2Intent.OnCouponClippedDialogDismissed)
    }

    /**
     * Builds the full view state from model state alone, plus string, date-formatter and
     * configuration lookups; it changes no state. Sections that should not show are produced as
     * null via takeIf.
     */
    override fun mapViewState(state: CashbackBalanceV2ModelState): CashbackBalanceV2ViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val dateFormatter = viewModelDependencies.formatters.dateTimeFormatter
        val commonViewState = mapCommonState(state, stringProvider)
        val dataLoadState = state.commonState.dataLoadState

        val cashbackDetails = state.cashbackDetails
        // Skeletons appear only while there is no data yet. With Loading and null details this is
        // true; during a refresh that already has details it is false, so the old content stays on
        // screen.
        val isLoading = (dataLoadState is LoadState.Initialized || dataLoadState is LoadState.Loading) && cashbackDetails == null
        val topBarViewState = SwiftlyTopBarViewState.Simple(
            title = stringProvider.string(Strings.cashback_balance_topbar),
            backButton = true,
            onBackButtonClick = ::onBackButtonClicked,
        )

        // Falls back to an empty title while details are absent.
        val cashbackHeadline = SemanticText.Raw(cashbackDetails?.cashbackDisplay ?: "")
        val nextCashoutLabel = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_topbar))
        // An empty expiring list gives Top. Null details make the first check false, because null
        // == true is false, so the Collapsed or Expanded branch is used; Collapsed is then a
        // skeleton while loading.
        val expiringSoonViewStyle = when {
            cashbackDetails?.expiringSoonList?.isEmpty() == true -> SwiftlyBalanceCoreStyle.Top
            !state.expiringSoonSectionExpanded -> SwiftlyBalanceCoreStyle.Collapsed(
                headlineRowText = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_expiring_soon_section_header)),
                isSkeleton = isLoading,
            )
            else -> SwiftlyBalanceCoreStyle.Expanded(
                headlineRowText = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_expiring_soon_section_header)),
                balanceRows = cashbackDetails
                    ?.expiringSoonList
                    ?.map { cashbackEntitlement ->
                        SwiftlyRowViewState.TintedTexts(
                            id = UUID.randomUUID().toString(),
                            trailingText = SemanticText.Raw(cashbackEntitlement.amount),
                            leadingText = SemanticText.Raw(dateFormatter.format(cashbackEntitlement.expirationDate, DateFormat.FullMonthDoubleDigitDay)),
                        )
                    }
                    .orEmpty(),
            )
        }
        // The balance header uses the same isLoading skeleton flag as the rest of the screen.
        val cashbackView = SwiftlyBalanceCoreViewState(isSkeleton = isLoading, titleText = cashbackHeadline, subtitleText = nextCashoutLabel, style = expiringSoonViewStyle)
        // The empty-activity text is kept only once data has Loaded and the activity list was
        // empty. In every other case it becomes null.
        val recentActivityTitle = SwiftlyTextViewState(
            semanticText = SemanticText.Raw(stringProvider.string(Strings.cashback_wallet_empty_activity_title)),
            typography = SemanticTypography.BodyRegular,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = isLoading,
        )
            .takeIf { dataLoadState is LoadState.Loaded && state.isRecentActivityEmpty }

        // While loading, five placeholder rows are shown. With details, each activity becomes a
        // history row keyed by its own id, and that id is passed back to
        // handleActivitySectionClicked on tap.
        val recentActivityRows = when {
            isLoading -> (1..5).map { SwiftlyRowViewState.Skeleton() }
            cashbackDetails != null -> cashbackDetails.recentActivity
                .map { cashback ->
                    val timestamp = cashback.submittedOn
                    val status = cashback.status
                    val rowTitle = cashback.shortDescription
                    SwiftlyRowViewState.CashbackHistory(
                        id = cashback.id,
                        cashbackHistory = SwiftlyCashbackHistoryRowViewState(
                            titleText = when (cashback.activityType) {
                                // Receipt scans use shortDescription as is, so a null description
                                // leaves the title null.
                                RebateActivityType.RECEIPT_SCAN,
                                -> rowTitle?.let { SemanticText.Raw(it) }
                                // Every other type shows shortDescription when it is non-null and
                                // non-empty, and otherwise the goodwill adjustment title string.
                                RebateActivityType.TLOG,
                                RebateActivityType.MANUAL_ADJUSTMENT,
                                RebateActivityType.GOODWILL,
                                RebateActivityType.OTHER,
                                -> rowTitle.takeIf { it.isNullOrEmpty().not() }
                                    ?.let { SemanticText.Raw(it) } ?: SemanticText.Raw(stringProvider.string(Strings.transaction_details_goodwill_adjustment_title))
                            },
                            dateText = SemanticText.Raw(
                                with(Clock.System.todayIn(TimeZone.currentSystemDefault()).daysUntil(timestamp)) timedOn@{
                                    // daysUntil counts from today, in the device's default time
                                    // zone, to the submitted date. For example, 0 gives "today",
                                    // +2 gives the in-days plural with 2, and -3 flips to dayCount
                                    // 3 for the days-ago plural.
                                    when {
                                        this == 0 -> return@timedOn stringProvider.string(Strings.cashback_balance_date_today)
                                        this > 0 -> return@timedOn stringProvider.pluralFormatted(
                                            Strings.cashback_balance_date_in_days,
                                            this,
                                            this,
                                        )
                                        else -> {
                                            val dayCount = -this
                                            return@timedOn stringProvider.pluralFormatted(
                                                Strings.cashback_balance_date_days_ago,
                                                dayCount,
                                                dayCount,
                                            )
                                        }
                                    }
                                },
                            ),
                            subtitleText = SemanticText.Raw(
                                when (status) {
                                    // Each award status maps to its own label; the when is
                                    // exhaustive over the four statuses.
                                    RebateAwardStatus.PENDING -> stringProvider.string(Strings.rebate_award_status_pending)
                                    RebateAwardStatus.APPROVED -> stringProvider.string(Strings.rebate_award_status_approved)
                                    RebateAwardStatus.REJECTED -> stringProvider.string(Strings.rebate_award_status_rejected)
                                    RebateAwardStatus.UNKNOWN -> stringProvider.string(Strings.rebate_award_status_unknown)
                                },
                            ),
                            style = when (status) {
                                // Both PENDING and UNKNOWN share the Neutral style; only APPROVED
                                // and REJECTED get distinct styles.
                                RebateAwardStatus.PENDING -> SwiftlyCashbackHistoryRowStyle.Neutral
                                RebateAwardStatus.APPROVED -> SwiftlyCashbackHistoryRowStyle.Positive
                                RebateAwardStatus.REJECTED -> SwiftlyCashbackHistoryRowStyle.Negative
                                RebateAwardStatus.UNKNOWN -> SwiftlyCashbackHistoryRowStyle.Neutral
                            },
                        ),
                        tapAction = ::handleActivitySectionClicked,
                    )
                }
            else -> emptyList()
        }
            .let {
                // The rows are wrapped in a titled section, which is then kept only while loading
                // or when there is activity. An empty-activity load drops the whole section, and
                // the carousel takes its place.
                SwiftlySectionViewState(
                    headerSemanticText = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_recent_activity_title)),
                    rows = it,
                )
            }
            .takeIf { isLoading || !state.isRecentActivityEmpty }

        // Each card's tap action comes from SelectRebateHandler, cast to a String callback; the
        // cast throws if the handler is not that function type.
        val clipOnlyAction = SelectRebateHandler(viewModel = this@DefaultCashbackBalanceV2ViewModel, state = state) as (String) -> Unit
        // RebateClipHandler becomes every card's button action and is built with the same state
        // snapshot.
        val scanAction = RebateClipHandler(viewModel = this@DefaultCashbackBalanceV2ViewModel, modelState = state)

        val shouldShowProgress = state.loadingRebates
        val rebates = SwiftlyHorizontalListViewState.Coupons(
            isSkeleton = shouldShowProgress,
            headlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.rebate_list_nav_title),
            ),
            adPlacementViewState = null,
            couponViewStates = when {
                // Six placeholder cards with fixed ids, skeleton_coupon_0 through
                // skeleton_coupon_5, so the ids stay the same across mappings while loading.
                shouldShowProgress -> (0..5).map {
                    SwiftlyVCouponCardViewState.Skeleton(
                        id = "skeleton_coupon_$it",
                        style = SwiftlyVCouponCardStyle.BUTTON,
                        buttonAction = {},
                    )
                }
                else -> state.rebates
                    ?.map { rebate ->
                        val rebateState = state.rebatesStateById[rebate.id] ?: rebate.state
                        // The card is rendered from a copy whose state honours the override map,
                        // so a clip shows without reloading the list.
                        val rebateWithUpdatedState = rebate.copy(state = rebateState)
                        rebateWithUpdatedState.toVCouponCardViewState(
                                stringProvider = stringProvider,
                                dateFormatter = dateFormatter,
                                expiryDateFormat = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                                    .loyaltyConfiguration
                                    .rebatesConfiguration
                                    .expiryDateFormat,
                                style = SwiftlyVCouponCardStyle.BUTTON,
                                isClipping = false,
                                isFailed = false,
                                tapAction = clipOnlyAction,
                                buttonAction = scanAction,
                                showFlag = true,
                                hideButton = viewModelDependencies.appConfigurationProvider
                                    .loyaltyConfiguration
                                    .rebatesConfiguration
                                    .rebateCtaStyle == RebateCtaConfiguration.ScanOnly,
                            ) { _, _ ->

                            }
                    }
                    .orEmpty()
            },
        )
        // The carousel is kept when activity is empty, or when data has Loaded but no details are
        // present. Otherwise it is null even if rebates were loaded.
        val filteredRebates = rebates.takeIf { ((dataLoadState is LoadState.Loaded && cashbackDetails == null) || state.isRecentActivityEmpty) }

        // The cash-out button exists only for a positive cents balance. Null details, a null
        // amount or 0 all give no button.
        val cashOutButton = cashbackDetails?.cashbackInCents
            ?.takeIf { it > 0 }
            ?.let { _ ->
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.cashback_balance_cashout_button),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                    state = when {
                        isLoading -> SwiftlyButtonState.Loading
                        else -> SwiftlyButtonState.Active
                    },
                    onClick = ::onCashOutButtonClicked,
                )
            }

        // Both the sheet and its content are gated on the same flag, so they appear and disappear
        // together. Closing the sheet or dismissing it both go through
        // onCouponClippedDialogDismissed, which clears that flag.
        val bottomSheetViewState = state.takeIf { it.shouldShowClippingSheet }
            ?.let {
                SwiftlyBottomSheetViewState(
                    id = "couponClippedBottomSheet",
                    title = stringProvider.string(Strings.rebates_coupon_clipped_dialog_title),
                    closeButton = SwiftlyCloseButtonViewState(
                        buttonType = SwiftlyCloseButtonType.OnLight,
                        clickAction = ::onCouponClippedDialogDismissed,
                    ),
                    onDismissRequest = ::onCouponClippedDialogDismissed,
                )
            }

        val contentWrapperState = state.takeIf { it.shouldShowClippingSheet }
            ?.let {
                // Content for the clipped sheet: a brand image without a source, an empty
                // headline, the description text and a primary action button.
                BottomSheetContentWrapper(
                    brandImage = SwiftlyImageViewState(
                        source = null,
                        size = SwiftlyImageSize.XLarge,
                    ),
                    titleHeadline = SwiftlyHeadlineViewState.Simple(
                        title = "",
                    ),
                    content = SwiftlyTextViewState(
                        text = stringProvider.string(Strings.rebates_coupon_clipped_dialog_description),
                        typography = SemanticTypography.BodyRegular,
                        color = SemanticColor.LayoutOnSurface,
                    ),
                    ctaButton = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.rebates_coupon_clipped_dialog_action_label),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        state = SwiftlyButtonState.Active,
                    ),
                )
            }
        // Every section built above is passed in as is, including the ones that takeIf set to
        // null.
        return CashbackBalanceV2ViewState(
            commonViewState = commonViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = topBarViewState,
            ),
            balanceCoreViewState = cashbackView,
            cashbackActivityEmptyViewState = recentActivityTitle,
            recentActivitySectionViewState = recentActivityRows,
            horizontalListViewState = filteredRebates,
            cashOutButtonViewState = cashOutButton,
            bottomSheetViewState = bottomSheetViewState,
            bottomSheetContentViewState = contentWrapperState,
        )
    }

    /**
     * After the base activation, the model collects the interactor's state map for as long as it
     * is active. Each emission replaces rebatesStateById entirely, and collectLatest drops
     * unfinished handling when a newer map arrives.
     */
    override fun onActive() {
        super.onActive()
        launchActive {
            rebatesInteractor.rebatesStateFlow.collectLatest {
                updateState { copy(rebatesStateById = it) }
            }
        }
    }

    /**
     * Stores the launch source from the arguments; until this runs, back presses do nothing
     * because the source is null.
     */
    override fun onAttached(arguments: CashbackBalanceV2Arguments) {
        super.onAttached(arguments)
        updateState { copy(launchSource = arguments.launchSource) }
    }
}

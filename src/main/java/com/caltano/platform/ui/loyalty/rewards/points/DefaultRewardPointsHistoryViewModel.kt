/*
 * Turns the reward points history fetched through the interactor into the screen's view state: a
 * balance header, two tabs and one list section. loadData stores the fetched history in the model
 * state, and handleIntent stores the selected tab. mapViewState reads both values to build an
 * error, skeleton or loaded content state. Tab presses and history row taps arrive as intents
 * built by callbacks from mapViewState. Those intents update the tab, send analytics events and
 * pass row taps on as an external event. Each call to onActive also logs a screen view event.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.loyalty.logutil.PointHistoryDetailsTapTypeLogEvent
import com.caltano.platform.framework.log.PointExpirationView
import com.caltano.platform.framework.log.PointHistoryDetailsTap
import com.caltano.platform.framework.log.PointHistoryView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Default implementation for [RewardPointsHistoryViewModel]
 */
internal class DefaultRewardPointsHistoryViewModel(
    private val rewardPointsInteractor: DefaultRewardPointsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<RewardPointsHistoryModelState, RewardPointsHistoryArguments, RewardPointsHistoryIntent,
    RewardPointsHistoryViewState, RewardPointsHistoryExternalEvent>(
    singleThreadDispatcher,
    RewardPointsHistoryModelStateFactory.INSTANCE,
    viewModelDependencies
), RewardPointsHistoryViewModel {

    /**
     * Entry point to handling user actions. An interception point for
     * [RewardPointsHistoryIntent] -> [ModelState] mutations.
     */
    override suspend fun handleIntent(state: RewardPointsHistoryModelState, intent: RewardPointsHistoryIntent) {
        // Only two intent types are handled: tab presses change the model state and may log an
        // event, while row taps only log an event and emit an external event.
        when (intent) {
            is RewardPointsHistoryIntent.OnTabPressed -> {
                // The tab index is used as a position in the enum's declared entries, so the
                // indices produced by the tabs view state must follow that declaration order. An
                // index outside the entries throws IndexOutOfBoundsException.
                val selectedRewardPointsTab = RewardPointsHistorySelectedTabContent.entries[intent.id]
                // Storing the new tab triggers a fresh mapViewState, which swaps the section
                // between the history rows and the expiring points rows.
                updateState { copy(selectedTab = selectedRewardPointsTab) }

                // The expiration view event is logged every time that tab is pressed, including a
                // repeat press while it is already selected. Pressing the history tab logs nothing
                // here.
                if (selectedRewardPointsTab == RewardPointsHistorySelectedTabContent.EXPIRATION) {
                    viewModelDependencies.logger.logEvent(PointExpirationView.instance)
                }
            }
            is RewardPointsHistoryIntent.OnHistoryRowClicked -> {
                // The row is looked up in the current modelState, not in the state parameter, and
                // the first entry with a matching id is taken when ids repeat.
                val rowId = intent.id
                val logEventTapType = (modelState)
                    .historyData
                    ?.historyList?.firstOrNull { rewardTransactionDetails -> rewardTransactionDetails.id == rowId }
                    .let { rewardTransactionDetails ->
                        when (rewardTransactionDetails) {
                            is RewardTransactionDetails.ChallengeCompleted -> PointHistoryDetailsTapTypeLogEvent.ChallengeCompleted
                            is RewardTransactionDetails.InStorePurchase -> PointHistoryDetailsTapTypeLogEvent.InStorePurchase
                            is RewardTransactionDetails.PointsCashout -> PointHistoryDetailsTapTypeLogEvent.PointsCashout
                            is RewardTransactionDetails.PointsExpired -> PointHistoryDetailsTapTypeLogEvent.PointsExpired
                            is RewardTransactionDetails.ReceiptScanned -> PointHistoryDetailsTapTypeLogEvent.ReceiptScanned
                            is RewardTransactionDetails.RewardPurchased -> PointHistoryDetailsTapTypeLogEvent.RewardPurchased
                            is RewardTransactionDetails.SupportAdjustment -> PointHistoryDetailsTapTypeLogEvent.SupportAdjustment

                            // This branch covers both cases: no history loaded yet, and no entry
                            // with the tapped id. The tap is still logged, with the Unknown type.
                            null -> PointHistoryDetailsTapTypeLogEvent.Unknown
                        }
                    }
                // The log event holds the tapped id and the tap type's value, so a tap is recorded
                // even when the row's type could not be resolved.
                viewModelDependencies.logger.logEvent(PointHistoryDetailsTap(rowId, logEventTapType.value))

                // The external event is sent only after the analytics event, and it carries only
                // the row id, not the resolved transaction details.
                handleExternalEvent(RewardPointsHistoryExternalEvent.DidClickHistoryRow(id = rowId))
            }
        }
    }

    /**
     * Entry point to data loading.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        // A refresh is forced whenever no history is cached yet, even if the caller did not ask
        // for one. For example, forceRefresh false with historyData null sends true, while
        // forceRefresh false after a successful load sends false.
        return rewardPointsInteractor.getRewardPointsHistory(
            forceRefresh = forceRefresh || modelState.historyData == null
        )
            .doOnSuccess { dataRewardHistory ->
                updateState { copy(historyData = dataRewardHistory) }
            }
    }

    /**
     * Entry point to update [ViewState]
     */
    override fun mapViewState(state: RewardPointsHistoryModelState): RewardPointsHistoryViewState {
        // The string provider is cast to the Android implementation. Any other provider type
        // throws ClassCastException here, on every render.
        val swiftlyStringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        val commonState = state.commonState
        val selectedTab = state.selectedTab

        val historyData = state.historyData
        val commonError = commonState.error
        // Despite its name, this flag selects the skeleton. It is true only while loading has not
        // finished and no history is stored. For example, Loading with history already stored is
        // false, so a refresh keeps showing the previous data instead of placeholders.
        val shouldDisplayContent =
            (commonState.dataLoadState is LoadState.Initialized || commonState.dataLoadState is LoadState.Loading) && historyData == null

        return RewardPointsHistoryViewState(
            commonViewState = mapCommonState(state, swiftlyStringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = swiftlyStringProvider.string(Strings.points_history_topbar),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) }
                )
            ),
            contentState = when {
                // The error screen needs both a Failed load state and a non-null error. A Failed
                // state with a null error skips this branch and the skeleton branch, so it falls
                // to the loaded content. With no history stored, that content shows balance "0"
                // and the empty-state rows.
                commonState.dataLoadState is LoadState.Failed && commonError != null -> RewardPointsHistoryContentState.Error(
                    emptyStateViewState = commonError.asEmptyStateDisplayError(swiftlyStringProvider).emptyStateViewState,
                )
                // The skeleton tabs are built with a null tap handler, so the tab intent cannot be
                // sent until data has loaded. The section header still follows the selected tab.
                shouldDisplayContent -> RewardPointsHistoryContentState.Skeleton(
                    tabsViewState = state.tabsViewState(
                        strings = swiftlyStringProvider,
                        onTap = null
                    ),
                    sectionViewState = SwiftlySectionViewState(
                        headerSemanticText = SemanticText.Raw(when (selectedTab) {
                            RewardPointsHistorySelectedTabContent.HISTORY -> swiftlyStringProvider.string(
                                Strings.points_history_history_section_header
                            )
                            RewardPointsHistorySelectedTabContent.EXPIRATION -> swiftlyStringProvider.string(
                                Strings.points_history_expiring_soon_section_header
                            )
                        }),
                        rows = (0..2).map {
                            // The range 0..2 yields three placeholder rows, whichever tab is
                            // selected.
                            SwiftlyRowViewState.Skeleton(
                                showDivider = false
                            )
                        }
                    )
                )
                else -> {
                    // One formatter formats the header's expiring date, each history row's issued
                    // date and each expiring row's date, all with the same month-day format.
                    val securedDateFormatter = viewModelDependencies.formatters.dateTimeFormatter
                    // The tab index passed here becomes OnTabPressed, which handleIntent maps back
                    // to an enum entry by position.
                    val onClick: (Int) -> Unit = { index -> onIntent(RewardPointsHistoryIntent.OnTabPressed(index)) }
                    // Each history row gets this same callback, and the row passes its own id,
                    // which handleIntent looks up in the stored history.
                    val onHistoryRowClick: (String) -> Unit = { id -> onIntent(RewardPointsHistoryIntent.OnHistoryRowClicked(id)) }
                    // A missing history falls back to a balance of 0, so the header always shows a
                    // number.
                    val pointsBalance = (historyData?.pointsBalance ?: 0).toString()
                    val pointsLabel = swiftlyStringProvider.string(Strings.points_history_points_label)
                    // Only the first entry of the expiring list feeds the header, so the list's
                    // order decides which amount and date are shown. An empty or missing list
                    // leaves both header texts null.
                    val firstExpiringPoints = historyData?.expiringSoonList?.firstOrNull()
                    val expiringSoon = firstExpiringPoints?.let {
                        // The amount is passed as a string into the formatted template.
                        swiftlyStringProvider.formatted(
                            Strings.points_history_expiring_soon_amount_subtitle,
                            it.amount.toString(),
                        )
                    }
                    // The header date uses the same month-day format as the rows.
                    val expiringDate = firstExpiringPoints?.let {
                        securedDateFormatter.format(it.expirationDate, DateFormat.MonthDayDoubleDigit)
                    }
                    // Unlike the skeleton, the loaded tabs get a live tap handler, so tab intents
                    // can be sent only once this content is shown.
                    val tabsViewState = state.tabsViewState(
                        strings = swiftlyStringProvider,
                        onTap = onClick
                    )

                    // The loaded content is rebuilt from scratch on every state change, so the
                    // header and section always reflect the latest stored history and tab.
                    RewardPointsHistoryContentState.Loaded(
                        balanceText = pointsBalance,
                        balanceLabelText = pointsLabel,
                        expiringSoonAmountText = expiringSoon,
                        expiringSoonDateText = expiringDate,
                        tabsViewState = tabsViewState,
                        sectionViewState = when (selectedTab) {
                            // The history branch maps each transaction subtype to an icon and a
                            // label. Both when expressions list every subtype without an else, so
                            // the compiler rejects them if a new subtype is added and not handled.
                            RewardPointsHistorySelectedTabContent.HISTORY -> {
                                // A missing history list is treated as empty, which leads to the
                                // empty-state row below rather than an empty section.
                                val rewardsHistory = historyData?.historyList.orEmpty()
                                // The section id differs from the expiration section's, so the two
                                // tabs never share a section identity.
                                SwiftlySectionViewState(
                                    id = "section_history",
                                    headerSemanticText = SemanticText.Raw(swiftlyStringProvider.string(Strings.points_history_history_section_header)),
                                    rows = if (rewardsHistory.isEmpty()) {
                                        // A single placeholder row with a no-op tap takes the
                                        // place of the list, so tapping it sends no intent and
                                        // logs nothing.
                                        listOf(
                                            SwiftlyRowViewState.Simple(
                                                labelText = swiftlyStringProvider.string(
                                                    Strings.points_history_history_section_empty_state
                                                ),
                                                showDivider = false,
                                                tapAction = {}
                                            )
                                        )
                                    } else rewardsHistory.map { rewardPointHistory ->
                                        SwiftlyRowViewState.PointsHistory(
                                            id = rewardPointHistory.id,
                                            icon = when (rewardPointHistory) {
                                                is RewardTransactionDetails.ChallengeCompleted -> SemanticIcon.PointHistChallenge
                                                is RewardTransactionDetails.InStorePurchase -> SemanticIcon.PointHistPurchase
                                                is RewardTransactionDetails.PointsCashout -> SemanticIcon.PointHistCashed
                                                is RewardTransactionDetails.PointsExpired -> SemanticIcon.PointHistExpired
                                                is RewardTransactionDetails.ReceiptScanned -> SemanticIcon.PointHistGeneric
                                                is RewardTransactionDetails.RewardPurchased -> SemanticIcon.PointHistReward
                                                is RewardTransactionDetails.SupportAdjustment -> SemanticIcon.PointHistBalance
                                            },
                                            labelText = when (rewardPointHistory) {
                                                is RewardTransactionDetails.ChallengeCompleted -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_challenge_completed_label
                                                )
                                                is RewardTransactionDetails.InStorePurchase -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_instore_purchase_label
                                                )
                                                is RewardTransactionDetails.PointsCashout -> swiftlyStringProvider.formatted(
                                                    Strings.points_history_activity_points_cashout_label,
                                                    rewardPointHistory.cashOutAmount
                                                )
                                                is RewardTransactionDetails.PointsExpired -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_points_expired_label
                                                )
                                                is RewardTransactionDetails.ReceiptScanned -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_receipt_scanned_label
                                                )
                                                is RewardTransactionDetails.RewardPurchased -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_reward_purchased_label
                                                )
                                                is RewardTransactionDetails.SupportAdjustment -> swiftlyStringProvider.string(
                                                    Strings.points_history_activity_support_adjustment_label
                                                )
                                            },
                                            subtitleText = securedDateFormatter.format(
                                                rewardPointHistory.issuedDate,
                                                DateFormat.MonthDayDoubleDigit
                                            ),
                                            amountChangeText = if (rewardPointHistory.pointsChange > 0) {
                                                "+${rewardPointHistory.pointsChange}"
                                            } else {
                                                // This branch covers both zero and negative changes.
                                                // A negative value keeps the minus sign from
                                                // toString, so 25 shows "+25", -10 shows "-10" and 0
                                                // shows "0".
                                                rewardPointHistory.pointsChange.toString()
                                            },
                                            amountChangeType = when {
                                                // The change type uses the same sign test as the
                                                // text, so "+25" is Positive, "-10" is Negative and
                                                // "0" is Zero.
                                                rewardPointHistory.pointsChange > 0 -> SwiftlyRowViewState.AmountChangeType.Positive
                                                rewardPointHistory.pointsChange < 0 -> SwiftlyRowViewState.AmountChangeType.Negative
                                                else -> SwiftlyRowViewState.AmountChangeType.Zero
                                            },
                                            totalRemainingText = rewardPointHistory.resultingPointsBalance.toString(),
                                            showDivider = false,
                                            tapAction = onHistoryRowClick,
                                        )
                                    }
                                )
                            }
                            // The expiration branch does not group or sort entries; rows appear in
                            // the order the list already has.
                            RewardPointsHistorySelectedTabContent.EXPIRATION -> {
                                // A missing expiring list is treated as empty, which shows the
                                // expiration empty-state row.
                                val expiringPoints = historyData?.expiringSoonList.orEmpty()
                                // Row ids come from each entry's position in the list, for example
                                // "expiring_soon_item_0" for the first, so ids change if the
                                // list's order changes. These rows have a no-op tap and no icon.
                                SwiftlySectionViewState(
                                    id = "section_expiration",
                                    headerSemanticText = SemanticText.Raw(swiftlyStringProvider.string(Strings.points_history_expiring_soon_section_header)),
                                    rows = if (expiringPoints.isEmpty()) {
                                        // As in the history tab, an empty list becomes one
                                        // non-interactive placeholder row.
                                        listOf(
                                            SwiftlyRowViewState.Simple(
                                                labelText = swiftlyStringProvider.string(
                                                    Strings.points_history_expiring_soon_section_empty_state
                                                ),
                                                showDivider = false,
                                                tapAction = {}
                                            )
                                        )
                                    } else expiringPoints.mapIndexed { index, expiringSoon ->
                                        SwiftlyRowViewState.WithExtraText(
                                            id = "expiring_soon_item_$index",
                                            icon = null,
                                            labelText = securedDateFormatter.format(
                                                expiringSoon.expirationDate,
                                                DateFormat.MonthDayDoubleDigit
                                            ),
                                            trailingText = expiringSoon.amount.toString(),
                                            showDivider = false,
                                            tapAction = {}
                                        )
                                    }
                                )
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * The base class's onActive runs first, then the screen view event is logged on every
     * activation, not just the first.
     */
    override fun onActive() {
        super.onActive()
        // This event is separate from the expiration tab event in handleIntent, so opening the
        // screen and then pressing that tab logs two events.
        viewModelDependencies.logger.logEvent(PointHistoryView.instance)
    }
}

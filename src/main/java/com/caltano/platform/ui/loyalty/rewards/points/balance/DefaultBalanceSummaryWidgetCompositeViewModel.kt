/*
 * Builds the balance summary widget: a composite screen model that joins a reward points balance,
 * the shopper's account state and a child cashback status model into one view state. Balance data
 * comes in through loadData, and account updates come from a flow collected once the model is
 * attached. Both are written into the shared model state, which mapViewState turns into error,
 * skeleton or loaded content. Taps in the view become intents, and handleIntent turns them into
 * external events or a PayPal cash-out call. Click events from the child are re-emitted as this
 * widget's own external events.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.CashbackEmailTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusArguments
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHActionCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

/**
 * The cashback balance status model is passed both as a field and as the sole entry in the
 * children list. The same instance is what getChildArguments matches on, so the two must stay the
 * same object.
 */
internal class DefaultBalanceSummaryWidgetCompositeViewModel(
    private val rewardPointsInteractor: DefaultRewardPointsInteractor,
    private val cashbackInteractor: DefaultCashbackInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    viewModelDependencies: ViewModelDependencies,
    private val cashbackBalanceStatusViewModel: CashbackBalanceStatusViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
) : CompositeViewModel<BalanceSummaryWidgetCompositeModelState, BalanceSummaryWidgetCompositeArguments, BalanceSummaryWidgetCompositeIntent, BalanceSummaryWidgetCompositeViewState, BalanceSummaryWidgetCompositeExternalEvent>(
    modelStateFactory = BalanceSummaryWidgetCompositeModelStateFactory(),
    viewModelDependencies = viewModelDependencies,
    children = listOf(cashbackBalanceStatusViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
), BalanceSummaryWidgetCompositeViewModel {
    /**
     * Set to true so the base class reloads the data when the widget becomes active again, not
     * just on its first load.
     */
    override val refreshOnActive = true

    /**
     * super.onAttached runs first so the base class is set up before this model starts collecting
     * account updates.
     */
    override fun onAttached(args: BalanceSummaryWidgetCompositeArguments) {
        super.onAttached(args)
        launchAttached {
            // collectLatest cancels the handling of an older account value when a newer one
            // arrives, so the state ends up with the most recent account.
            shopperAccountInteractor.shopperAccountState
                .collectLatest { shopperAccount ->
                    updateState { this.updateShopperAccount(shopperAccount) }
                }
        }
    }

    /**
     * Each child gets its arguments here; the cashback status child needs no input, so it gets
     * default arguments.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: BalanceSummaryWidgetCompositeArguments,
    ): Arguments {
        // The match is by equality against the injected instance, so any child not listed here
        // throws when arguments are requested.
        return when (child) {
            cashbackBalanceStatusViewModel -> CashbackBalanceStatusArguments()
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * The child's two click events are mapped one-to-one onto this widget's external events; any
     * other child event is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatus -> {
                handleExternalEvent(BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatus)
            }

            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2 -> {
                handleExternalEvent(BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatusV2)
            }
        }
    }

    /**
     * Fetches the points balance, passing refresh through to the interactor. The result goes into
     * the model state through either the success or the error branch, and the Outcome is returned
     * unchanged to the caller.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, Error> {
        return rewardPointsInteractor
            .getRewardPointsBalance(refresh)
            .doOnSuccess {
                updateState {
                    this.updateRewardPointPFMBalance(it)
                }
            }
            .doOnError {
                updateState { this.updateWithError(it) }
            }
    }

    /**
     * modelState is the state at the moment the intent is handled; the cash-out branch reads the
     * PayPal email from it.
     */
    override suspend fun handleIntent(
        modelState: BalanceSummaryWidgetCompositeModelState,
        intent: BalanceSummaryWidgetCompositeIntent,
    ) {
        when (intent) {
            is BalanceSummaryWidgetCompositeIntent.OnPointsBalanceClicked -> {
                handleExternalEvent(BalanceSummaryWidgetCompositeExternalEvent.DidClickPointsBalance)
            }
            is BalanceSummaryWidgetCompositeIntent.OnManagePaypalEmailClicked -> {
                // The tap is logged before the event is emitted, so analytics record it even if
                // nothing consumes the event.
                viewModelDependencies.logger.logEvent(CashbackEmailTap())
                handleExternalEvent(BalanceSummaryWidgetCompositeExternalEvent.DidClickManagePaypalEmail)
            }
            is BalanceSummaryWidgetCompositeIntent.CashOutButtonClicked -> {
                // With the new cash-out flag on, the tap is handed to the host as an event and no
                // in-widget cash-out is attempted.
                if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow) {
                    handleExternalEvent(BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryBalanceCashout)
                    return
                }
                // Without a stored PayPal email the tap does nothing: no loading state and no
                // request. mapViewState also hides the button in that case unless the flag is on.
                val currentPayPalEmail = modelState.paypalEmail ?: return
                // Loading is set before the request so the button shows its loading state while
                // the cash-out call runs.
                updateState { this.updateCashOut(isLoading = true) }
                cashbackInteractor
                    .cashoutCashbackBalanceWithPaypal(
                        email = currentPayPalEmail,
                    )
                    .doOnSuccess {
                        // The success toast includes the email that was captured before the call,
                        // not whatever the state holds afterwards.
                        showToastAlert(
                            ToastAlertViewState.Success(
                                titleSemanticText = SemanticText.Raw(viewModelDependencies.stringProvider.formatted(
                                    Strings.balance_summary_redeem_success_alert,
                                    currentPayPalEmail,
                                )),
                            ),
                        )
                        updateState {
                            clearCashOutErrorAndLoading()
                        }
                        // Reloading after a successful cash-out fetches the balance again, so the
                        // new balance replaces the old one in the view.
                        reloadData()
                    }
                    .doOnError { error ->
                        showToastAlert(
                            ToastAlertViewState.Error(
                                title = viewModelDependencies.stringProvider.string(Strings.balance_summary_redeem_error_alert),
                            ),
                        )
                        // The stored error makes mapViewState draw the button as a failed retry
                        // button, with a refresh icon and the common error text.
                        updateState {
                            updateCashOut(error = error)
                        }
                    }
            }
        }
    }

    // region -- view state ----------------

    override fun mapViewState(currentState: BalanceSummaryWidgetCompositeModelState): BalanceSummaryWidgetCompositeViewState {
        val stringProvider = viewModelDependencies.stringProvider
        // Read on every mapping, so a configuration change takes effect the next time the view
        // state is built.
        val displayPoints = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.displayPoints

        val balanceData = currentState.balanceData
        val cashbackBalanceStatusChildrenViewState =
            currentState.childrenViewState

        val error = currentState.commonState.error
        val dataLoadState = currentState.commonState.dataLoadState

        // Skeleton only while both this widget and the child are still loading and no balance is known yet
        val showSkeleton = if (
            (dataLoadState is LoadState.Initialized || dataLoadState is LoadState.Loading)
            && (
                cashbackBalanceStatusChildrenViewState.dataLoadState is LoadState.Initialized ||
                    cashbackBalanceStatusChildrenViewState.dataLoadState is LoadState.Loading
                )
            && balanceData == null
        ) {
            true
        } else {
            false
        }

        // The base class maps the shared common state; screen-level state here always uses
        // defaults.
        val commonViewState = mapCommonState(currentState, stringProvider)
        val commonScreenViewState = CommonScreenViewState()

        // The branches are checked in order: a failed load with an error wins over the skeleton,
        // the skeleton wins over loaded content, and with displayPoints off the content is null.
        // For example, if the widget is Loading, the child is already loaded and balanceData is
        // null, no skeleton is shown and the Loaded branch renders rows with empty texts.
        val contentState = when {
            // A Failed load with no stored error falls through to the later branches instead of
            // showing an error.
            dataLoadState is LoadState.Failed && error != null -> {
                BalanceSummaryWidgetContentState.Error(
                    error.asEmptyStateDisplayError(
                        stringProvider = stringProvider,
                    ).emptyStateViewState,
                )
            }
            showSkeleton -> {
                BalanceSummaryWidgetContentState.Skeleton(
                    pointsBalanceRow = SwiftlyRowViewState.Skeleton(),
                    totalBalanceRow = SwiftlyRowViewState.Skeleton(),
                    editPaypalEmailRow = SwiftlyRowViewState.Skeleton(),
                    redeemCashButton = SwiftlyButtonViewState.skeleton(),
                )
            }
            displayPoints -> {
                // Function references are passed to the row and button states so their taps come
                // back here as intents.
                val onBalanceRowClick = ::onBalanceRowClicked

                val onManagePaypalEmailClick = ::onManagePaypalEmailClicked

                val cashOutButtonClick = ::onCashOutButtonClicked

                // The PayPal connect card's button sends the same intent as the email row.
                val onManagePaypalCardClick = ::onCashOutEmailClicked

                // The flag is read again here; it decides whether the PayPal alert, email row and
                // button rules below apply.
                val ffNewCashoutFlow = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow

                BalanceSummaryWidgetContentState.Loaded(
                    pointsBalanceRow = SwiftlyRowViewState.WithArrowTextAndSubtitle(
                        labelText = stringProvider.string(Strings.point_balance_summary_label),
                        subtitleText = stringProvider.formatted(
                            Strings.balance_summary_minimum_redemption_label,
                            balanceData?.minimumPointsRedemptionText.orEmpty(),
                        ),
                        subtitleColor = SemanticColor.LayoutOnSurface,
                        trailingText = stringProvider.formatted(
                            Strings.point_balance_summary_quantity,
                            balanceData?.pointsBalanceText.orEmpty(),
                            balanceData?.pointsAsCashbackBalanceText.orEmpty(),
                        ),
                        showDivider = false,
                        tapAction = onBalanceRowClick,
                    ),
                    totalBalanceRow = SwiftlyRowViewState.WithExtraText(
                        icon = null,
                        labelText = stringProvider.string(Strings.balance_summary_total_row),
                        trailingText = balanceData?.totalCashoutBalanceText.orEmpty(),
                        showDivider = false,
                        tapAction = {},
                    ),
                    addPaypalEmailAlert = if (!ffNewCashoutFlow && currentState.paypalEmail.isNullOrEmpty()) {
                        SwiftlyHActionCardViewState(
                            imageSource = SwiftlyImageSource.Semantic(SemanticImage.Paypal),
                            title = stringProvider.string(Strings.balance_summary_email_connect_title),
                            subtitle = stringProvider.string(Strings.balance_summary_email_connect_subtitle),
                            isSkeleton = false,
                            buttonViewState = SwiftlyButtonViewState(
                                onClick = onManagePaypalCardClick,
                                height = SwiftlyButtonHeight.Tall,
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                content = SwiftlyButtonContent.Text(
                                    text = stringProvider.string(Strings.balance_summary_email_connect_cta),
                                ),
                            ),
                        )
                    } else {
                        null
                    },
                    editPaypalEmailRow = if (ffNewCashoutFlow || currentState.paypalEmail?.isNotEmpty() != true) {
                        null
                    } else {
                        SwiftlyRowViewState.MultiLineSmallLabel(
                            labelText = stringProvider.string(Strings.balance_summary_email_row),
                            subtitleText = currentState.paypalEmail.orEmpty(),
                            labelColor = SemanticColor.TextInputFocused,
                            showDivider = false,
                            tapAction = onManagePaypalEmailClick,
                        )
                    },
                    redeemCashButton = balanceData?.let {
                        if (!ffNewCashoutFlow && (!currentState.isCashoutCtaVisible || currentState.paypalEmail.isNullOrEmpty())) {
                            null
                        } else {
                            SwiftlyButtonViewState(
                                onClick = cashOutButtonClick,
                                height = SwiftlyButtonHeight.Tall,
                                style = SwiftlyButtonStyle.Primary,
                                content = if (currentState.cashOutError != null) {
                                    // When a cash-out error is stored, the button turns into a
                                    // retry button; tapping it sends the same cash-out intent
                                    // again.
                                    SwiftlyButtonContent.IconWithText(
                                        icon = SwiftlyButtonIcon(
                                            icon = SemanticIcon.Refresh,
                                            orientation = SwiftlyIconOrientation.Leading,
                                        ),
                                        text = stringProvider.string(Strings.common_error_cta),
                                    )
                                } else {
                                    SwiftlyButtonContent.Text(
                                        text = stringProvider.string(Strings.balance_summary_redeem_cta),
                                    )
                                },
                                state = when {
                                    // Loading is checked before the error, so a retry that is in
                                    // progress shows the loading state even while the old error is
                                    // still stored.
                                    currentState.isCashOutLoading -> SwiftlyButtonState.Loading
                                    currentState.cashOutError != null -> SwiftlyButtonState.Failed
                                    else -> SwiftlyButtonState.Active
                                },
                            )
                        }
                    },
                    onManagePaypalEmailClick = { onManagePaypalEmailClick(it.orEmpty()) },
                )
            }
            else -> null
        }

        // contentState may be null, which happens when displayPoints is off and neither the error
        // branch nor the skeleton branch applies.
        return BalanceSummaryWidgetCompositeViewState(
            commonViewState = commonViewState,
            commonScreenViewState = commonScreenViewState,
            contentState = contentState,
        )
    }

    /**
     * The tapped row's value is not forwarded; every tap on the balance row sends the same intent.
     */
    private fun onBalanceRowClicked(value: String) {
        onIntent(BalanceSummaryWidgetCompositeIntent.OnPointsBalanceClicked)
    }

    private fun onManagePaypalEmailClicked(value: String) {
        onIntent(BalanceSummaryWidgetCompositeIntent.OnManagePaypalEmailClicked)
    }

    private fun onCashOutButtonClicked() {
        onIntent(BalanceSummaryWidgetCompositeIntent.CashOutButtonClicked)
    }

    /**
     * This is the card's counterpart to onManagePaypalEmailClicked. It takes no value because the
     * button's onClick has no parameter.
     */
    private fun onCashOutEmailClicked() {
        onIntent(BalanceSummaryWidgetCompositeIntent.OnManagePaypalEmailClicked)
    }
}

/*
 * Runs the cashback balance screen: it loads balance details, tracks the shopper's PayPal email,
 * and turns both into one of four content states (error, skeleton, cashout success, balance).
 * onAttached collects account updates into model state, loadData stores balance details, and
 * handleIntent turns user actions into dialogs, external navigation events or a PayPal cashout
 * call. Every path writes through updateState into CashbackBalanceModelState, and mapViewState
 * reads that state back to build the view state. The ffNewCashoutFlow flag decides whether cashout
 * is handed off through an external event or done here through the legacy PayPal flow, which then
 * also drives the alert, email row and success state.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.CashbackBalanceCashoutAttempt
import com.caltano.platform.framework.log.CashbackBalanceCashoutFailure
import com.caltano.platform.framework.log.CashbackBalanceCashoutSuccess
import com.caltano.platform.framework.log.CashbackEmailTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.asDismissDelay
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

/**
 * Takes the interactors it needs and passes the dispatcher, dependencies and model state factory
 * to the base MVI model, which supplies updateState, onIntent, dialog and toast helpers, and load
 * state tracking.
 */
class DefaultCashbackBalanceViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val cashbackInteractor: DefaultCashbackInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<CashbackBalanceModelState, CashbackBalanceArguments, CashbackBalanceIntent, CashbackBalanceViewState, CashbackBalanceExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = CashbackBalanceModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies,
), CashbackBalanceViewModel {
    /**
     * Turns on the base model's refresh when the screen becomes active. loadData may therefore run
     * more than once, which it handles by replacing cashbackDetails each time rather than merging.
     */
    override val refreshOnActive: Boolean = true

    override fun onAttached(arguments: CashbackBalanceArguments) {
        val args = arguments as CashbackBalanceArguments
        // The base model is attached before the account collection starts, so launchAttached runs
        // against an attached model.
        super.onAttached(args)
        launchAttached {
            // collectLatest drops the work for an older account state when a newer one arrives.
            // hasLoadedPaypalEmail becomes true even when the state or its attributes are null, so
            // the legacy rows can tell "email not known yet" (neither row shown) from "known to be
            // missing" (add-PayPal alert shown).
            shopperAccountInteractor.shopperAccountState.collectLatest { state ->
                updateState { copy(hasLoadedPaypalEmail = true, paypalEmail = state?.attributes?.paypalEmail) }
            }
        }
    }

    /**
     * Runs for each intent, with the state snapshot taken when the intent is handled. Navigation
     * intents only emit external events; only CashOutButtonClicked touches model state.
     */
    override suspend fun handleIntent(state: CashbackBalanceModelState, intent: CashbackBalanceIntent) {
        val balanceState = state

        when (intent) {
            CashbackBalanceIntent.OnAddPaypalAlertClicked -> {
                // The alert tap and the email-row tap log the same CashbackEmailTap event before
                // requesting the add-PayPal destination.
                viewModelDependencies.logger.logEvent(CashbackEmailTap())
                handleExternalEvent(CashbackBalanceExternalEvent.DidClickAddPaypalEmail)
            }
            CashbackBalanceIntent.CashOutButtonClicked -> handleCashoutButtonClicked(balanceState)
            CashbackBalanceIntent.OnAddPaypalDialogConfirmed -> {
                // The modal is dismissed before the external event is raised, so it is not left
                // open over the next destination.
                dismissDialog()
                handleExternalEvent(CashbackBalanceExternalEvent.DidClickAddPaypalEmail)
            }
            CashbackBalanceIntent.OnAddPaypalDialogDismissed -> {
                dismissDialog()
            }
            // Raised from the button on the cashout success content.
            CashbackBalanceIntent.FindMoreDealsClicked -> handleExternalEvent(CashbackBalanceExternalEvent.DidClickFindMoreDeals)
            is CashbackBalanceIntent.OnEditPaypalEmailClicked -> {
                viewModelDependencies.logger.logEvent(CashbackEmailTap())
                // dismissDialog also runs here, although this intent comes from the email row and
                // not from the dialog.
                dismissDialog()
                handleExternalEvent(CashbackBalanceExternalEvent.DidClickAddPaypalEmail)
            }
        }
    }

    /**
     * The Outcome goes back to the base model, which uses it for load state and errors. Only
     * success writes state, so a failed refresh keeps any cashbackDetails loaded earlier.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> = cashbackInteractor.getCashbackBalanceDetails()
        .doOnSuccess { cashbackDetails ->
            updateState { copy(cashbackDetails = cashbackDetails) }
        }

    override fun mapViewState(currentState: CashbackBalanceModelState): CashbackBalanceViewState {
        val balanceState = currentState
        val stringProvider = viewModelDependencies.stringProvider
        val appConfig = viewModelDependencies.appConfigurationProvider
        val dateFormatter = viewModelDependencies.formatters.dateTimeFormatter

        val commonScreenState = balanceState.commonState
        val isPaypalEmailLoaded = balanceState.hasLoadedPaypalEmail
        val isShowingCashOutSuccess: Boolean = balanceState.isShowingCashOutSuccess
        val paypalEmail = balanceState.paypalEmail
        val cashbackDetails = balanceState.cashbackDetails

        // The skeleton shows only while nothing has loaded yet. For example, a refresh in the
        // Loading state with existing details gives false, so the current balance stays on screen
        // instead of flashing placeholders.
        val showLoading = commonScreenState.dataLoadState.let { loadState ->
            (loadState is LoadState.Initialized || loadState is LoadState.Loading) && cashbackDetails == null
        }
        // Only the first entry of expiringSoonList feeds the header subtitle and date. An empty or
        // null list leaves both null.
        val singleCashbackExpiringSoonSubtitle = cashbackDetails?.expiringSoonList?.firstOrNull()?.amount?.let { amount ->
            stringProvider.formatted(Strings.cashback_balance_expiring_soon_amount_subtitle, amount)
        }
        val singleCashbackExpiringSoon = cashbackDetails?.expiringSoonList?.firstOrNull()?.expirationDate?.let { expirationDate ->
            dateFormatter.format(expirationDate, DateFormat.ThreeLetterMonthDoubleDigitDayFullYear)
        }

        // The top bar title switches to the success wording once a legacy cashout succeeds.
        val topbarTitle = if (isShowingCashOutSuccess) {
            stringProvider.string(Strings.cashback_balance_cashout_success_topbar)
        } else {
            stringProvider.string(Strings.cashback_balance_topbar)
        }

        val topbarViewState = SwiftlyTopBarViewState.Simple(
            title = topbarTitle,
            backButton = true,
            onBackButtonClick = {
                onIntent(CommonIntent.OnBackPressed)
            },
        )

        val screenCopyBundle = CommonScreenViewState(
            topBarViewState = topbarViewState,
        )

        // Branch order sets priority: error, then skeleton, then cashout success, then balance. A
        // Failed load state with a null error does not match the first branch and falls through to
        // the later ones.
        val contentPagerSelectionState: ContentState = when {
            commonScreenState.dataLoadState is LoadState.Failed && commonScreenState.error != null -> {
                // A load error is shown as a full empty state even when earlier cashbackDetails
                // are still held.
                val emptyStateState = commonScreenState.error.asEmptyStateDisplayError(stringProvider).emptyStateViewState
                ContentState.Error(emptyStateState)
            }

            showLoading -> {
                // The skeleton uses the product image, while the balance content uses the
                // explainer image. Both are gated by the same cashbackBalanceExplainerImageEnabled
                // flag and are null when it is off.
                val headerImage = SwiftlyFullWidthImageViewState(
                    imageSource = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.SwiftlyProductImage,
                    ),
                ).takeIf { appConfig.loyaltyConfiguration.rebatesConfiguration.cashbackBalanceExplainerImageEnabled }

                val section = SwiftlySectionViewState(
                    headerSemanticText = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_expiring_soon_section_header)),
                    rows = List(3) {
                        SwiftlyRowViewState.Skeleton()
                    },
                )
                ContentState.Skeleton(
                    explainerImageViewState = headerImage,
                    expiringSoonSectionViewState = section,
                )
            }

            // Reached only after a successful legacy cashout. A null email is formatted as an
            // empty string, so the text still renders.
            isShowingCashOutSuccess -> {
                val emptyState = SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Wallet,
                    iconColor = SemanticColor.AccentsAccent,
                    text = stringProvider.formatted(
                        Strings.cashback_balance_cashout_success_empty_state,
                        paypalEmail.orEmpty(),
                    ),
                )
                ContentState.CashOutSuccess(
                    emptyStateViewState = emptyState,
                    findMoreDealsButtonViewState = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(
                                Strings.cashback_balance_cashout_success_button,
                            ),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                    ),
                    onFindMoreDealsButtonClicked = {
                        onIntent(CashbackBalanceIntent.FindMoreDealsClicked)
                    },
                )
            }

            else -> {
                // The balance text is empty when details are null, for example when loading
                // finished without a success that stored them.
                val balance = cashbackDetails?.cashbackDisplay.orEmpty()
                val cashoutLabel = getLegacyCashoutLabel(
                    appConfig,
                    isPaypalEmailLoaded,
                    paypalEmail,
                    stringProvider,
                )
                val email = getLegacyCashoutEmail(
                    appConfig,
                    balanceState,
                    isPaypalEmailLoaded,
                    paypalEmail,
                    stringProvider,
                )
                // takeIf gives null when the flag is off, so no explainer image is built.
                val headerImage: SwiftlyFullWidthImageViewState? = (
                    SemanticImage
                        .CashbackBalanceExplainer
                        .takeIf { appConfig.loyaltyConfiguration.rebatesConfiguration.cashbackBalanceExplainerImageEnabled }
                        ?.let { image ->
                            SwiftlyFullWidthImageViewState(
                                imageSource = SwiftlyImageSource.Semantic(image),
                                background = SwiftlyImageBackground.Clear,
                            )
                        }
                    )
                // True only when details exist and the list is empty. Null details give false, so
                // the empty message is not shown for data that never arrived.
                val emptyStateVisible = cashbackDetails?.expiringSoonList?.isEmpty() == true
                val emptyStateText = stringProvider.string(Strings.cashback_balance_expiring_soon_section_empty_state)
                val expiringSoonSectionViewState = SwiftlySectionViewState(
                    headerSemanticText = SemanticText.Raw(stringProvider.string(Strings.cashback_balance_expiring_soon_section_header)),
                    rows = cashbackDetails?.expiringSoonList?.map {
                        // Each entry becomes a row dated in full-month format with its amount as
                        // trailing text. The header subtitle above uses the three-letter-month
                        // format instead. The rows have no tap action.
                        SwiftlyRowViewState.WithExtraText(
                            icon = null,
                            labelText = dateFormatter.format(it.expirationDate, DateFormat.FullMonthDoubleDigitDay),
                            trailingText = it.amount,
                            showDivider = false,
                            tapAction = { /* no-op */ },
                        )
                    }.orEmpty(),
                )

                val cashbackCashoutErrorViewState = balanceState.cashOutError
                // The cashout button exists only for a positive balance. With cashbackInCents of
                // 0, the value is null and no button is passed to the balance content.
                val cashoutLegacyButtonViewState = cashbackDetails
                    ?.takeIf { it.cashbackInCents > 0 }
                    ?.let {
                        SwiftlyButtonViewState(
                            content = if (cashbackCashoutErrorViewState != null) {
                                // After a failed cashout, the button turns into a retry with a
                                // leading refresh icon. Pressing it sends the same
                                // CashOutButtonClicked intent and runs the cashout again.
                                SwiftlyButtonContent.IconWithText(
                                    icon = SwiftlyButtonIcon(
                                        icon = SemanticIcon.Refresh,
                                        orientation = SwiftlyIconOrientation.Leading,
                                    ),
                                    text = stringProvider.string(Strings.common_error_cta),
                                )
                            } else {
                                SwiftlyButtonContent.Text(
                                    text = stringProvider.string(Strings.cashback_balance_cashout_button),
                                )
                            },
                            style = SwiftlyButtonStyle.Primary,
                            state = when {
                                // Loading is checked first, so a retry in progress shows the
                                // spinner even while the previous cashOutError is still set.
                                balanceState.isCashOutLoading -> SwiftlyButtonState.Loading
                                cashbackCashoutErrorViewState != null -> SwiftlyButtonState.Failed
                                else -> SwiftlyButtonState.Active
                            },
                            height = SwiftlyButtonHeight.Tall,
                        )
                    }

                ContentState.Balance(
                    balanceText = balance,
                    expiringSoonAmountText = singleCashbackExpiringSoonSubtitle,
                    expiringSoonDateText = singleCashbackExpiringSoon,
                    addPaypalAlertViewState = cashoutLabel,
                    editPaypalEmailViewState = email,
                    explainerImageViewState = headerImage,
                    showExpiringSoonEmptyState = emptyStateVisible,
                    expiringSoonEmptyStateString = emptyStateText,
                    expiringSoonSectionViewState = expiringSoonSectionViewState,
                    cashOutButtonViewState = cashoutLegacyButtonViewState,
                    onAddPaypalAlertClicked = {
                        onIntent(CashbackBalanceIntent.OnAddPaypalAlertClicked)
                    },
                    onCashOutButtonClicked = {
                        onIntent(CashbackBalanceIntent.CashOutButtonClicked)
                    },
                )
            }
        }

        // Common state such as dialogs and toasts is mapped by the base helper; the
        // screen-specific parts come from the branches above.
        return CashbackBalanceViewState(
            commonViewState = mapCommonState(balanceState, stringProvider),
            commonScreenViewState = screenCopyBundle,
            contentState = contentPagerSelectionState,
        )
    }

    // Row showing the saved PayPal email, only in the legacy cashout flow.
    private fun getLegacyCashoutEmail(
        appConfig: AppConfigurationProvider,
        balanceState: CashbackBalanceModelState,
        isPaypalEmailLoaded: Boolean,
        paypalEmail: String?,
        stringProvider: SwiftlyStringProvider,
    ): SwiftlyRowViewState.MultiLineSmallLabel? {
        // The row needs the legacy flow, a loaded email and a non-empty value. With the same
        // inputs, this condition and the add-PayPal alert condition exclude each other, so at most
        // one of the two shows.
        val shouldShowLoadedEmail = !appConfig.loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow &&
            isPaypalEmailLoaded &&
            paypalEmail.isNullOrEmpty().not()
        val email = if (shouldShowLoadedEmail) {
            // The subtitle reads paypalEmail from the model state; mapViewState passes that same
            // value as the paypalEmail parameter used in the check.
            SwiftlyRowViewState.MultiLineSmallLabel(
                labelText = stringProvider.string(Strings.cashback_balance_email_row_label),
                labelColor = SemanticColor.TextInputFocused,
                subtitleText = balanceState.paypalEmail.orEmpty(),
                showDivider = false,
                tapAction = { onIntent(CashbackBalanceIntent.OnEditPaypalEmailClicked) },
            )
        } else {
            null
        }
        return email
    }

    // Alert prompting to add a PayPal account, only in the legacy cashout flow.
    private fun getLegacyCashoutLabel(
        appConfig: AppConfigurationProvider,
        isPaypalEmailLoaded: Boolean,
        paypalEmail: String?,
        stringProvider: SwiftlyStringProvider,
    ): InContentAlertViewState.Neutral? {
        // Shown only once the email is known to be null or empty and the new cashout flow is off.
        val isAddPaypalFlowEnabled = !appConfig.loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow &&
            isPaypalEmailLoaded &&
            paypalEmail.isNullOrEmpty()

        val cashoutLabel = if (isAddPaypalFlowEnabled) {
            InContentAlertViewState.Neutral(
                title = stringProvider.string(Strings.cashback_add_paypal_account_alert_label),
                icon = SemanticIcon.Check,
            )
        } else {
            null
        }
        return cashoutLabel
    }

    /**
     * Handles a cashout tap in three steps: hand off under the new flow, ask for a PayPal account
     * when no email is stored, or else cash out to the stored email.
     */
    private suspend fun handleCashoutButtonClicked(balanceState: CashbackBalanceModelState) {
        if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow) {
            // Under the new flow, the legacy dialog, logging and state changes below are all
            // skipped; the external event handles everything.
            handleExternalEvent(CashbackBalanceExternalEvent.DidClickCashout)
            return
        }

        // Uses the snapshot passed in from handleIntent. An email that is null or empty leads to
        // the add-PayPal modal instead of a cashout call.
        if (balanceState.paypalEmail.isNullOrEmpty()) {
            val stringProvider = viewModelDependencies.stringProvider
            // Cancel and the outside-dismiss request both send OnAddPaypalDialogDismissed. Confirm
            // sends OnAddPaypalDialogConfirmed, which closes the dialog and requests the
            // add-PayPal destination.
            showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    title = stringProvider.string(Strings.cashback_add_paypal_account_dialog_title),
                    buttons = listOf(
                        ModalButtonViewState(
                            "ModalButtonViewState.cancel",
                            stringProvider.string(Strings.common_cancel),
                            { onIntent(CashbackBalanceIntent.OnAddPaypalDialogDismissed) },
                            ModalButtonRole.CANCEL,
                        ),
                        ModalButtonViewState(
                            "ModalButtonViewState.confirmation",
                            stringProvider.string(Strings.cashback_add_paypal_account_dialog_add_button),
                            { onIntent(CashbackBalanceIntent.OnAddPaypalDialogConfirmed) },
                            ModalButtonRole.CONFIRMATION,
                        ),
                    ),
                    onDismissRequest = { onIntent(CashbackBalanceIntent.OnAddPaypalDialogDismissed) },
                ),
            )
            return
        }

        // The attempt is logged before the request starts, so each call logs one attempt and then
        // one success or failure.
        viewModelDependencies.logger.logEvent(
            CashbackBalanceCashoutAttempt("Paypal"),
        )
        // Setting the loading flag makes mapViewState put the cashout button in its Loading state
        // until one of the handlers below clears it.
        updateState { copy(isCashOutLoading = true) }

        // Cashes out to the email from the snapshot, which the check above has shown to be
        // non-empty.
        val paypalEmail = balanceState.paypalEmail
        cashbackInteractor.cashoutCashbackBalanceWithPaypal(paypalEmail)
            .doOnSuccess {
                viewModelDependencies.logger.logEvent(CashbackBalanceCashoutSuccess("Paypal"), null)
                // Clearing cashOutError and setting isShowingCashOutSuccess switches the content
                // to the success view and the top bar to the success title.
                updateState {
                    copy(
                        isCashOutLoading = false,
                        cashOutError = null,
                        isShowingCashOutSuccess = true,
                    )
                }
            }
            .doOnError { error ->
                viewModelDependencies.logger.logEvent(
                    CashbackBalanceCashoutFailure(
                        errorReason = error.parseErrorForAnalytics(),
                        cashoutMethod = "Paypal",
                    ),
                )
                // Storing the error turns the button into the Failed retry variant. Loading is
                // cleared in the same update, so the button does not keep its spinner.
                updateState {
                    copy(
                        cashOutError = error,
                        isCashOutLoading = false,
                    )
                }

                val stringProvider = viewModelDependencies.stringProvider
                // Besides the inline retry button, a transient error toast is shown with a 4000L
                // dismiss delay.
                showToastAlert(
                    toastAlertViewState = ToastAlertViewState.Error(
                        title = stringProvider.string(Strings.cashback_balance_cashout_error),
                    ),
                    dismissBehavior = 4000L.asDismissDelay(),
                )
            }
    }
}

/*
 * Drives the transaction details screen. onAttached copies the transaction id and activity type
 * from the arguments into model state and keeps the shopper's email and loyalty id updated from
 * the account flow. loadData needs the id and type to fetch the activity details, so it can only
 * succeed after onAttached has set them. mapViewState builds the top bar and the details content,
 * and it shows the file-claim row only when the rebates configuration allows claims. Tapping that
 * row opens a confirmation dialog. Its buttons send intents back into handleIntent, which closes
 * the dialog and emits an external event for navigation, the claim screen or a support email.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ClaimFileButtonTapped
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

internal class DefaultTransactionDetailsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val cashbackInteractor: DefaultCashbackInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<TransactionDetailsModelState, TransactionDetailsArguments, TransactionDetailsIntent, TransactionDetailsViewState, TransactionDetailsExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = TransactionDetailsModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies
),
    TransactionDetailsViewModel {
    override val refreshOnActive: Boolean = true

    /**
     * This is a getter with no cached value, so each read casts the configuration provider and
     * fetches the current rebates configuration again. mapViewState and the proceed branch
     * therefore always see the latest useFileAClaimScreen and supportEmail values.
     */
    private val rebatesConfiguration: RebatesConfiguration
        get() = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
            .loyaltyConfiguration.rebatesConfiguration

    /**
     * This runs two ways: through the OnFileClaimRowClicked intent, and directly from the row's
     * click lambda in mapViewState. With activity type TLOG and rebateId "r1", the dialog gets the
     * TLOG title and text and the buttons cancel, offer and proceed. With no rebateId it gets only
     * cancel and proceed.
     */
    internal fun showClaimConfirmationDialog() {
        val stringProvider = viewModelDependencies.stringProvider
        val currentState = modelState
        val activityType = currentState.activityType
        // A null activityType, or any activity type other than TLOG, gets the generic title and
        // message.
        val displayMessage: String =
            if (activityType == RebateActivityType.TLOG) {
                stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_tlog_description)
            } else {
                stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_description)
            }

        val title: String =
            if (activityType == RebateActivityType.TLOG) {
                stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_tlog_title)
            } else {
                stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_title)
            }

        val cancelButton =
            ModalButtonViewState(
                id = "ModalButtonViewState.cancel",
                text = stringProvider.string(Strings.transaction_details_start_claim_dialog_negative_cta),
                onClick = { onIntent(TransactionDetailsIntent.OnClaimConfirmationDialogCancelPressed) },
                role = ModalButtonRole.CANCEL,
            )

        // The offer button exists only when the loaded activity details carry a rebateId, because
        // pressing it navigates by that id. Otherwise takeIf yields null, and listOfNotNull below
        // drops the button.
        val offerButton =
            ModalButtonViewState(
                id = "ModalButtonViewState.offer",
                text = stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_offer_action_button_text),
                onClick = { onIntent(TransactionDetailsIntent.OnClaimConfirmationDialogOfferPressed) },
                role = ModalButtonRole.CONFIRMATION,
            ).takeIf { modelState.activityDetails?.rebateId != null }

        val actionButton =
            ModalButtonViewState(
                id = "ModalButtonViewState.confirmation",
                text = stringProvider.string(Strings.transaction_details_add_claim_confirmation_dialog_action_button_text),
                onClick = { onIntent(TransactionDetailsIntent.OnClaimConfirmationDialogProceedPressed) },
                role = ModalButtonRole.CONFIRMATION,
            )

        // onDismissRequest sends the same intent as the cancel button, so dismissing the dialog by
        // tapping outside it or going back simply closes it.
        showDialog(
            SwiftlyDialogViewState.ModalNoIcon(
                title = title,
                description = displayMessage,
                buttons = listOfNotNull(cancelButton, offerButton, actionButton),
                onDismissRequest = { onIntent(TransactionDetailsIntent.OnClaimConfirmationDialogCancelPressed) },
            ),
        )
    }

    /**
     * Most branches read the state snapshot passed in. The proceed branch reads the live
     * modelState for the rebate id, activity type, transaction id and account fields.
     */
    override suspend fun handleIntent(
        state: TransactionDetailsModelState,
        intent: TransactionDetailsIntent,
    ) {
        when (intent) {
            TransactionDetailsIntent.OnDetailsRowClicked -> {
                // A row click before the details have loaded, or on an activity without a
                // rebateId, emits nothing.
                state.activityDetails?.rebateId?.let {
                    handleExternalEvent(TransactionDetailsExternalEvent.DidClickDetailsRow(it))
                }
            }

            TransactionDetailsIntent.OnFileClaimRowClicked -> showClaimConfirmationDialog()
            TransactionDetailsIntent.OnClaimConfirmationDialogCancelPressed -> {
                dismissDialog()
            }

            TransactionDetailsIntent.OnClaimConfirmationDialogProceedPressed -> {
                // The dialog is dismissed before the tap is logged and before any navigation event
                // is emitted, so it never stays on screen behind the next destination.
                dismissDialog()
                (viewModelDependencies.logger).logEvent(ClaimFileButtonTapped.instance)
                // The claim screen takes priority. The support-email path is used only when that
                // screen is turned off. The file-claim row appears in that case only if
                // supportEmail is non-empty.
                if (rebatesConfiguration.useFileAClaimScreen) {
                    handleExternalEvent(
                        TransactionDetailsExternalEvent.DidClickFileClaimRow(
                            offerId = modelState.activityDetails?.rebateId,
                            activityType = modelState.activityDetails?.activityType,
                            transactionId = modelState.transactionId,
                        ),
                    )
                } else {
                    // Without the file-a-claim screen, fall back to filing the claim by support email
                    val supportEmail = rebatesConfiguration.supportEmail
                    val supportEmailSubject =
                        viewModelDependencies.stringProvider.string(Strings.rebates_upload_support_email_subject)

                    val supportEmailBody =
                        if (!modelState.shopperAccountEmail.isNullOrEmpty()) {
                            viewModelDependencies.stringProvider.formatted(
                                Strings.rebates_upload_support_email_body_template,
                                modelState.shopperAccountEmail ?: "",
                                modelState.shopperAccountLoyaltyId ?: "",
                            )
                        } else {
                            viewModelDependencies.stringProvider.formatted(
                                Strings.rebates_upload_support_email_body_template_no_email,
                                modelState.shopperAccountLoyaltyId ?: "",
                            )
                        }

                    handleExternalEvent(
                        TransactionDetailsExternalEvent.DidPressTransactionDetailsContactSupportFileClaim(
                            supportEmail = supportEmail,
                            subject = supportEmailSubject,
                            body = supportEmailBody,
                        ),
                    )
                }
            }

            TransactionDetailsIntent.OnClaimConfirmationDialogOfferPressed -> {
                dismissDialog()
                // The offer button leads to the same destination as the details row, keyed by the
                // same rebateId.
                state.activityDetails?.rebateId?.let {
                    handleExternalEvent(TransactionDetailsExternalEvent.DidClickDetailsRow(it))
                }
            }
        }
    }

    /**
     * If either the transaction id or the activity type is still null, loadData returns a network
     * error without calling the interactor. On success, the fetched activity is stored as
     * activityDetails, which the dialog's offer button and the row-click intents depend on. The
     * interactor's outcome is returned as the result.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        val transactionId =
            modelState.transactionId ?: return Outcome.Error(error = Error.Network)
        val activityType =
            modelState.activityType ?: return Outcome.Error(error = Error.Network)
        return cashbackInteractor.getCashbackBalanceActivity(transactionId, activityType)
            .doOnSuccess { activity ->
                updateState { copy(activityDetails = activity) }
            }
    }

    override fun mapViewState(state: TransactionDetailsModelState): TransactionDetailsViewState {
        val stringProvider = viewModelDependencies.stringProvider
        // Both the shared screen state and the screen-specific content are built from the same
        // model state snapshot.
        val commonState = mapCommonState(state, stringProvider = viewModelDependencies.stringProvider)
        val screenState =
            CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.transaction_details_title),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            )

        // The file-claim row shows if either the claim screen is enabled or a support email is
        // set. For example, useFileAClaimScreen false with supportEmail "" hides it, while false
        // with "help@x" shows it and leads to the email path.
        val content = state.mapTransactionDetails(
            strings = stringProvider,
            onDetailsRowClicked = { onIntent(TransactionDetailsIntent.OnDetailsRowClicked) },
            showFileClaimRow = rebatesConfiguration.useFileAClaimScreen || rebatesConfiguration.supportEmail.isNotEmpty(),
            onFileClaimRowClicked = { showClaimConfirmationDialog() },
            dateFormatter = viewModelDependencies.formatters.dateTimeFormatter,
        )

        return TransactionDetailsViewState(
            commonViewState = commonState,
            commonScreenViewState = screenState,
            transactionDetailsContent = content,
        )
    }

    /**
     * The base class attach runs first. After that, the arguments' transactionType is stored as
     * activityType, the value loadData and the dialog branch on.
     */
    override fun onAttached(arguments: TransactionDetailsArguments) {
        super.onAttached(arguments)
        updateState {
            copy(
                transactionId = arguments.transactionId,
                activityType = arguments.transactionType,
            )
        }
        // collectLatest means each account emission overwrites email and loyalty id. An emission
        // with no shopperAccount clears both.
        launchAttached {
            shopperAccountInteractor.shopperAccountWithAuthState
                .collectLatest { info ->
                    updateState {
                        copy(
                            shopperAccountEmail = info.shopperAccount?.attributes?.email,
                            shopperAccountLoyaltyId = info.shopperAccount?.attributes?.loyaltyId,
                        )
                    }
                }
        }
    }
}

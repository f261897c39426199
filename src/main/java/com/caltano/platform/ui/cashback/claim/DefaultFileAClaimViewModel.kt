/*
 * Drives a screen where a shopper files a rebate claim, keeping all progress in one model state
 * that every step reads and changes through updateState. onAttached copies the offer id, activity
 * type and transaction id from the arguments, and loadData then uses them to fetch the rebate
 * together with the shopper's account. User actions arrive as intents that move claimState between
 * NotStarted, OfferSelection, Submitting, Success and Error. Submitting is reached only after a
 * confirmation dialog, and the rebate in the claim is the one picked during offer selection or
 * else the one loaded for the screen. The contact-support action and leaving the screen are passed
 * to the outside as external events.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ClaimSubmissionAttempt
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.zipOutcomes
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator
import kotlinx.coroutines.CoroutineDispatcher

class DefaultFileAClaimViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val emailValidator: EmailValidator,
    private val phoneValidator: DefaultPhoneValidator,
) : BaseSwiftlyMviModel<FileAClaimModelState, FileAClaimArguments, FileAClaimIntent, FileAClaimViewState, FileAClaimExternalEvent>(
        singleThreadDispatcher,
        FileAClaimModelStateFactory.instance,
        viewModelDependencies,
    ),
    FileAClaimViewModel {
    /**
     * Id of the "Other" row in the offer selection list. Tapping that row clears
     * selectedOfferData, so the claim falls back to the rebate the screen was opened for.
     */
    internal val otherRowId = "SelectionRow.Other"
    override val refreshOnActive: Boolean = true

    /**
     * Back from offer selection only returns to the claim form, so the screen stays open. Back
     * from any other claim state asks to leave the screen.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        if (intent == CommonIntent.OnBackPressed) {
            when (modelState.claimState) {
                ClaimState.OfferSelection -> updateState { copy(claimState = ClaimState.NotStarted) }
                else -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            }
            // Returning here keeps the base class from handling the same back press a second time.
            return
        }
        super.handleCommonIntent(intent)
    }

    /**
     * getRebateForState turns every error into Success(null), so a missing or failing rebate
     * lookup never fails the load on its own. After a successful load, offerData may still be
     * null.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> =
        zipOutcomes(
            { getRebateForState() },
            { shopperAccountInteractor.getShopperAccount() },
        ) { rebate, shopperAccount ->
            LoadResult(rebate, shopperAccount)
        }.doOnSuccess { loadResult: LoadResult ->
            updateState {
                // Only the offer and the shopper's contact fields are replaced; the other fields keep
                // their values.
                copy(
                    offerData = loadResult.rebate,
                    shopperEmail = loadResult.shopperAccount.attributes.email,
                    shopperPhoneNumber = loadResult.shopperAccount.attributes.phone,
                    shopperLoyaltyId = loadResult.shopperAccount.attributes.loyaltyId,
                )
            }
        }

    /**
     * Retrieves the rebate for the state, falling back to no rebate when it can't be loaded.
     */
    private suspend fun getRebateForState() =
        (
            rebatesInteractor.takeIf { modelState.offerId != null }
                ?.getRebateById(modelState.offerId!!)
                ?: Outcome.Error(Error.NotFound)
            ).flatMapError { Outcome.Success(null) }

    /**
     * Intents arrive with the state current at dispatch. Later steps read either that state or
     * modelState.
     */
    override suspend fun handleIntent(state: FileAClaimModelState, intent: FileAClaimIntent) {
        when (intent) {
            FileAClaimIntent.OnSelectOfferRowClicked -> {
                // A non-empty cached list is reused, and any earlier pick is cleared. For example,
                // reopening the selection after choosing an offer sets selectedOfferData back to
                // null. A null or empty list leads to a new fetch.
                if (!state.availableRebates.isNullOrEmpty()) {
                    updateState { copy(claimState = ClaimState.OfferSelection, selectedOfferData = null) }
                    return
                }
                // Only rebates in the Available or Clipped state can be chosen. The fetched list
                // is cached in availableRebates so later openings skip the request.
                rebatesInteractor.getRebates(
                    states = listOf(
                        RebateState.Available,
                        RebateState.Clipped,
                    ),
                ).doOnSuccess { rebates: List<Rebate> ->
                    updateState { copy(availableRebates = rebates, claimState = ClaimState.OfferSelection) }
                }.doOnError {
                    // When fetching fails, the claim state is left unchanged, so the user stays on
                    // the form and only sees the toast.
                    showToastAlert(
                        toastAlertViewState = ToastAlertViewState.Error(
                            title = viewModelDependencies.stringProvider.string(Strings.common_error),
                            subtitle = viewModelDependencies.stringProvider.string(Strings.common_error_cta),
                        ),
                    )
                }
            }

            // The submit, success and error buttons all send this one intent, so the current state
            // decides what it does.
            FileAClaimIntent.OnCtaClicked -> {
                // After a failed load or a finished submission, the button only closes the screen.
                if (state.commonState.dataLoadState == LoadState.Failed ||
                    state.claimState == ClaimState.Error ||
                    state.claimState == ClaimState.Success
                ) {
                    handleExternalEvent(
                        CommonExternalEvent.DidPressBack(),
                    )
                } else {
                    val stringProvider: SwiftlyStringProvider =
                        viewModelDependencies.stringProvider

                    // During offer selection the button confirms the pick, which returns to the
                    // form and keeps selectedOfferData.
                    if (state.claimState == ClaimState.OfferSelection) {
                        onIntent(FileAClaimIntent.OnOfferSelectionCtaClicked)
                        return
                    }

                    // Both cancel and an outside dismissal go to OnDialogDismissed. Only the
                    // confirm button leads to a submission.
                    showDialog(
                        dialogViewState = SwiftlyDialogViewState.ModalNoIcon(
                            title = stringProvider.string(Strings.file_claim_dialog_title),
                            description = stringProvider.string(Strings.file_claim_dialog_text),
                            buttons = ModalButtonViewState.defaultButtons(
                                cancelText = stringProvider.string(Strings.file_claim_dialog_negative_cta),
                                confirmText = stringProvider.string(Strings.file_claim_dialog_positive_cta),
                                onCancel = { onIntent(FileAClaimIntent.OnDialogDismissed) },
                                onConfirm = { onIntent(FileAClaimIntent.OnDialogConfirmed) },
                            ),
                            onDismissRequest = { onIntent(FileAClaimIntent.OnDialogDismissed) },
                        ),
                    )
                }
            }

            // The dialog is closed before submitting, so it doesn't stay over the Submitting
            // state.
            FileAClaimIntent.OnDialogConfirmed -> {
                dismissDialog()
                submitClaim(state)
            }

            FileAClaimIntent.OnDialogDismissed -> dismissDialog()
            is FileAClaimIntent.OnSelectedOfferRowTapped -> {
                // The row id is looked up in the cached list. An id that isn't there yields null,
                // and so does the "Other" id, even if a rebate had that id.
                updateState {
                    copy(
                        selectedOfferData = state.availableRebates
                            ?.firstOrNull { it.id == intent.offerId }
                            .takeUnless { intent.offerId == otherRowId },
                    )
                }
            }

            FileAClaimIntent.OnOfferSelectionCtaClicked -> {
                updateState {
                    copy(
                        claimState = ClaimState.NotStarted,
                    )
                }
            }

            // Builds the support email from the app configuration and the shopper fields stored by
            // loadData.
            FileAClaimIntent.OnContactSupportCtaClicked -> {
                val stringProvider: SwiftlyStringProvider =
                    viewModelDependencies.stringProvider
                val emailAddress =
                    viewModelDependencies.appConfigurationProvider
                        .loyaltyConfiguration.rebatesConfiguration
                        .supportEmail
                val emailSubject =
                    stringProvider.string(Strings.rebates_upload_support_email_subject)
                // With no stored email, a template that takes only the loyalty id is used. A
                // missing loyalty id is inserted as an empty string in either template.
                val emailBody = if (modelState.shopperEmail.isNullOrEmpty()) {
                    stringProvider.formatted(
                        Strings.rebates_upload_support_email_body_template_no_email,
                        modelState.shopperLoyaltyId ?: "",
                    )
                } else {
                    stringProvider.formatted(
                        Strings.rebates_upload_support_email_body_template,
                        modelState.shopperEmail ?: "",
                        modelState.shopperLoyaltyId ?: "",
                    )
                }

                // Opening a mail client with these values is left to whoever handles the event.
                handleExternalEvent(
                    FileAClaimExternalEvent.DidPressContactSupportCta(
                        email = emailAddress,
                        subject = emailSubject,
                        body = emailBody,
                    ),
                )
            }
        }
    }

    /**
     * Recomputed from the current model state, so every state change above shows up through this
     * mapping.
     */
    override fun mapViewState(currentState: FileAClaimModelState): FileAClaimViewState {
        return FileAClaimViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = (
                    SwiftlyTopBarViewState.Simple(
                        title = if (currentState.claimState == ClaimState.OfferSelection) {
                            // Offer selection has its own title. Every other visible state uses
                            // the screen title.
                            viewModelDependencies.stringProvider.string(Strings.file_claim_offer_selection_title)
                        } else {
                            viewModelDependencies.stringProvider
                                .string(Strings.file_claim_screen_title)
                        },
                        onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                    ).takeUnless {
                        // On Success and Error the top bar is null, so there is no back arrow. The
                        // CTA is the way out there.
                        currentState.claimState == ClaimState.Success || currentState.claimState == ClaimState.Error
                    }
                    ),
            ),
            fileAClaimContent = currentState.mapViewState(
                stringProvider = viewModelDependencies.stringProvider,
                emailValidator = emailValidator,
                phoneValidator = phoneValidator,
                onOfferRowClicked = { id ->
                    onIntent(FileAClaimIntent.OnSelectOfferRowClicked)
                },
                onSubmitClicked = { onIntent(FileAClaimIntent.OnCtaClicked) },
                onSuccessCtaClicked = { onIntent(FileAClaimIntent.OnCtaClicked) },
                onContactSupportCtaClicked = { onIntent(FileAClaimIntent.OnContactSupportCtaClicked) },
                onErrorCtaClicked = { onIntent(FileAClaimIntent.OnCtaClicked) },
                onOfferSelectionCtaClicked = { onIntent(FileAClaimIntent.OnOfferSelectionCtaClicked) },
                onOfferSelectionRowTapped = { id -> onIntent(FileAClaimIntent.OnSelectedOfferRowTapped(id)) },
                offerSelectionRowOtherId = otherRowId,
            ),
        )
    }

    /**
     * Asynchronously submits a claim to the rebates interactor.
     */
    private suspend fun submitClaim(state: FileAClaimModelState) {
        // Set before the request, so the view can show progress while fileClaim runs.
        updateState { copy(claimState = ClaimState.Submitting) }

        // Missing email, activity type or transaction are sent as empty strings. The cash account
        // lookup data is always sent empty. The rebate is the one picked in the offer selection,
        // else the one the screen was opened for.
        rebatesInteractor
            .fileClaim(
                email = state.shopperEmail ?: "",
                cashAccountLookupData = "",
                rebateId = (state.selectedOfferData ?: state.offerData)?.id,
                offerName = (state.selectedOfferData ?: state.offerData)?.title,
                rebateActivityType = state.activityType?.name ?: "",
                productCode = state.transactionId ?: "",
            )
            .doOnSuccess {
                // Both outcomes log the attempt before moving to the terminal claim state.
                logAttempt(state = state, success = true)

                updateState {
                    copy(claimState = ClaimState.Success)
                }
            }.doOnError {
                logAttempt(state = state, success = false)

                updateState {
                    copy(
                        claimState = ClaimState.Error,
                    )
                }
            }
    }

    /**
     * Logs the activity type name, or an empty string when none was given, together with "success"
     * or "failure".
     */
    private fun logAttempt(
        state: FileAClaimModelState,
        success: Boolean,
    ) = with(viewModelDependencies) {
        val activityType = state.activityType?.name ?: ""

        logger.logEvent(
            event = ClaimSubmissionAttempt(activityType, if (success) "success" else "failure"),
        )
    }

    /**
     * super.onAttached runs first, then the arguments are written into the state that loadData and
     * submitClaim read.
     */
    override fun onAttached(args: FileAClaimArguments) {
        super.onAttached(args)

        // Without an offer id, loading finds no rebate.
        updateState {
            // Any of these may be null. A null activity type or transaction id is later sent as an
            // empty string.
            copy(
                offerId = args.offerId,
                activityType = args.activityType,
                transactionId = args.transactionId,
            )
        }
    }
}

/*
 * Runs the receipt-scan call-to-action for a coupon or rebate screen, keeping every piece of
 * screen data in BraleVoModelState and changing it only through updateState. Attaching copies the
 * arguments into state, then starts two coroutines: one tracks sign-in status and account details,
 * and the other, for the scan-only CTA style, reads whether receipt submission is locked. loadData
 * fetches rebate details into couponDetails, and mapViewState uses them to decide whether to show
 * the scan button and how it looks. handleIntent reads the same state to send a click to sign-in,
 * to a locked-submission dialog, or to a scan or support event.
 */
package com.caltano.platform.ui.loyalty.bralevo

import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.domain.loyalty.models.OfferType
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

internal class DefaultBraleVoViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val braleVoInteractor: DefaultBraleVoInteractor,
) : BaseSwiftlyMviModel<BraleVoModelState, BraleVoArguments, BraleVoIntent, BraleVoViewState, BraleVoExternalEvent>(singleThreadDispatcher, BraleVoModelStateFactory.INSTANCE, viewModelDependencies),
    BraleVoViewModel {

    /**
     * Calls super first, then copies the arguments into state before either coroutine starts, so
     * later intents and view mapping read couponId, isRebate and useGlobalCtaButton from
     * modelState instead of from args.
     */
    override fun onAttached(args: BraleVoArguments) {
        args as BraleVoArguments
        super.onAttached(args)
        updateState {
            copy(
                couponId = args.couponId,
                isRebate = args.isRebate,
                useGlobalCtaButton = args.useGlobalCtaButton
            )
        }
        launchAttached {
            // collectLatest keeps the sign-in flag and the account's email and loyalty id current
            // for as long as the model is attached, replacing them on every emission.
            shopperAccountInteractor.shopperAccountWithAuthState.collectLatest {
                updateState {
                    // Any status other than Authenticated, such as signed out, makes
                    // authenticationRequired true. An empty email is stored as null, so the
                    // support email branch treats "" and a missing email the same way.
                    copy(
                        authenticationRequired = it.authStatus !is AuthenticationStatus.Authenticated<*>,
                        shopperAccountEmail = it.shopperAccount?.attributes?.email?.takeUnless { email -> email.isEmpty() },
                        shopperAccountLoyaltyId = it.shopperAccount?.attributes?.loyaltyId,
                    )
                }
            }
        }
        // If the rebate CTA button style is scan only, we need to know if there is a lock applied
        // due to receipt submissions
        launchAttached {
            // For any other CTA style the lock is never queried, and isReceiptSubmissionLocked
            // keeps the value the state factory gave it.
            if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.rebateCtaStyle != RebateCtaConfiguration.ScanOnly) {
                return@launchAttached
            }
            // State is written only when the lock query succeeds. A failed query leaves the flag
            // unchanged and shows nothing to the user.
            braleVoInteractor.isReceiptSubmissionLocked().mapSuccess { isLocked ->
                updateState { copy(isReceiptSubmissionLocked = isLocked) }
            }
        }
    }

    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, Error> {
        val state = modelState
        // Returns success without a fetch when the screen is not a rebate or has no couponId, so
        // these screens never report a load error and couponDetails stays null.
        if (!state.isRebate || state.couponId == null) {
            return Outcome.Success(Unit)
        }
        // Fetches the rebate by id and converts it with the configured date formatter and expiry
        // format. isRebateReadyNpo is always passed as false.
        return rebatesInteractor.getRebateById(state.couponId)
            .mapSuccess { rebate ->
                rebate.toStatefulClippableOffer(
                    isRebateReadyNpo = false,
                    multiplatformDateTimeFormatter = viewModelDependencies.formatters.dateTimeFormatter,
                    expiryDateFormat = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.expiryDateFormat,
                )
            }
            .doOnSuccess {
                // couponDetails is written only on success, so a failed fetch keeps the earlier
                // details or null.
                updateState { copy(couponDetails = it) }
            }
    }

    override fun mapViewState(currentState: BraleVoModelState): BraleVoViewState {
        mapCommonState(currentState, viewModelDependencies.stringProvider).let { commonViewState ->
            val couponDetails = currentState.couponDetails
            // Hides the button only when details are loaded and either the CTA style is not
            // ClipAndScan or the coupon is neither UNCLAIMED nor CLAIMED. For example, ClipAndScan
            // with a CLAIMED coupon shows it, ScanOnly with loaded details hides it, and null
            // details always show it.
            val ctaButton = if (
                couponDetails != null && (
                    viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.rebateCtaStyle != RebateCtaConfiguration.ClipAndScan ||
                        couponDetails.state !in
                        setOf(
                            CouponState.UNCLAIMED,
                            CouponState.CLAIMED
                        )
                    )
            ) {
                null
            } else {
                (
                    if (currentState.useGlobalCtaButton) {
                        // With the global CTA button flag set, the button uses the short text and
                        // Hug width. Otherwise it uses the full text and Fill width.
                        Strings.receipt_scan_cta_button_short_text
                    } else {
                        Strings.receipt_scan_cta_button_text
                    }
                    ).let { key ->
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.IconWithText(
                            SwiftlyButtonIcon(SemanticIcon.Scan, SwiftlyIconOrientation.Leading),
                            viewModelDependencies.stringProvider.string(key)
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        width = if (currentState.useGlobalCtaButton) {
                            SwiftlyButtonWidth.Hug
                        } else {
                            SwiftlyButtonWidth.Fill
                        }
                    )
                }
            }
            // commonViewState comes from mapCommonState over the same model state, so shared
            // screen data and the button are built from one snapshot.
            return BraleVoViewState(
                commonViewState = commonViewState,
                button = ctaButton
            )
        }
    }

    override suspend fun handleIntent(
        modelState: BraleVoModelState,
        intent: BraleVoIntent
    ) {
        when (intent) {
            BraleVoIntent.OnBraleVoClicked -> {
                // The sign-in check comes first, so a shopper who is not signed in gets
                // AuthorizationRequired even when submission is locked.
                if (modelState.authenticationRequired) {
                    handleExternalEvent(BraleVoExternalEvent.AuthorizationRequired)
                } else if (modelState.isReceiptSubmissionLocked) {
                    val stringProvider = viewModelDependencies.stringProvider
                    // Each dialog button reports back through onIntent, so the choice comes back
                    // into handleIntent. The close button and an outside dismissal both send the
                    // Dismissed intent.
                    showDialog(
                        SwiftlyDialogViewState.ModalNoIcon(
                            title = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_title),
                            description = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_text),
                            buttons = listOf(
                                ModalButtonViewState(
                                    "ModalButtonViewState.cancel",
                                    text = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_close_button),
                                    onClick = {
                                        onIntent(BraleVoIntent.OnLockedReceiptSubmissionDialogDismissed)
                                    },
                                    role = ModalButtonRole.CANCEL
                                ),
                                ModalButtonViewState(
                                    "ModalButtonViewState.confirmation",
                                    text = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_primary_button),
                                    onClick = {
                                        onIntent(BraleVoIntent.OnLockedReceiptSubmissionDialogConfirmed)
                                    },
                                    role = ModalButtonRole.CONFIRMATION
                                )
                            ),
                            onDismissRequest = {
                                onIntent(BraleVoIntent.OnLockedReceiptSubmissionDialogDismissed)
                            },
                        )
                    )
                } else {
                    // The scan event carries modelState.couponId as it is, which can be null when
                    // the screen was opened without one, typed as a rebate offer.
                    handleExternalEvent(
                        BraleVoExternalEvent.DidPressScanReceipt(
                            OfferData(modelState.couponId, OfferType.Rebate)
                        )
                    )
                }
            }
            BraleVoIntent.OnLockedReceiptSubmissionDialogConfirmed -> {
                // The dialog is dismissed before either follow-up event is sent.
                dismissDialog()
                // When the file-a-claim config flag is on, the shopper goes to the claim screen.
                // Otherwise a prefilled support email is built from config and account state.
                if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.useFileAClaimScreen) {
                    handleExternalEvent(
                        BraleVoExternalEvent.DidPressBraleVoContactSupportFileClaim(
                            offerId = modelState.couponId
                        )
                    )
                } else {
                    val supportEmailAddress = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.supportEmail
                    val supportEmailSubject = viewModelDependencies.stringProvider.string(Strings.rebates_upload_support_email_subject)
                    // A null or empty account email picks the template that takes only the loyalty
                    // id. For example, email null and loyalty id "123" gives the no-email template
                    // filled with "123". A missing loyalty id becomes an empty string in either
                    // template.
                    val supportEmailBody = if (modelState.shopperAccountEmail.isNullOrEmpty()) {
                        viewModelDependencies.stringProvider.formatted(
                            Strings.rebates_upload_support_email_body_template_no_email,
                            modelState.shopperAccountLoyaltyId.orEmpty()
                        )
                    } else {
                        viewModelDependencies.stringProvider.formatted(
                            Strings.rebates_upload_support_email_body_template,
                            modelState.shopperAccountEmail.orEmpty(),
                            modelState.shopperAccountLoyaltyId.orEmpty()
                        )
                    }
                    // The address, subject and body are passed in that order for the receiver to
                    // compose the message.
                    handleExternalEvent(
                        BraleVoExternalEvent.DidPressContactSupport(
                            supportEmailAddress,
                            supportEmailSubject,
                            supportEmailBody
                        )
                    )
                }
            }
            // Dismissing only closes the dialog and emits no event, so the shopper stays on this
            // screen with the lock still set.
            BraleVoIntent.OnLockedReceiptSubmissionDialogDismissed -> {
                dismissDialog()
            }
        }
    }
}

/*
 * Drives a phone-number info tile on loyalty detail screens and the dialog for adding or editing
 * that number. Clicks on the tile and dialog dismissals become intents handled in handleIntent,
 * which either opens a text-input dialog or closes it and clears the invalid-number flag. loadData
 * fetches the profile phone number and whether the session is anonymous together, then stores both
 * in model state. mapViewState turns that state into the tile, hiding it until a load succeeds and
 * for anonymous users, while onAttached records the screen context that picks the empty-number
 * title.
 */
package com.caltano.platform.ui.loyalty.common.phone

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.common.DefaultPhoneInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.zipOutcomes
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultPhoneValroVanViewModel(
    private val phoneInteractor: DefaultPhoneInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : BaseSwiftlyMviModel<PhoneValroVanModelState, PhoneValroVanArguments, PhoneValroVanIntent, PhoneValroVanViewState, PhoneValroVanExternalEvent>(
    singleThreadDispatcher,
    PhoneValroVanModelStateFactory.INSTANCE,
    viewModelDependencies,
),
    PhoneValroVanViewModel {

    override suspend fun handleIntent(
        currentModelState: PhoneValroVanModelState,
        intent: PhoneValroVanIntent,
    ) {
        // Each intent is handled against the model state passed in, not a fresh read, so the
        // dialog reflects the state at the moment the intent is handled.
        when (intent) {
            PhoneValroVanIntent.OnRefresh -> reloadData()
            // The dialog shows currentPhoneNumber, the typed input, rather than the profile
            // number, so text entered before an invalid-number error is kept when the dialog is
            // rebuilt.
            PhoneValroVanIntent.OnUpdatePhoneNumberPressed -> {
                val onProfilePhoneNumber = currentModelState.onProfilePhoneNumber
                val currentPhoneNumber = currentModelState.currentPhoneNumber
                val invalidPhoneNumber = currentModelState.invalidPhoneNumber
                with(viewModelDependencies.stringProvider) {
                    showDialog(
                        dialogViewState = SwiftlyDialogViewState.ModalWithTextInput(
                            title = if (onProfilePhoneNumber != null) {
                                // The title reads as edit only when a profile number exists. If
                                // the edit string resolves to null, it falls back to the add
                                // title.
                                string(Strings.challenge_activation_edit_phone_dialog_title) ?: string(Strings.challenge_activation_add_phone_dialog_title)
                            } else {
                                string(Strings.challenge_activation_add_phone_dialog_title)
                            },
                            onDismissRequest = ::onDismissDialog,
                            ctaText = string(Strings.challenge_activation_phone_dialog_cta),
                            inputState = if (invalidPhoneNumber) {
                                // When invalidPhoneNumber is set, the input switches to the error
                                // variant with an error message instead of the field label. A
                                // missing typed number shows as an empty field in both variants.
                                SwiftlyTextInputViewState.PhoneError(
                                    text = currentPhoneNumber ?: "",
                                    supportingText = string(Strings.challenge_phone_invalid_number_error),
                                )
                            } else {
                                SwiftlyTextInputViewState.PhoneDefault(
                                    text = currentPhoneNumber ?: "",
                                    label = string(Strings.challenge_activation_phone_dialog_input_label),
                                )
                            },
                        ),
                    )
                }
            }

            // Resetting invalidPhoneNumber on dismiss means the next time the dialog opens, it
            // starts in the default input state rather than repeating the old error.
            PhoneValroVanIntent.OnDialogDismissed -> {
                dismissDialog()
                updateState { copy(invalidPhoneNumber = false) }
            }
        }
    }

    /**
     * The anonymous check is wrapped in Outcome.Success so it cannot fail the zip. Only a failure
     * of getPhoneNumber prevents the state update.
     */
    override suspend fun loadData(refresh: Boolean) =
        zipOutcomes(
            { phoneInteractor.getPhoneNumber() },
            { Outcome.Success(sessionInteractor.authenticationStatus is AuthenticationStatus.Anonymous<*>) },
            { phoneNumber, anonymous -> phoneNumber to anonymous },
        ).doOnSuccess { (phoneNumber, anonymous) ->
            updateState {
                // showPhoneValroVan turns true only here, so the tile stays hidden until a load has
                // succeeded.
                copy(
                    onProfilePhoneNumber = phoneNumber,
                    isAnonymousUser = anonymous,
                    showPhoneValroVan = true,
                )
            }
        }

    override fun mapViewState(currentState: PhoneValroVanModelState): PhoneValroVanViewState =
        with(currentState) {
            PhoneValroVanViewState(
                commonViewState = this@DefaultPhoneValroVanViewModel.mapCommonState(currentState, viewModelDependencies.stringProvider),
                phoneNumberInfoOnClick = ::onClickPhoneNumberInfo,
                phoneNumberInfoViewState = with(viewModelDependencies.stringProvider) {
                    // The tile stays null until a successful load sets showPhoneValroVan, and it
                    // stays null for anonymous users whatever number is stored.
                    if (showPhoneValroVan && isAnonymousUser.not()) {
                        if (onProfilePhoneNumber != null) {
                            // An existing number is shown formatted, with the existing-phone
                            // subtitle.
                            InContentAlertViewState.Neutral(
                                title = phoneNumberFormatter.formatPhoneNumber(onProfilePhoneNumber),
                                subtitle = string(Strings.challenge_details_existing_phone_subtitle),
                                icon = SemanticIcon.Check,
                            )
                        } else {
                            InContentAlertViewState.Neutral(
                                title = when (context) {
                                    PhoneValroVanContext.Challenge -> string(Strings.challenge_details_no_existing_phone_title)
                                    PhoneValroVanContext.Deals -> string(Strings.deals_details_no_existing_phone_title)
                                    PhoneValroVanContext.Coupon -> string(Strings.coupon_details_no_existing_phone_title)
                                },
                                icon = SemanticIcon.Check,
                            )
                        }
                    } else {
                        null
                    }
                },
            )
        }

    override fun onAttached(args: PhoneValroVanArguments) {
        // The base attach runs first, then the arguments' context is copied into model state for
        // mapViewState to use.
        super.onAttached(args)
        updateState { copy(context = args.context) }
    }

    /**
     * Both callbacks only post intents, so the dialog and tile logic stays in handleIntent.
     */
    private fun onDismissDialog() {
        onIntent(PhoneValroVanIntent.OnDialogDismissed)
    }

    private fun onClickPhoneNumberInfo() {
        onIntent(PhoneValroVanIntent.OnUpdatePhoneNumberPressed)
    }
}

/*
 * Runs a delete-account screen. User intents come into handleIntent, which either emits navigation
 * events, sends the delete request or finishes the session. mapViewState builds the view state
 * from the model state. deleteAccount writes the request status and mapViewState reads it, so the
 * screen's progress, success and failure content follow the request. The assistance contact comes
 * from app configuration and feeds both the contact text and the contact-press event. Once the
 * request has been sent, the go-home press resets the session to anonymous and emits SignOut.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.util.phone.DefaultPhoneValidator

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The single-thread dispatcher and the shared model state factory are passed to the base model.
 * The interactors and the phone validator are used only by the intent handling and the view-state
 * mapping below.
 */
internal class DefaultDeleteAccountViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val phoneValidator: DefaultPhoneValidator,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<DeleteAccountModelState, DeleteAccountArguments, DeleteAccountIntent, DeleteAccountViewState, DeleteAccountExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = DeleteAccountModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies
), DeleteAccountViewModel {

    override suspend fun handleIntent(state: DeleteAccountModelState, intent: DeleteAccountIntent) {
        // Cancel and the common back press both end in the same DidPressBack event, so both leave
        // the screen by the same route. Delete confirmation and go-home run the suspend steps
        // defined further down.
        when (intent) {
            is DeleteAccountIntent.OnCancel -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            is DeleteAccountIntent.OnDeleteConfirm -> deleteAccount()
            is DeleteAccountIntent.OnGoHomePressed -> completeDeleteAccount()
            is DeleteAccountIntent.OnContactInfoPressed -> {
                // The contact is read from configuration at press time, not from model state. If
                // it is null, the let block is skipped and no event is emitted, so the press does
                // nothing.
                val contact = viewModelDependencies.appConfigurationProvider.accountSettingsConfiguration.deleteAccountAssistanceContact
                contact?.let { handleExternalEvent(DeleteAccountExternalEvent.DidPressContactInfo(it)) }
            }
        }
    }

    /**
     * Only the back press is intercepted here. Every other common intent falls through to the base
     * class handling unchanged.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Request status moves to Sending first, then Sent or Failed. The view picks its progress,
     * success or failure content from this status alone.
     */
    private suspend fun deleteAccount() {
        updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.Sending) }
        shopperAccountInteractor.deleteShopperAccount()
            .doOnSuccess {
                updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.Sent) }
            }
            .doOnError {
                updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.Failed) }
            }
    }

    /**
     * Every text and all three button states are built on each call, whatever the request status.
     * The view chooses which of them to show from deleteAccountRequestStatus.
     */
    override fun mapViewState(currentState: DeleteAccountModelState): DeleteAccountViewState = with(currentState) {
        val stringProvider = viewModelDependencies.stringProvider
        val commonViewState = mapCommonState(state = currentState, stringProvider = stringProvider)
        // backButton is false, but onBackButtonClick is still wired to OnBackPressed. A call to it
        // reaches handleCommonIntent and becomes DidPressBack.
        val topBarViewState = CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = stringProvider.string(Strings.delete_account_navigation_title),
                backButton = false,
                onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
            )
        )
        val emptyStateViewState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Warning,
            iconColor = SemanticColor.AdditionalFail,
            text = stringProvider.string(Strings.delete_account_landing_text),
            title = stringProvider.string(Strings.delete_account_landing_headline)
        )
        // The alert carries only the shared common error title. Nothing from the failed request is
        // passed into it.
        val errorViewState = InContentAlertViewState.Error(
            title = stringProvider.string(Strings.common_error)
        )

        // A configured contact that passes isValidPhone goes through the phone number formatter.
        // One that fails validation is shown exactly as configured. A null setting leaves contact
        // null.
        val formattedContactNumber = viewModelDependencies.appConfigurationProvider.accountSettingsConfiguration.deleteAccountAssistanceContact?.let { contactNumber ->
            if(phoneValidator.isValidPhone(contactNumber)) {
                viewModelDependencies.formatters.phoneNumberFormatter.formatPhoneNumber(contactNumber)
            } else {
                contactNumber
            }
        }

        // Cancel and go-home use the Primary style, while the delete confirmation uses Tertiary.
        // All three buttons are always Active and Tall.
        DeleteAccountViewState(
            commonViewState = commonViewState,
            commonScreenViewState = topBarViewState,
            deleteAccountRequestStatus = deleteAccountRequestStatus,
            deletingText = stringProvider.string(Strings.delete_account_in_progress),
            deletedAccountRequestSentHeadlineText = stringProvider.string(Strings.delete_account_request_sent_headline),
            deletedAccountRequestSentText = stringProvider.string(Strings.delete_account_request_sent_text),
            deletedAccountRequestSentContactUsText = stringProvider.string(Strings.delete_account_request_sent_contact_us_text),
            emptyStateViewState = emptyStateViewState,
            alertViewState = errorViewState,
            contact = formattedContactNumber,
            contactAction = { onIntent(DeleteAccountIntent.OnContactInfoPressed) },
            cancelButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_landing_cancel_button_text)
                ),
                onClick = { onIntent(DeleteAccountIntent.OnCancel) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall
            ),
            deleteButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_landing_confirm_button_text)
                ),
                onClick = { onIntent(DeleteAccountIntent.OnDeleteConfirm) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Tertiary,
                height = SwiftlyButtonHeight.Tall
            ),
            goHomeButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_request_sent_home_button_text)
                ),
                onClick = { onIntent(DeleteAccountIntent.OnGoHomePressed) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall
            )
        )
    }

    /**
     * clearAuthentication runs first, then setAnonymous. SignOut is emitted only when setAnonymous
     * returns AuthenticationStatus.Anonymous. Any other result emits no event, and the user stays
     * on this screen.
     */
    private suspend fun completeDeleteAccount() {
        sessionInteractor.clearAuthentication()
        val result = sessionInteractor.setAnonymous()
        if(result is AuthenticationStatus.Anonymous) { // Session was cleared and reset to anonymous
            handleExternalEvent(DeleteAccountExternalEvent.SignOut)
        }
    }
}

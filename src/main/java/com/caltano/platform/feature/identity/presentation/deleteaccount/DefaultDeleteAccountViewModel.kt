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
 * Delete-account screen model. It confirms deletion, shows progress and the outcome, and signs the
 * user out to an anonymous session when they go home.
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

    /**
     * Each intent maps to one action. Cancel and system back both emit DidPressBack, so they leave
     * the screen the same way.
     */
    override suspend fun handleIntent(state: DeleteAccountModelState, intent: DeleteAccountIntent) {
        when (intent) {
            is DeleteAccountIntent.OnCancel -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            is DeleteAccountIntent.OnDeleteConfirm -> deleteAccount()
            is DeleteAccountIntent.OnGoHomePressed -> completeDeleteAccount()
            is DeleteAccountIntent.OnContactInfoPressed -> {
                // With no assistance contact configured, the press does nothing.
                val contact = viewModelDependencies.appConfig.accountSettingsConfiguration.deleteAccountAssistanceContact
                contact?.let { handleExternalEvent(DeleteAccountExternalEvent.DidPressContactInfo(it)) }
            }
        }
    }

    /**
     * Back is forwarded as an external event. State is not changed here.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
        }
    }

    /**
     * Request status moves InProgress first, then Success or Failure. The view picks its progress,
     * success or failure content from this status alone.
     */
    private suspend fun deleteAccount() {
        updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.InProgress) }
        shopperAccountInteractor.deleteShopperAccount()
            .doOnSuccess {
                updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.Success) }
            }
            .doOnError {
                updateState { copy(deleteAccountRequestStatus = DeleteAccountRequestStatus.Failure) }
            }
    }

    /**
     * The whole view state is rebuilt from the model state on every call. Button callbacks only
     * send intents back through onIntent and hold no state of their own.
     */
    override fun mapViewState(currentState: DeleteAccountModelState): DeleteAccountViewState = with(currentState) {
        val stringProvider = viewModelDependencies.stringProvider
        val commonViewState = mapCommonState(state = currentState, stringProvider = stringProvider)
        val topBarViewState = CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                stringProvider.string(Strings.delete_account_navigation_title),
                false,
                onLeadingButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                trailingButton = null
            )
        )
        val emptyStateViewState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Warning,
            iconColor = SemanticColor.AdditionalFail,
            description = stringProvider.string(Strings.delete_account_landing_text),
            headline = stringProvider.string(Strings.delete_account_landing_headline)
        )
        val errorViewState = InContentAlertViewState.Error(
            titleText = stringProvider.string(Strings.common_error)
        )

        // A number that fails validation is shown exactly as configured rather than dropped. A
        // missing contact leaves the number null.
        val formattedContactNumber = viewModelDependencies.appConfig.accountSettingsConfiguration.deleteAccountAssistanceContact?.let { contactNumber ->
            if(phoneValidator.isValidPhone(contactNumber)) {
                viewModelDependencies.formatters.phoneNumberFormatter.formatPhoneNumber(contactNumber)
            } else {
                contactNumber
            }
        }

        // All three button sets are always built, whatever the request status.
        DeleteAccountViewState(
            commonViewState = commonViewState,
            topBarViewState = topBarViewState,
            deleteAccountRequestStatus = deleteAccountRequestStatus,
            deleteAccountProgressText = stringProvider.string(Strings.delete_account_in_progress),
            deleteAccountSuccessTitleText = stringProvider.string(Strings.delete_account_request_sent_headline),
            deleteAccountSuccessParagraph1Text = stringProvider.string(Strings.delete_account_request_sent_text),
            deleteAccountSuccessParagraph2Text = stringProvider.string(Strings.delete_account_request_sent_contact_us_text),
            deleteAccountLandingEmptyStateViewState = emptyStateViewState,
            deleteAccountFailureViewState = errorViewState,
            deleteAccountCustomerServiceNumber = formattedContactNumber,
            onDeleteAccountContactInfoPressed = { onIntent(DeleteAccountIntent.OnContactInfoPressed) },
            deleteAccountCancelButtonViewState = SwiftlyButtonViewState(
                buttonContent = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_landing_cancel_button_text)
                ),
                onButtonClick = { onIntent(DeleteAccountIntent.OnCancel) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall
            ),
            deleteAccountConfirmButtonViewState = SwiftlyButtonViewState(
                buttonContent = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_landing_confirm_button_text)
                ),
                onButtonClick = { onIntent(DeleteAccountIntent.OnDeleteConfirm) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Tertiary,
                height = SwiftlyButtonHeight.Tall
            ),
            deleteAccountGoHomeButttonViewState = SwiftlyButtonViewState(
                buttonContent = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.delete_account_request_sent_home_button_text)
                ),
                onButtonClick = { onIntent(DeleteAccountIntent.OnGoHomePressed) },
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall
            )
        )
    }

    /**
     * Signing out happens here, not on a successful delete, so the session stays authenticated
     * until the user leaves the success screen.
     */
    private suspend fun completeDeleteAccount() {
        // Authentication is cleared before the anonymous session is requested. SignOut is emitted
        // only when setAnonymous reports Anonymous; any other result emits nothing and leaves the
        // user on this screen.
        sessionInteractor.clearAuthentication()
        val result = sessionInteractor.setAnonymous()
        if(result is AuthenticationStatus.Anonymous) { // Session was cleared and reset to anonymous
            handleExternalEvent(DeleteAccountExternalEvent.SignOut)
        }
    }
}

/*
 * Runs the push notification prompt screen as an MVI model: taps arrive as intents in
 * handleIntent, and mapViewState rebuilds the screen from the model state. Tapping enable asks the
 * OS for the remote notification permission. On a grant, it makes sure a session exists, then
 * reads the shopper account and writes it back with push opt-in set. Progress is held in
 * optInRequestStatus, which goes to Sending and then to Successful or Failed, and that field alone
 * picks the look of the enable button. Results leave in two ways: optInStatusInteractor is told
 * the opt-in choice, and an external event reports which choice finished.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Drives the push notification prompt. It asks for the remote notification permission and then
 * sets optInPush on the shopper account.
 */
public class DefaultPushNotificationPromptViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    viewModelDependencies: ViewModelDependencies,
    private val permissionController: MobileSwiftlyPermissionController,
    private val optInStatusInteractor: DefaultOptInStatusInteractor,
) : BaseSwiftlyMviModel<
        PushNotificationPromptModelState,
        PushNotificationPromptArguments,
        PushNotificationPromptIntent,
        PushNotificationPromptViewState,
        PushNotificationPromptExternalEvent
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = PushNotificationPromptModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
), PushNotificationPromptViewModel {
    // Only two intents exist, and both come from the lambdas built in mapViewState.
    override suspend fun handleIntent(state: PushNotificationPromptModelState, intent: PushNotificationPromptIntent) {
        when (intent) {
            is PushNotificationPromptIntent.OnNotNowClicked -> {
                // The opt-out is reported before the external event, and the shopper account is
                // not touched on this path.
                optInStatusInteractor.notifyOptInStatus(optedIn = false)
                handleExternalEvent(PushNotificationPromptExternalEvent.DidClickNotNow)
            }
            is PushNotificationPromptIntent.OnPermissionEnabled -> {
                // The enable tap does not change optInRequestStatus itself; the state moves only
                // once the permission is granted.
                requestNotificationPermission()
            }
        }
    }

    private suspend fun requestNotificationPermission() {
        val permission = SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION
        // The OS permission is asked first. Only Granted goes on to change the shopper account.
        when (permissionController.providePermission(permission)) {
            // Only a grant reaches updateNotificationSettings, which is the sole place that sets
            // Sending.
            SwiftlyPermissionController.PermissionState.Granted -> updateNotificationSettings()
            // NotDetermined is grouped with the denials, so an unanswered request ends the prompt
            // the same way. optInRequestStatus is left as it was, so an earlier Failed stays.
            SwiftlyPermissionController.PermissionState.Denied,
            SwiftlyPermissionController.PermissionState.DeniedAlways,
            SwiftlyPermissionController.PermissionState.NotDetermined,
            -> {
                // Anything but a grant is treated like "not now"
                optInStatusInteractor.notifyOptInStatus(optedIn = false)
                // This emits the same event as the Not now button, so the receiver cannot tell a
                // denial from a dismissal.
                handleExternalEvent(PushNotificationPromptExternalEvent.DidClickNotNow)
            }
        }
    }

    private suspend fun updateNotificationSettings() {
        // Sending is set before the session check, so mapViewState shows the loading button for
        // the whole network sequence.
        updateState { copy(optInRequestStatus = OptInRequestStatus.Sending) }

        // The account calls below need a session; either an authenticated or an anonymous one is
        // enough to go straight on.
        val authenticationStatus = sessionInteractor.getAuthenticationStatus()

        if (authenticationStatus is AuthenticationStatus.Authenticated ||
            authenticationStatus is AuthenticationStatus.Anonymous
        ) {
            updateNotificationsOptIn()
        } else {
            // Only an anonymous session from setAnonymous lets the opt-in go ahead. Any other
            // result makes no account update and sets optInRequestStatus to Failed.
            if (sessionInteractor.setAnonymous() is AuthenticationStatus.Anonymous) {
                // This path is reached only when setAnonymous returned an Anonymous status.
                updateNotificationsOptIn()
            } else {
                updateState { copy(optInRequestStatus = OptInRequestStatus.Failed) }
            }
        }
    }

    // The results are nested: the update runs only inside the success of the read. Each level's
    // error sets Failed, so both a failed read and a failed write end in the same retry button.
    private suspend fun updateNotificationsOptIn() {
        // The account is read first and only optInPush is changed on the copy, so the
        // other attributes are sent back as fetched.
        shopperAccountInteractor.getShopperAccount().doOnSuccess { account ->
            val attributes = account.attributes.copy(optInPush = true)
            // Only this shopper account write stores the opt-in; a failure here leaves optInPush
            // unchanged on the server as far as this code knows.
            shopperAccountInteractor.updateShopperAccount(
                shopperAttributes = attributes,
            ).doOnSuccess {
                // On success, the order is: report opted in, set Successful, then emit the event.
                // Observers therefore see the final state before the external event is handled.
                optInStatusInteractor.notifyOptInStatus(optedIn = true)

                updateState { copy(optInRequestStatus = OptInRequestStatus.Successful) }

                handleExternalEvent(PushNotificationPromptExternalEvent.DidClickEnableNotifications)
            }.doOnError {
                updateState { copy(optInRequestStatus = OptInRequestStatus.Failed) }
            }
        }.doOnError {
            updateState { copy(optInRequestStatus = OptInRequestStatus.Failed) }
        }
    }

    // This is a pure function of the model state plus localized strings. The empty-state block and
    // the Not now button are the same in every status.
    override fun mapViewState(currentState: PushNotificationPromptModelState): PushNotificationPromptViewState {
        val emptyState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Inbox,
            iconColor = SemanticColor.AccentsAccent,
            title = viewModelDependencies.stringProvider.string(Strings.push_notification_prompt_stay_in_the_know),
            text = viewModelDependencies.stringProvider.string(Strings.push_notification_prompt_be_the_first),
        )

        // Each status maps to one enable-button look. For example, Failed gives a Refresh icon
        // with the failure text and the Failed button state.
        val button = when (currentState.optInRequestStatus) {
            is OptInRequestStatus.Sending -> {
                // This button is icon only, with a Pending icon and the Loading state, while the
                // request is in flight.
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Icon(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Pending,
                            orientation = SwiftlyIconOrientation.None,
                        ),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Loading,
                    height = SwiftlyButtonHeight.Tall,
                )
            }
            // Successful looks the same as NotSent, so after a success the enable button returns
            // to its plain active form.
            OptInRequestStatus.NotSent,
            OptInRequestStatus.Successful,
            -> {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = viewModelDependencies.stringProvider.string(Strings.push_notification_prompt_enable_notifications),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                )
            }
            // Tapping this retry button sends OnPermissionEnabled again, which asks for the
            // permission again before any account update.
            OptInRequestStatus.Failed -> {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Refresh,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = viewModelDependencies.stringProvider.string(Strings.push_notification_prompt_enable_notifications_failed),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Failed,
                    height = SwiftlyButtonHeight.Tall,
                )
            }
        }

        // The Not now button ignores optInRequestStatus, so it stays active even while the request
        // is Sending.
        val notNowButton = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.push_notification_prompt_not_now)),
            style = SwiftlyButtonStyle.Tertiary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        )

        // The click lambdas send taps back through onIntent into handleIntent. permissionGranted
        // is copied from the model state, and this class never changes it.
        return PushNotificationPromptViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            emptyStateViewState = emptyState,
            enableButtonViewState = button,
            notNowButtonViewState = notNowButton,
            onEnablePushNotificationsClicked = { onIntent(PushNotificationPromptIntent.OnPermissionEnabled) },
            onNotNowClicked = { onIntent(PushNotificationPromptIntent.OnNotNowClicked) },
            permissionGranted = currentState.permissionGranted,
        )
    }
}

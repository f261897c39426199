/*
 * Keeps a push-notification toggle in step with three things: the platform's remote-notification
 * permission, the shopper account's optInPush attribute and the opt-in status held by the opt-in
 * interactor. A toggle press becomes an OnItemClicked intent, and handleIntent routes it into
 * handleItemClicked. That method branches on the current permission state and either asks for
 * permission, syncs the stored values, or sends the user to the app settings. The sync paths run
 * through syncWithSystemNotificationPermission. onActive reconciles again on each activation,
 * reading the sentToSettings flag that was set before leaving for the settings.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

import app.notifications.EnablePushNotificationReducer
import com.caltano.platform.framework.mvi.ExternalEvent
import app.notifications.NotificationSettingsBackAction
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController.PermissionState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.util.logger
import dev.icerock.moko.permissions.PermissionsControllerImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The model state carries both the rendered notificationSettings and the sentToSettings flag,
 * which lives from the jump to the app settings until the next onActive pass.
 */
internal class DefaultNotificationSettingsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val optInStatusInteractor: DefaultOptInStatusInteractor,
    private val permissionController: MobileSwiftlyPermissionController,
) : BaseSwiftlyMviModel<
    NotificationSettingsModelState,
    NotificationSettingsArguments,
    NotificationSettingsIntent.OnItemClicked,
    NotificationSettingsViewState,
    ExternalEvent,
    >(
    singleThreadDispatcher,
    NotificationSettingsModelStateFactory.INSTANCE,
    viewModelDependencies
),
    NotificationSettingsViewModel {

    /**
     * Only the "enable-push-notification" label is acted on; any other label matches no branch and
     * does nothing.
     */
    private suspend fun handleItemClicked(label: String, enabled: Boolean) {
        when (label) {
            "enable-push-notification" -> {
                // NotDetermined asks the system, Granted applies the requested value, and either
                // denied state stores false first.
                when (permissionController.getPermissionState(SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION)) {
                    PermissionState.NotDetermined -> {
                        requestNotificationPermission()
                    }
                    PermissionState.Granted -> {
                        syncWithSystemNotificationPermission(enabled)
                    }
                    PermissionState.DeniedAlways, PermissionState.Denied -> {
                        syncWithSystemNotificationPermission(false)
                        // Switching off while denied only records false; switching on also opens
                        // the settings, since the app cannot grant the permission itself.
                        if (enabled) {
                            // The flag is set before leaving so that onActive, on return, re-syncs
                            // an opt-out against a newly granted permission.
                            updateState { copy(sentToSettings = true) }
                            (permissionController.permissionsController as PermissionsControllerImpl).openAppSettings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares with the current opt-in status and notifies only on a difference, so repeated syncs
     * with the same value send nothing; the comparison and notify run inside doOnSuccess.
     */
    private suspend fun notifyOptInStatusIfChanged(enabled: Boolean) {
        optInStatusInteractor.getOptInStatus().doOnSuccess {
            if (it != enabled) {
                optInStatusInteractor.notifyOptInStatus(enabled)
            }
        }
    }

    private suspend fun requestNotificationPermission() {
        // The answer to the system prompt decides the stored value: any outcome other than Granted
        // is stored as false.
        when (permissionController.providePermission(SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION)) {
            PermissionState.Granted -> {
                syncWithSystemNotificationPermission(true)
            }
            else -> {
                syncWithSystemNotificationPermission(false)
            }
        }
    }

    /**
     * Order matters here: the account is updated only when optInPush differs, then the opt-in
     * status, then the model state. The state update runs even when the account read does not
     * reach its doOnSuccess block.
     */
    private suspend fun syncWithSystemNotificationPermission(enabled: Boolean) {
        shopperAccountInteractor.getShopperAccount().doOnSuccess { shopper ->
            if (shopper.attributes.optInPush != enabled) {
                shopperAccountInteractor.updateShopperAccount(
                    shopper.attributes.copy(optInPush = enabled)
                )
            }
        }
        notifyOptInStatusIfChanged(enabled)
        updateState { enablePushNotification(enabled) }
    }

    /**
     * Entry point for the switch; turning it on sends OnItemClicked("enable-push-notification",
     * true) through the MVI pipeline.
     */
    internal fun onToggleSwitch(enabled: Boolean) {
        onIntent(NotificationSettingsIntent.OnItemClicked("enable-push-notification", enabled))
    }

    /**
     * Applies EnablePushNotificationReducer to the receiver state and casts its result back to the
     * model state type.
     */
    private fun NotificationSettingsModelState.enablePushNotification(enabled: Boolean): NotificationSettingsModelState =
        EnablePushNotificationReducer(this@DefaultNotificationSettingsViewModel, enabled)(this) as NotificationSettingsModelState

    override suspend fun handleIntent(
        state: NotificationSettingsModelState,
        intent: NotificationSettingsIntent.OnItemClicked
    ) {
        // The intent's own label is not consulted; the fixed label is passed together with the
        // intent's enabled value.
        handleItemClicked("enable-push-notification", intent.enabled)
    }

    /**
     * Rebuilt from the model state; the back button is wired to NotificationSettingsBackAction for
     * this model.
     */
    override fun mapViewState(state: NotificationSettingsModelState): NotificationSettingsViewState {
        return NotificationSettingsViewState(
            commonViewState = mapCommonState(state, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.notification_settings_title),
                    backButton = true,
                    onBackButtonClick = NotificationSettingsBackAction(this) as () -> Unit,
                )
            ),
            notificationSettings = state.notificationSettings,
        )
    }

    override fun onActive() {
        launchActive {
            // Read fresh on each activation, since the user may have changed the permission in the
            // system settings while away.
            val permissionState = permissionController.getPermissionState(SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION)
            logger.d(tag = "PushNotification") { "Notification permission status: $permissionState" }
            when (permissionState) {
                PermissionState.NotDetermined -> {
                    updateState { enablePushNotification(false) }
                }
                PermissionState.Granted -> {
                    // With a null status nothing is stored yet, so the granted permission is
                    // written as true. Example: status false and sentToSettings true leads to a
                    // sync with true, and an account optInPush of false becomes true.
                    optInStatusInteractor.getOptInStatus().doOnSuccess { enabled ->
                        when {
                            enabled == null -> {
                                syncWithSystemNotificationPermission(true)
                            }
                            enabled -> {
                                updateState {
                                    enablePushNotification(enabled)
                                }
                            }
                            // Opted out but returning from the app settings: re-sync with the granted permission
                            modelState.sentToSettings -> {
                                syncWithSystemNotificationPermission(true)
                            }
                            else -> {
                                updateState { enablePushNotification(enabled) }
                            }
                        }
                    }
                }
                // A permission revoked outside the app turns the stored opt-in off on the next
                // activation.
                PermissionState.DeniedAlways, PermissionState.Denied -> {
                    syncWithSystemNotificationPermission(false)
                }
            }

            // Cleared after every pass, so a later activation without a settings trip keeps a
            // deliberate opt-out.
            updateState { copy(sentToSettings = false) }
        }
    }
}

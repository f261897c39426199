/*
 * Aligns the shopper account's push opt-in flag with the device's remote-notification permission.
 * sync reads the permission state, re-reading once after a short wait if it is still undetermined.
 * It acts only on a denied permission. In that case it clears optInPush on the shopper account
 * unless it is already false, then tells DefaultOptInStatusInteractor the shopper opted out. A
 * granted or undetermined permission leaves both the account and the opt-in status untouched.
 */
package com.caltano.platform.feature.inbox.interactor

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

public class DefaultPushPermissionSyncInteractor(
    dispatcher: CoroutineDispatcher,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val optInStatusInteractor: DefaultOptInStatusInteractor,
    private val permissionController: MobileSwiftlyPermissionController
) : BaseInteractor(
    dispatcher
) {
    /**
     * Returns the first reading unless it is NotDetermined. In that case it waits 200 ms and
     * returns the second reading as it is, so the result can still be NotDetermined.
     */
    private suspend fun activePollingForNotificationPermissionStatus(): SwiftlyPermissionController.PermissionState {
        val permissionState = permissionController.getPermissionState(
            permission = SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION,
        )
        if (permissionState == SwiftlyPermissionController.PermissionState.NotDetermined) {
            // The status may still be resolving, so check it once more after a short delay.
            logger.d(tag = "PushNotification") { "Status not determined yet..." }
            delay(200L)
            return permissionController.getPermissionState(
                permission = SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION,
            )
        }
        return permissionState
    }

    private suspend fun syncWithSystemNotificationPermission() {
        // The opt-out is announced after this block whether or not the account fetch succeeds,
        // since that call sits outside doOnSuccess.
        shopperAccountInteractor.getShopperAccount().doOnSuccess {
            // Both null and true trigger the update, so only an explicit false skips the write.
            if (it.attributes.optInPush != false) {
                // update it
                shopperAccountInteractor.updateShopperAccount(
                    shopperAttributes = it.attributes.copy(optInPush = false)
                )
            }
        }
        // notify
        optInStatusInteractor.notifyOptInStatus(optedIn = false)
    }

    public suspend fun sync() {
        withContext(coroutineContext) {
            when (activePollingForNotificationPermissionStatus()) {
                SwiftlyPermissionController.PermissionState.NotDetermined -> {
                    logger.d(tag = "PushNotification") { "Permission not determined. No sync." }
                }
                SwiftlyPermissionController.PermissionState.Granted -> {
                    logger.d(tag = "PushNotification") { "Permission granted. No syncing, it will only happens when the user triggers it." }
                }
                SwiftlyPermissionController.PermissionState.Denied, SwiftlyPermissionController.PermissionState.DeniedAlways -> {
                    logger.d(tag = "PushNotification") { "Permission denied. Syncing." }
                    syncWithSystemNotificationPermission()
                }
            }
        }
    }
}

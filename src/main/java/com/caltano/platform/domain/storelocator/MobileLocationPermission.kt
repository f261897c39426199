/*
 * Checks and requests the device location permission through a moko PermissionsController, logging
 * popup view and tap events for each outcome. request returns true when the permission is already
 * granted or newly granted, and false when it is denied or dismissed, choosing the outcome by the
 * exception providePermission throws.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.LocationPermissionsPopupTap
import com.caltano.platform.framework.log.LocationPermissionsPopupView

import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.PermissionsControllerImpl
import dev.icerock.moko.permissions.RequestCanceledException
import dev.icerock.moko.permissions.location.LOCATION

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public data class MobileLocationPermission(
    val permissionsController: PermissionsController,
    private val logger: DefaultSwiftlyLogger,
    private val appConfigurationProvider: AppConfigurationProvider
) : LocationPermission {

    val permission = Permission.LOCATION

    /**
     * Makes request calls run one at a time, so an overlapping call waits and then sees the result
     * of the first prompt.
     */
    private val mutex = Mutex()

    override suspend fun isGranted(): Boolean = permissionsController.isPermissionGranted(permission)

    override suspend fun request(): Boolean {
        mutex.withLock {
            return try {
                // Requires the injected controller to be a PermissionsControllerImpl; any other
                // type throws ClassCastException here, which none of the catch clauses handle.
                val controller = permissionsController as PermissionsControllerImpl

                // Events are logged only when a prompt is requested; an already granted permission
                // returns true without logging.
                if (!controller.isPermissionGranted(permission)) {
                    controller.providePermission(permission)

                    logger.logEvent(LocationPermissionsPopupView.instance)
                    logger.logEvent(LocationPermissionsPopupTap("Grant"))
                }
                true
            } catch (e: DeniedAlwaysException) {
                // Only logged on iOS
                if ((appConfigurationProvider as AppConfigurationProviderImpl).platformConfiguration.platform == Platform.IOS) {
                    logger.logEvent(LocationPermissionsPopupView.instance)
                    logger.logEvent(LocationPermissionsPopupTap("Deny"))
                }
                false
            } catch (e: DeniedException) {
                logger.logEvent(LocationPermissionsPopupView.instance)
                logger.logEvent(LocationPermissionsPopupTap("Deny"))
                false
            } catch (e: RequestCanceledException) {
                logger.logEvent(LocationPermissionsPopupView.instance)
                logger.logEvent(LocationPermissionsPopupTap("Dismiss"))
                false
            }
        }
    }
}

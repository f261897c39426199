/*
 * Adapts a shared permission interface onto the moko-permissions controller, so callers never
 * touch moko types directly. Each public method first converts the interface's Permission enum to
 * the moko Permission through toMokoPermission and then calls the wrapped controller. Results come
 * back through the interface's PermissionState: state queries come from getPermissionState,
 * prompts come from providePermission, and isPermissionGranted returns moko's Boolean. No state is
 * held beyond the injected controller.
 */
package com.caltano.platform.permissions

import co.touchlab.kermit.Severity
import com.caltano.platform.util.slog
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.location.COARSE_LOCATION
import dev.icerock.moko.permissions.location.LOCATION
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION
import kotlin.coroutines.cancellation.CancellationException

/**
 * The controller is public, so callers can reach moko directly and bypass the mapping below.
 */
class MobileSwiftlyPermissionController(
    val permissionsController: PermissionsController
) : SwiftlyPermissionController {

    /**
     * The when is exhaustive without an else, so adding an enum value to the interface breaks
     * compilation here until it is mapped.
     */
    private fun SwiftlyPermissionController.Permission.toMokoPermission() = when (this) {
        SwiftlyPermissionController.Permission.CAMERA -> Permission.CAMERA
        SwiftlyPermissionController.Permission.LOCATION -> Permission.LOCATION
        SwiftlyPermissionController.Permission.COARSE_LOCATION -> Permission.COARSE_LOCATION
        SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION -> Permission.REMOTE_NOTIFICATION
    }

    suspend fun getPermissionState(permission: SwiftlyPermissionController.Permission): SwiftlyPermissionController.PermissionState {
        try {
            return when (permissionsController.getPermissionState(permission.toMokoPermission())) {
                // Moko's NotGranted collapses into NotDetermined, so callers cannot tell the two
                // apart.
                dev.icerock.moko.permissions.PermissionState.NotDetermined,
                dev.icerock.moko.permissions.PermissionState.NotGranted -> SwiftlyPermissionController.PermissionState.NotDetermined
                dev.icerock.moko.permissions.PermissionState.Granted -> SwiftlyPermissionController.PermissionState.Granted
                dev.icerock.moko.permissions.PermissionState.Denied -> SwiftlyPermissionController.PermissionState.Denied
                dev.icerock.moko.permissions.PermissionState.DeniedAlways -> SwiftlyPermissionController.PermissionState.DeniedAlways
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being logged and
            // turned into a state by the generic catch below.
            throw e
        } catch (e: Exception) {
            slog.log(
                severity = Severity.Debug,
                tag = "PushNotification",
                throwable = null,
                message = "getPermissionState error: $e",
            )
        }
        // Reached only after a logged, non-cancellation failure; callers then see NotDetermined,
        // as if the user had never been asked.
        return SwiftlyPermissionController.PermissionState.NotDetermined
    }

    /**
     * Overload with no argument that checks REMOTE_NOTIFICATION only.
     */
    suspend fun isPermissionGranted(): Boolean =
        permissionsController.isPermissionGranted(SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION.toMokoPermission())

    suspend fun isPermissionGranted(permission: SwiftlyPermissionController.Permission): Boolean =
        permissionsController.isPermissionGranted(permission.toMokoPermission())

    /**
     * Suspends while the request runs; returning normally is read as Granted, and each caught
     * exception type picks the state returned.
     */
    suspend fun providePermission(permission: SwiftlyPermissionController.Permission): SwiftlyPermissionController.PermissionState {
        return try {
            permissionsController.providePermission(permission.toMokoPermission())
            SwiftlyPermissionController.PermissionState.Granted
        } catch (e: DeniedAlwaysException) {
            SwiftlyPermissionController.PermissionState.DeniedAlways
        } catch (e: DeniedException) {
            SwiftlyPermissionController.PermissionState.Denied
        } catch (e: IllegalStateException) {
            // An IllegalStateException gives the same DeniedAlways result as a permanent denial.
            SwiftlyPermissionController.PermissionState.DeniedAlways
        }
    }
}

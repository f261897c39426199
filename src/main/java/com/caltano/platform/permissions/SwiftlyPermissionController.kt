package com.caltano.platform.permissions

/**
 * The app's own permissions and permission states, free of any platform library's types.
 */
interface SwiftlyPermissionController {
    enum class Permission {
        CAMERA,
        LOCATION,
        COARSE_LOCATION,
        REMOTE_NOTIFICATION,
    }

    enum class PermissionState {
        NotDetermined,
        Granted,
        Denied,
        DeniedAlways,
    }
}

/*
 * Intents of the camera permission flow: dismissing its dialog, requesting the permission, or
 * opening the system preferences.
 */
package com.caltano.platform.feature.scan.presentation.permission

import com.caltano.platform.framework.mvi.Intent

public sealed class CameraPermissionIntent : Intent {
    public data object OnDismissDialog : CameraPermissionIntent()

    public data object OnPermissionRequest : CameraPermissionIntent()

    public data object OnSystemPreferenceRequest : CameraPermissionIntent()
}

/*
 * Common base for the camera permission screen's intents; it adds nothing to Intent.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import com.caltano.platform.framework.mvi.Intent;

public abstract class CameraPermissionIntent implements Intent {
}

/*
 * Argument type for the camera permission screen; it carries no values.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import com.caltano.platform.framework.mvi.Arguments;

public final class CameraPermissionArguments implements Arguments {
}

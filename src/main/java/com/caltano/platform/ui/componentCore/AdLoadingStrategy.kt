package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Defines when the ad should be loaded based on view visibility.
 *
 * @property Immediate Load the ad immediately.
 * @property Visibility Load the ad only when it becomes visible.
 */
@Serializable
public enum class AdLoadingStrategy {
    /**
     * Encoded by constant name, so renaming breaks decoding of earlier payloads.
     */
    Immediate,
    Visibility
}

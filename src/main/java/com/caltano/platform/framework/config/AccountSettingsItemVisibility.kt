/*
 * Two explicit overrides of whether an account settings item is shown.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountSettingsItemVisibility {
    ForceHidden,
    ForceVisible
}

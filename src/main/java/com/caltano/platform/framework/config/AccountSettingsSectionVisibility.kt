package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The visibility of AccountSettings sections
 */
@Serializable
public enum class AccountSettingsSectionVisibility {
    /**
     * Serialized by entry name, so renaming an entry breaks existing config payloads.
     */
    ForceHidden,
    ForceVisible,
}

package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The type of action to perform when an ad is clicked.
 */
@Serializable
public enum class AdActionType {
    /**
     * Serialized by name, so renaming a constant breaks previously encoded values.
     */
    NavigateDeep,
    NavigateUrl,
    None
}

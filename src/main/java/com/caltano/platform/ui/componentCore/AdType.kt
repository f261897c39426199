/*
 * Lists ad formats as a serializable enum, encoded by each constant's name.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
enum class AdType {
    Banner,
    Native,
    Video,
    Interstitial,
    Unknown
}

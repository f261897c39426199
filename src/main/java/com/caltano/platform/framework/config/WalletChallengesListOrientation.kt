/*
 * Serializable enum listing each orientation twice, in mixed case and upper case.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
enum class WalletChallengesListOrientation {
    Vertical,

    Horizontal,

    /**
     * Constants serialize by their own names, so these match only upper-case input.
     */
    VERTICAL,

    HORIZONTAL,
}

/*
 * Token override screen intents; the only one carries the current input text.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.framework.mvi.Intent

sealed interface TokenOverrideIntent : Intent {
    data class OnTokenInputChange(
        val token: String,
    ) : TokenOverrideIntent
}

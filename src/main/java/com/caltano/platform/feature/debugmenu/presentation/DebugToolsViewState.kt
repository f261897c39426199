/*
 * Holds everything the debug tools tab renders: optional button and text states, raw strings such
 * as the access token, airship id and configuration JSON, and an environment tab switcher,
 * alongside the shared CommonViewState.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * The constructor is internal, so code outside this module cannot build a new instance directly.
 * Every UI element except the copy label is nullable, so a producer can leave any of them unset.
 */
public data class DebugToolsViewState internal constructor(
    override val commonViewState: CommonViewState,
    val crashAppButtonViewState: SwiftlyButtonViewState?,
    val tordaTecToolButtonViewState: SwiftlyButtonViewState?,
    val tokenOverrideButtonViewState: SwiftlyButtonViewState?,
    val accessToken: String?,
    val copyAccessTokenLabel: String,
    val airshipId: String?,
    val copyAirshipIdTextViewState: SwiftlyTextViewState?,
    val copyAppConfigurationTextViewState: SwiftlyTextViewState?,
    val appConfigurationJson: String?,
    val environmentSwitcher: SwiftlyTabsViewState?,
    val lanraRelSamplesButtonViewState: SwiftlyButtonViewState?,
    val clearKeyChainTextViewState: SwiftlyTextViewState?,
) : ViewStateCommon<DebugToolsViewState> {

    internal companion object {
        /**
         * Initial state, before any tools data is known: every nullable field is null and
         * CommonViewState takes its defaults. The copy label is non-nullable, so it gets an empty
         * string instead of null.
         */
        val EMPTY = DebugToolsViewState(
            commonViewState = CommonViewState(),
            crashAppButtonViewState = null,
            tordaTecToolButtonViewState = null,
            tokenOverrideButtonViewState = null,
            accessToken = null,
            copyAccessTokenLabel = "",
            airshipId = null,
            copyAirshipIdTextViewState = null,
            copyAppConfigurationTextViewState = null,
            appConfigurationJson = null,
            environmentSwitcher = null,
            lanraRelSamplesButtonViewState = null,
            clearKeyChainTextViewState = null,
        )
    }
}

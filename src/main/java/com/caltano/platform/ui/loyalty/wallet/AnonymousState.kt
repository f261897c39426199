/*
 * Models the wallet's anonymous section as either hidden or shown with a banner, a narrative list
 * and two optional buttons.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState

public sealed class AnonymousState {
    public data object Hidden : AnonymousState()

    /**
     * Either button may be null, so a showing state can omit sign-up, sign-in or both.
     */
    public data class Showing(
        val bannerViewState: SwiftlyFullWidthImageViewState,
        val narrativeListViewState: SwiftlyNarrativeListViewState,
        val signUpButton: SwiftlyButtonViewState?,
        val signInButton: SwiftlyButtonViewState?
    ) : AnonymousState()
}

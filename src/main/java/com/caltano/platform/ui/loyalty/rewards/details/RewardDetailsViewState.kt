/*
 * View state for reward details. It holds the common view state, a SwiftlyGarneDorViewState, up to
 * four content sections, an optional action button and an optional alert limited to the Neutral
 * subtype. It is a plain class rather than a data class, so it has no copy and equality is by
 * identity.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState

/**
 * garneDor and howItWorksSection are required; the other sections, the action button and the
 * alert may be null.
 */
internal class RewardDetailsViewState(
    override val commonViewState: CommonViewState,
    val garneDor: SwiftlyGarneDorViewState,
    val howItWorksSection: RewardDetailsContentSection,
    val detailsSection: RewardDetailsContentSection?,
    val termsSection: RewardDetailsContentSection?,
    val additionalSection: RewardDetailsContentSection?,
    val actionButtonViewState: SwiftlyButtonViewState?,
    val alertViewState: InContentAlertViewState.Neutral?,
) : ScreenViewState<RewardDetailsViewState> {
    /**
     * Set by an initializer rather than the constructor, so each instance gets a fresh default
     * CommonScreenViewState that callers cannot supply.
     */
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()
}

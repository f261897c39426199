/*
 * Builds the first model state for the challenge list screen. The only input is an optional
 * shopper account, and the state starts with no list loaded, no display limit, nothing activating
 * and the unfiltered All fetch strategy.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

internal data class ChallengeListModelStateFactory(
	private val shopperAccount: ShopperAccount?,
): ModelStateFactory<ChallengeListModelState> {
	/**
	 * Each call builds new CommonState and CommonViewState instances. Only shopperAccount is
	 * passed through unchanged from the factory, and it may be null.
	 */
	override fun initialModelState(): ChallengeListModelState = ChallengeListModelState(
		commonState = CommonState(),
		childrenViewState = CommonViewState(),
		fetchStrategy = ChallengeListModelState.FetchStrategy.All,
		challengeList = null,
		maxChallengesToShow = null,
		currentlyActivatingChallengeId = null,
		shopperAccount = shopperAccount,
	)
}

/*
 * Holds the challenge list screen's model state. It carries the shared common and child view state
 * required by CompositeStateCommon, plus list-specific fields. Null in the list, limit, activating
 * id or account means no value is set yet, and the factory starts the first three at null.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge

data class ChallengeListModelState(
	override val commonState: CommonState,
	override val childrenViewState: CommonViewState,

	val fetchStrategy: FetchStrategy,
	val challengeList: List<StatefulChallenge>?,
	val maxChallengesToShow: Int?,
	val currentlyActivatingChallengeId: String?,
	val shopperAccount: ShopperAccount?,
): CompositeStateCommon {
	/**
	 * Shared MVI code calls this to swap only the common parts, and the data class copy keeps
	 * every list-specific field as it was.
	 */
	override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ChallengeListModelState =
		copy(commonState = common, childrenViewState = childrenViewState)

	/**
	 * Chooses how challenges are fetched: near a location, for one store, or unfiltered.
	 * Coordinates and StoreId are plain classes, so two instances compare by identity, while All
	 * is a single object.
	 */
	sealed class FetchStrategy {
		class Coordinates(val latitude: Double, val longitude: Double): FetchStrategy()
		class StoreId(val storeId: String): FetchStrategy()
		data object All : FetchStrategy()
	}

}

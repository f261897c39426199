/*
 * Holds a total challenge count and four list states in a bundle that is not serializable, unlike
 * ChallengeListViewState.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Only the horizontal list is narrowed to the Challenges subtype.
 */
data class ChallengesListsViewStates(
    val allChallengesCount: Int,
    val availableChallengesVerticalList: SwiftlyVerticalListViewState,
    val activatedChallengesVerticalList: SwiftlyVerticalListViewState,
    val availableChallengesHorizontalList: SwiftlyHorizontalListViewState.Challenges,
    val allChallengesViewState: SwiftlyVerticalListViewState,
)

/*
 * Holds the reward id passed to the reward details child view model.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.Arguments

class RewardDetailsArguments(
    val rewardId: String,
) : Arguments

/*
 * Serializable arguments that pass a launch source into the V2 cashback balance screen.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class CashbackBalanceV2Arguments(
    val launchSource: LaunchSource,
) : Arguments

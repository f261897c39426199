/*
 * Declares a serializable argument object for the cashback balance screen, carrying no data.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data object CashbackBalanceArguments : Arguments

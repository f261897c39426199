/*
 * Serializable arguments whose defaults hide the divider and show the cashback balance, so decoded
 * input may omit either field.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.framework.mvi.Arguments

import kotlinx.serialization.Serializable

@Serializable
public class CashbackBalanceStatusArguments(
    public val showDivider: Boolean = false,
    public val shouldShowCashbackBalance: Boolean = true,
) : Arguments

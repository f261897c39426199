/*
 * Holds the cash-out flow type as serializable screen arguments, letting kotlinx.serialization
 * encode and restore them.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class CashOutMethodsArguments(
    val flowType: CashOutMethodsFlowType
) : Arguments

/*
 * Serializable view state for the cashback balance screen, pairing its content state with common
 * view and screen state that default to fresh instances.
 */
package com.caltano.platform.ui.cashback.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CashbackBalanceViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val contentState: ContentState
) : ScreenViewState<CashbackBalanceViewState>
{
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}

/*
 * Describes what the cashback balance status view shows. The whole class is serializable, and the
 * common view state needs a contextual serializer registered in the serializers module at runtime.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * `shouldShowCashbackBalance` is the only property without a default, so every construction must
 * supply it.
 */
@Serializable
public data class CashbackBalanceStatusViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),

    // 👁️‍🗨️ View State
    val balanceStatus: SwiftlyRowViewState? = null,
    val shouldShowCashbackBalance: Boolean
) : ViewStateCommon<CashbackBalanceStatusViewState>

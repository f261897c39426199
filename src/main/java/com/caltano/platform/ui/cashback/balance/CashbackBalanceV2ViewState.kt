/*
 * Holds one immutable, serializable snapshot of the cashback balance screen, joining the shared
 * common and screen states with this screen's component states. Only the balance core is required.
 * The other components are nullable without defaults, so every caller must pass each one, even as
 * null. Being a data class, an update is made by copying with changed fields.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Because commonViewState is marked Contextual, the Json or other format must have a serializer
 * for CommonViewState registered in its SerializersModule. Otherwise encoding or decoding this
 * state fails at runtime.
 */
@Serializable
public data class CashbackBalanceV2ViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    public val balanceCoreViewState: SwiftlyBalanceCoreViewState,
    public val cashbackActivityEmptyViewState: SwiftlyTextViewState?,
    public val recentActivitySectionViewState: SwiftlySectionViewState?,
    public val horizontalListViewState: SwiftlyHorizontalListViewState?,
    public val cashOutButtonViewState: SwiftlyButtonViewState?,
    public val bottomSheetViewState: SwiftlyBottomSheetViewState?,
    public val bottomSheetContentViewState: BottomSheetContentWrapper?,
) : ScreenViewState<CashbackBalanceV2ViewState>

/*
 * Screen view state for the wallet composite: the framework's common state plus one nullable
 * showV2 flag.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class WalletCompositeViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,

    val showV2: Boolean?
) : ScreenViewState<WalletCompositeViewState>

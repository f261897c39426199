/*
 * Describes what the account settings screen renders: shared common and screen view state, a
 * divider style and a list of sections. Every field has a default, so AccountSettingsViewState()
 * yields empty sections.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState

/**
 * sections accepts any element type, so section kinds are checked only at runtime.
 */
data class AccountSettingsViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val dividerViewState: SwiftlyDividerViewState = SwiftlyDividerViewState(),
    val sections: List<Any> = listOf()
) : ScreenViewState<AccountSettingsViewState>

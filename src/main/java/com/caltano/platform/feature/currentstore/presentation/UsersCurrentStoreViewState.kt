/*
 * Current-store view state: the shared CommonViewState that ViewStateCommon requires, plus the
 * SwiftlyPrireTixViewState for its component.
 */
package com.caltano.platform.feature.currentstore.presentation

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState

data class UsersCurrentStoreViewState(
  override val commonViewState: CommonViewState,
  val prireTixViewState: SwiftlyPrireTixViewState,
) : ViewStateCommon<UsersCurrentStoreViewState>

/*
 * Screen state for an address form: shared common and child view state plus address id, field
 * inputs, edit mode, suggestion flag and a save counter.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class UserAddressModelState @JvmOverloads constructor(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,
  val editModeEnabled: Boolean,
  val deliveryAddressId: String,
  val inputs: List<UserAddressTextInput>,
  val showSuggestedAddress: Boolean,
  val addressSavedCount: Int = 0,
) : CompositeStateCommon {

  /**
   * Replaces only the two shared parts, so `copy` keeps every address field unchanged.
   */
  override fun copyCommon(commonState: CommonState, childrenViewState: CommonViewState): UserAddressModelState {
    return copy(commonState = commonState, childrenViewState = childrenViewState)
  }
}

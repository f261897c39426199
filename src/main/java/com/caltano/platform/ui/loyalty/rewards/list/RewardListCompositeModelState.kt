/*
 * Holds the composite's model state: the shared common state, the children's combined view state,
 * the screen chrome, and the list type that selects the top bar title.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class RewardListCompositeModelState(
  override val commonState: CommonState,
  override val childrenViewState: CommonViewState,
  val commonScreenViewState: CommonScreenViewState,
  val listType: RewardListArguments.ListType,
) : CompositeStateCommon {

  /**
   * Replaces only the common and children parts, keeping commonScreenViewState and listType as
   * they were.
   */
  override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): RewardListCompositeModelState =
    copy(commonState = common, childrenViewState = childrenViewState)
}

/*
 * Immutable view-model state for the banner list: shared common state plus ids, title, banners,
 * optional featured cards and an isFirst flag.
 */
package com.caltano.platform.feature.bannerlist.presentation

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * The state we hold in a View model
 */
public data class BannerListModelState(
  public override val commonState: CommonState,
  public val featureId: String,
  public val screenId: String,
  public val title: String,
  public val banners: List<Any>,
  public val featuredCardList: SwiftlyFeaturedCardList?,
  public val isFirst: Boolean,
) : StateCommon {

  /**
   * Replaces only commonState via the data-class copy and keeps every other field, so code typed
   * against StateCommon can update it.
   */
  public override fun copyCommon(commonState: CommonState): BannerListModelState =
      copy(commonState = commonState)

}

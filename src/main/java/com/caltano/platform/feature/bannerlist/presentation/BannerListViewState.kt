/*
 * Immutable state the banner list screen renders: common view and screen state plus an optional
 * featured vertical list. Equality, hashing and toString cover all four fields, so two states
 * built from equal inputs compare equal.
 */
package com.caltano.platform.feature.bannerlist.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * The state we want to present from our view model to the view
 */
public class BannerListViewState : ScreenViewState<BannerListViewState> {

  public override val commonViewState: CommonViewState
  public override val commonScreenViewState: CommonScreenViewState
  public val banners: List<Any>
  /**
   * Nullable; when null, hashCode adds 0 for it through Kotlin's nullable hashCode().
   */
  public val verticalListViewState: SwiftlyVerticalListViewState.Featured?
  public constructor(
    commonViewState: CommonViewState,
    commonScreenViewState: CommonScreenViewState,
    verticalListViewState: SwiftlyVerticalListViewState.Featured?,
  ) {
    this.commonViewState = commonViewState
    this.commonScreenViewState = commonScreenViewState
    this.banners = emptyList<Any>()
    this.verticalListViewState = verticalListViewState
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BannerListViewState) return false
    // Compares fields in declaration order and stops at the first mismatch; reference identity
    // returns true before any field check.
    if (commonViewState != other.commonViewState) return false
    if (commonScreenViewState != other.commonScreenViewState) return false
    if (banners != other.banners) return false
    if (verticalListViewState != other.verticalListViewState) return false
    return true
  }

  override fun hashCode(): Int {
    var result = commonViewState.hashCode()
    result = result * 31 + commonScreenViewState.hashCode()
    result = result * 31 + banners.hashCode()
    result = result * 31 + verticalListViewState.hashCode()
    // Each step multiplies the running value by 31 before adding the next field's hash, so field
    // order affects the result.
    return result
  }

  override fun toString(): String =
      "BannerListViewState(commonViewState=$commonViewState, commonScreenViewState=$commonScreenViewState, banners=$banners, verticalListViewState=$verticalListViewState)"
}

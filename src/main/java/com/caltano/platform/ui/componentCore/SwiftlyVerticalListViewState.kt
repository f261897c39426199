package com.caltano.platform.ui.componentCore

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyVerticalListViewState {
  abstract val id: String
  abstract val headlineViewState: SwiftlyHeadlineViewState?
  abstract val layoutStyle: SwiftlyVerticalListLayoutStyle
  abstract val isSkeleton: Boolean

  /**
   * Poko builds equals, hashCode and toString from constructor properties only.
   */
  @Poko
  class Challenges(
    public override val id: String = "",
    public override val headlineViewState: SwiftlyHeadlineViewState?,
    public val challengeCardViewStates: List<SwiftlyChallengeCardViewState>,
    public override val isSkeleton: Boolean = false
  ) : SwiftlyVerticalListViewState() {
    // Declared in the body so it stays out of equals, hashCode and toString.
    public override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
  }

  /**
   * Here layoutStyle is a constructor property, so it can be overridden, is serialized and takes
   * part in equality.
   */
  @Serializable
  @Poko
  class Coupons(
    public override val id: String = "",
    public override val headlineViewState: SwiftlyHeadlineViewState? = null,
    public val couponsViewState: List<SwiftlyCouponCardViewState>,
    public val couponStyle: SwiftlyVCouponCardStyle,
    public override val isSkeleton: Boolean = false,
    public override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List,
  ) : SwiftlyVerticalListViewState()

  @Serializable
  @Poko
  class Empty(
    public override val id: String = "",
    public override val headlineViewState: SwiftlyHeadlineViewState? = null,
    public val emptyViewState: SwiftlyEmptyStateViewState,
    public override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List,
    public override val isSkeleton: Boolean = false
  ) : SwiftlyVerticalListViewState()

  @Serializable
  @Poko
  class Featured(
    public override val id: String = "",
    public override val headlineViewState: SwiftlyHeadlineViewState? = null,
    public val featuredViewStates: List<SwiftlyFeaturedViewState>,
    public override val isSkeleton: Boolean = false,
    public override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List,
  ) : SwiftlyVerticalListViewState()
}

/*
 * Models a horizontal card list as a closed set of variants that share an id, a skeleton flag, a
 * headline and an optional ad placement, and differ in the payload they carry. Because the
 * hierarchy is sealed and @Serializable, kotlinx.serialization can encode it polymorphically over
 * the known subclasses, and callers can branch on the variant with an exhaustive `when`. Empty
 * carries a button state rather than a card list. Challenges writes its own equals, hashCode and
 * toString over the same five properties that the data-class variants compare.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyHorizontalListViewState : ViewState {

  public abstract override val id: String

  /**
   * Every variant defaults this to false, so it is set only when a caller passes it.
   */
  public abstract val isSkeleton: Boolean

  public abstract val headlineViewState: SwiftlyHeadlineViewState

  /**
   * Nullable in every variant; Challenges.hashCode counts a null value as 0.
   */
  public abstract val adPlacementViewState: SwiftlyAdPlacementViewState?

  @Serializable
  public class Challenges(
    override val id: String = "",
    override val isSkeleton: Boolean = false,
    override val headlineViewState: SwiftlyHeadlineViewState,
    override val adPlacementViewState: SwiftlyAdPlacementViewState?,
    public val challengeCardViewStates: List<SwiftlyChallengeCardViewState>,
  ) : SwiftlyHorizontalListViewState() {

    // Instances of another variant are never equal to a Challenges, even when every shared
    // property matches.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Challenges) return false
      return id == other.id &&
          isSkeleton == other.isSkeleton &&
          headlineViewState == other.headlineViewState &&
          adPlacementViewState == other.adPlacementViewState &&
          challengeCardViewStates == other.challengeCardViewStates
    }

    // Folds the five properties in declaration order with multiplier 31, so it agrees with equals.
    // For example, with a null ad placement the middle term becomes 31 * (previous) + 0.
    override fun hashCode(): Int = 31 * (31 * (31 * (31 * id.hashCode() + isSkeleton.hashCode()) + headlineViewState.hashCode()) + (adPlacementViewState?.hashCode() ?: 0)) + challengeCardViewStates.hashCode()

    // Produces text such as "Challenges(id=a, isSkeleton=false, headlineViewState=...,
    // adPlacementViewState=null, challengeCardViewStates=[...])", listing fields in constructor
    // order.
    override fun toString(): String = buildString {
      append("Challenges(")
      append("id=")
      append(id)
      append(", ")
      append("isSkeleton=")
      append(isSkeleton)
      append(", ")
      append("headlineViewState=")
      append(headlineViewState)
      append(", ")
      append("adPlacementViewState=")
      append(adPlacementViewState)
      append(", ")
      append("challengeCardViewStates=")
      append(challengeCardViewStates)
      append(")")
    }
  }

  @Serializable
  public data class Coupons(
    override val id: String = "",
    override val isSkeleton: Boolean = false,
    override val headlineViewState: SwiftlyHeadlineViewState,
    override val adPlacementViewState: SwiftlyAdPlacementViewState?,
    public val couponViewStates: List<SwiftlyVCouponCardViewState>,
  ) : SwiftlyHorizontalListViewState()

  /**
   * isSkeleton comes last here and not second as in the other variants, so positional arguments do
   * not line up across variants.
   */
  @Serializable
  public data class Empty(
    override val id: String = "",
    override val headlineViewState: SwiftlyHeadlineViewState,
    override val adPlacementViewState: SwiftlyAdPlacementViewState?,
    public val swiftlyButtonViewState: SwiftlyButtonViewState,
    override val isSkeleton: Boolean = false,
  ) : SwiftlyHorizontalListViewState()

  @Serializable
  public data class Featured(
    override val id: String = "",
    override val isSkeleton: Boolean = false,
    override val headlineViewState: SwiftlyHeadlineViewState,
    override val adPlacementViewState: SwiftlyAdPlacementViewState?,
    public val featuredViewStates: List<SwiftlyFeaturedCardViewState>,
  ) : SwiftlyHorizontalListViewState()

  @Serializable
  data class Products(
      override val id: String = "",
      override val isSkeleton: Boolean = false,
      override val headlineViewState: SwiftlyHeadlineViewState,
      override val adPlacementViewState: SwiftlyAdPlacementViewState?,
      val productViewStates: List<SwiftlyVProductCardViewState>,
  ): SwiftlyHorizontalListViewState()

  @Serializable
  data class Tiles(
      override val id: String = "",
      override val isSkeleton: Boolean = false,
      override val headlineViewState: SwiftlyHeadlineViewState,
      override val adPlacementViewState: SwiftlyAdPlacementViewState?,
      val tileViewStates: List<SwiftlyTileViewState>,
  ): SwiftlyHorizontalListViewState()
  {
      // Returns the serializers for the ad placement, the tile list and the headline, in that
      // order.
      public companion object {
          @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyAdPlacementViewState.serializer()
          @JvmStatic public fun secondChildSerializer(): KSerializer<*> = ListSerializer(SwiftlyTileViewState.serializer())
          @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
      }
  }

  @Serializable
  data class Rewards(
      override val id: String = "",
      override val isSkeleton: Boolean = false,
      override val headlineViewState: SwiftlyHeadlineViewState,
      override val adPlacementViewState: SwiftlyAdPlacementViewState?,
      val rewardViewStates: List<SwiftlyRewardCardViewState>,
  ): SwiftlyHorizontalListViewState()

  /**
   * The serialization plugin exposes the sealed class's serializer() through this companion.
   */
  public companion object
}

/*
 * Models the content blocks a brand landing page can show: grids and lists that hold only coupon,
 * product or rebate ids, plus recipe, video and ad placement blocks. The sealed interface lets
 * callers handle every block kind in an exhaustive when. AdPlacement replaces identity equality
 * with a comparison that ignores ad instance ids. Its hashCode uses only fields that equality also
 * compares, so equal placements hash alike.
 */
package com.caltano.platform.feature.core.brandlandingpage.model

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.objects.ListOfPairs

sealed interface BriveTecPageContent {

  data class CouponGrid(
    val couponIds: List<String>
  ) : BriveTecPageContent

  data class CouponList(
    val couponIds: List<String>,
    val title: String
  ) : BriveTecPageContent {
    override fun toString(): String = "CouponList(ad=null, couponIds=$couponIds, title=$title)"
  }

  data class ProductGrid(
    val productIds: List<String>
  ) : BriveTecPageContent

  data class ProductList(
    val productIds: List<String>,
    val title: String
  ) : BriveTecPageContent {
    override fun toString(): String = "ProductList(ad=null, productIds=$productIds, title=$title)"
  }

  data class RebateGrid(
    val rebateIds: List<String>
  ) : BriveTecPageContent

  data class RebateList(
    val rebateIds: List<String>,
    val title: String
  ) : BriveTecPageContent {
    override fun toString(): String = "RebateList(ad=null, rebateIds=$rebateIds, title=$title)"
  }


  /**
   * Every field is nullable, so a recipe block may carry any subset of its details.
   */
  data class Recipe(
    val title: String?,
    val imageUrl: String?,
    val prepTime: String?,
    val cookTime: String?,
    val totalTime: String?,
    val yields: String?,
    val servings: String?,
    val calories: String?,
    val ingredients: List<String>?,
    val directions: List<String>?,
    val description: String?,
    val additionalText: String?,
    val nutritionInfo: ListOfPairs<String, String>?,
    val foodAllergies: List<String>?,
    val type: String?,
  ) : BriveTecPageContent

  data class Video(
    val aspectRatio: Float,
    val durationInSeconds: Int,
    val startAtSecond: Int,
    val title: String,
    val youtubeUrl: String
  ): BriveTecPageContent

  /**
   * AdPlacement is a plain class rather than a data class, so equals and hashCode are written out
   * by hand below.
   */
  class AdPlacement(
    val ad: SwiftlyAdPlacement
  ) : BriveTecPageContent {
    // Ads are compared without their instance ids.
    override fun equals(other: Any?): Boolean {
      // Anything that is not an AdPlacement, null included, is unequal.
      if (other !is AdPlacement) return false
      return when (val placement = ad ) {
        is SwiftlyAdPlacement.SwiftlyAd -> {
          val othevAd= other.ad
          if(othevAd is  SwiftlyAdPlacement.SwiftlyAd){
            // Two single ads match when their ad data agrees apart from the instance id, and a
            // single ad never equals any other placement kind.
            placement.adData.isEqualsExceptAdInstanceId(othevAd.adData)
          }else{
            false
          }
        }
        is SwiftlyAdPlacement.SwiftlyPritaTia -> {
          val otherPlacements = other.ad
          if(otherPlacements is SwiftlyAdPlacement.SwiftlyPritaTia){
            // Sizes are compared first, so indexing the other list by adIndex stays in range. Ads
            // are then matched pairwise by position, so the same ads in a different order are
            // unequal. For example, two lists of two ads that differ only in instance ids are
            // equal when the remaining fields also match.
            otherPlacements.ads.size == placement.ads.size && placement.ads.withIndex().all { (adIndex, placementAd)  ->
              val otherPlacement = otherPlacements.ads[adIndex]
              placementAd.adData.isEqualsExceptAdInstanceId(otherPlacement.adData)
            } &&
              (placement.adId == otherPlacements.adId) &&
              (placement.displayDurationMs == otherPlacements.displayDurationMs) &&
              (placement.placementId == otherPlacements.placementId) &&
              (placement.randomizationStyle == otherPlacements.randomizationStyle) &&
              (placement.telemetryDimensions == otherPlacements.telemetryDimensions)
          }else {
            false
          }
        }
        is SwiftlyAdPlacement.SwiftlyAdEmpty -> placement == (other.ad)
        is SwiftlyAdPlacement.SwiftlyBannerAd -> placement == (other.ad)
        is SwiftlyAdPlacement.SwiftlyBannerPritaTia -> placement == (other.ad)
        is SwiftlyAdPlacement.SwiftlyInterstitialAd -> placement == (other.ad)
      }
    }

    // Hashes only what equals compares, so instance ids never affect the result.
    override fun hashCode(): Int = when (val placement = ad) {
      is SwiftlyAdPlacement.SwiftlyAd -> SwiftlyAdPlacement.SwiftlyAd::class.hashCode()
      is SwiftlyAdPlacement.SwiftlyPritaTia -> listOf(
        placement.ads.size,
        placement.adId,
        placement.displayDurationMs,
        placement.placementId,
        placement.randomizationStyle,
        placement.telemetryDimensions
      ).hashCode()
      else -> placement.hashCode()
    }

    override fun toString(): String = "AdPlacement(ad=$ad)"
  }
}

/*
 * Acts as one of two mapping functions, chosen by kind, over an untyped captured value and input.
 * Kind 0 converts a served placement response into a map of placements, using the Xandr timeout
 * settings from the data source's configuration. Any other kind ignores the input's contents and
 * hands back the captured serializer.
 */
package app.lambdas3

import com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacements
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput
import kotlinx.serialization.KSerializer

class PlacementsByIdMapper(
    val `value`: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
  public override fun invoke(input: Any?): Any? {
    // kind 0 maps the served placements by their banner placement id; any other kind returns the captured serializer
    when (kind) {
      0 -> {
        val source = `value` as DefaultAdsPlacementRemoteDataSource
        val adPlacementResponse = input as AdPlacementServeOutput
        val xandrAdsConfig =
            (source.configurationProvider as AppConfigurationProviderImpl).adsConfiguration.xandrAdsConfig
        // The result is passed to associateBy, which keeps the last element when keys repeat.
        // Several non-banner placements, or banners sharing an id, therefore leave only one entry
        // per key.
        var convertAdsResult: List<SwiftlyAdPlacement> = adPlacementResponse.toSwiftlyAdPlacements(
          xandrAdsConfig.autoRefreshIntervalInSeconds,
          xandrAdsConfig.multiRequestTimeoutInSeconds,
          xandrAdsConfig.interstitialRequestTimeoutInSeconds,
          xandrAdsConfig.interstitialAutoCollapseTimeoutInSeconds)
        // Non-banner placements are keyed by an empty string
        return convertAdsResult.associateBy(keySelector = {
          (it as? SwiftlyAdPlacement.SwiftlyBannerAd)?.adPlacementData?.placementId.orEmpty()
        })
      }
      else -> {
        // A non-List input fails here with ClassCastException before the serializer is returned.
        input as List<*>
        return `value` as KSerializer<*>
      }
    }
  }
}

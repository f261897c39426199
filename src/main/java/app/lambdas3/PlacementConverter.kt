/*
 * Converts one served placement response into a SwiftlyAdPlacement for a fixed placement id. The
 * refresh and timeout settings come from the Xandr ads configuration read through the data
 * source's configuration provider at the moment of conversion.
 */
package app.lambdas3

import com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput

class PlacementConverter(
    val source: DefaultAdsPlacementRemoteDataSource,
    val placementId: String,
) : Function1<AdPlacementServeOutput, SwiftlyAdPlacement> {
  public override fun invoke(it: AdPlacementServeOutput): SwiftlyAdPlacement {
    // The cast requires the provider to be AppConfigurationProviderImpl; any other implementation
    // throws ClassCastException here.
    val xandrAdsConfig =
        (source.configurationProvider as AppConfigurationProviderImpl).adsConfiguration.xandrAdsConfig
    return it.toSwiftlyAdPlacement(
        placementId,
        xandrAdsConfig.autoRefreshIntervalInSeconds,
        xandrAdsConfig.multiRequestTimeoutInSeconds,
        xandrAdsConfig.interstitialRequestTimeoutInSeconds,
        xandrAdsConfig.interstitialAutoCollapseTimeoutInSeconds)
  }
}

/*
 * Dispatches on kind to one of three unrelated actions over a target captured at construction:
 * setting a crop image button's content description, turning an ad serve response into a map of
 * placements, or closing an in-app message activity on back press. Each branch casts both target
 * and argument, so a kind paired with the wrong objects throws ClassCastException.
 */
package app.adapters2

import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacements
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput
import com.urbanairship.android.layout.widget.CropImageButton

class AdsPlacementMapper(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as CropImageButton).setContentDescription(p1 as String)
            return Unit
         }
         1 -> {
            target as com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
            p1 as AdPlacementServeOutput
            // The configuration provider is cast to the concrete implementation, so any other
            // provider makes this branch throw; the four values are passed by position and must
            // keep this order.
            return  (target.configurationProvider as com.caltano.platform.framework.config.AppConfigurationProviderImpl)
               .adsConfiguration.xandrAdsConfig
               .run {
                  p1.toSwiftlyAdPlacements(
                     autoRefreshIntervalInSeconds,
                     multiRequestTimeoutInSeconds,
                     interstitialRequestTimeoutInSeconds,
                     interstitialAutoCollapseTimeoutInSeconds
                  )
               }
               // placements that are not banner ads share the empty key
               .associateBy { place ->
                  (place as? SwiftlyAdPlacement.SwiftlyBannerAd)?.adPlacementData?.placementId ?: ""
               }
         }
         else -> {
            p1 as  androidx.activity.OnBackPressedCallback
            target as com.urbanairship.iam.InAppMessageActivity
            target.z?.onUserDismissed()
                // The activity is finished even when the field before it is null and no dismissal
                // is reported.
                target.finish()
            return Unit
         }
      }
   }
}

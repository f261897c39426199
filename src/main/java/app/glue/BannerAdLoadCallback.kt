/*
 * Adapts a (placementId, view) load event into a call to XandrMultipleAdRequest.onPrimaryAdLoaded,
 * supplying the request state captured at construction.
 */
package app.glue

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrMultipleAdRequest
import com.caltano.platform.xandr.model.BannerAd
import kotlin.jvm.internal.Ref

internal class BannerAdLoadCallback(
    private val request: XandrMultipleAdRequest,
    private val errorRef: Ref.ObjectRef<String?>,
    private val views: MutableMap<Int, BannerAdView>,
    private val collector: BannerViewsCollector,
    private val pending: List<BannerAd>,
    private val failed: MutableMap<String, Int>,
) : (String, BannerAdView) -> Any {
    override fun invoke(placementId: String, view: BannerAdView): Any {
        // Only placementId comes from the event; the maps, the error box and the pending list are
        // shared instances, so changes the static handler makes to them are seen by every other
        // callback holding them.
        return XandrMultipleAdRequest.onPrimaryAdLoaded(
            r = request,
            error = errorRef,
            views = views,
            collector = collector,
            pending = pending,
            failed = failed,
            placementId = placementId,
        )
    }
}

/*
 * Adapts a banner load event into XandrMultipleAdRequest.onBannerAdLoaded, passing both the
 * placement id and the loaded view along with the captured request state.
 */
package app.glue

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrMultipleAdRequest
import com.caltano.platform.xandr.model.BannerAd
import kotlin.jvm.internal.Ref

internal class BannerAdResultCallback(
    private val request: XandrMultipleAdRequest,
    private val counter: Ref.IntRef,
    private val views: MutableMap<Int, BannerAdView>,
    private val resultViews: MutableMap<String, Int>,
    private val count: Int,
    private val errorRef: Ref.ObjectRef<String?>,
    private val pending: List<BannerAd>,
    private val collector: BannerViewsCollector,
) : (String, BannerAdView) -> Any {
    override fun invoke(placementId: String, view: BannerAdView): Any = XandrMultipleAdRequest.onBannerAdLoaded(
        r = request,
        counter = counter,
        views = views,
        resultViews = resultViews,
        count = count,
        error = errorRef,
        pending = pending,
        collector = collector,
        placementId = placementId,
        view = view,
    )
}

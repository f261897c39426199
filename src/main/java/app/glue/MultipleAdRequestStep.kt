/*
 * Packages a zero-argument step that calls XandrMultipleAdRequest.onRequestTimeout with the load
 * action, the request, a slot index and the shared loading state captured at construction.
 */
package app.glue

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrMultipleAdRequest
import com.caltano.platform.xandr.model.BannerAd
import kotlin.jvm.internal.Ref

internal class MultipleAdRequestStep(
    private val loadAction: () -> Any,
    private val request: XandrMultipleAdRequest,
    private val timedOut: Ref.IntRef,
    private val index: Int,
    private val views: MutableMap<Int, BannerAdView>,
    private val error: Ref.ObjectRef<String?>,
    private val pending: List<BannerAd>,
    private val collector: BannerViewsCollector,
) : () -> Any {
    /**
     * Each call forwards the same captured instances, so timedOut, views and error stay shared
     * with every other holder of them.
     */
    override fun invoke(): Any = XandrMultipleAdRequest.onRequestTimeout(
        loadAction = loadAction,
        placementIdToPlacementWithTimeOut = request,
        timedOut = timedOut,
        index = index,
        views = views,
        error = error,
        pending = pending,
        collector = collector,
    )
}

/*
 * Finishes a multi-banner request once, under the request's lock. It maps loaded views back to
 * placement ids, reports placements that never loaded, cleans up the request and hands the views
 * to the collector.
 */
package app.glue

import ads.carousel.AdLoadFailureHandler
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrMultipleAdRequest
import com.caltano.platform.xandr.model.BannerAd

internal class MultipleAdTimeoutTask(
    private val request: XandrMultipleAdRequest,
    private val views: MutableMap<Int, BannerAdView>,
    private val pending: List<BannerAd>,
    private val collector: BannerViewsCollector,
    private val resultViews: MutableMap<String, Int>,
    private val onTimeout: ads.carousel.AdLoadFailureHandler,
    private val timeoutSeconds: Int,
) : () -> Unit {
    override fun invoke() {
        synchronized(request) {
            // The completed flag guards the whole block, so only the first run reports and
            // collects, and later runs return at once.
            if (request.completed) return
            request.completed = true
            val ordered = views.toSortedMap().values
            // Map each loaded view back to the placement id whose index matches the view's key
            val renameMap = java.util.LinkedHashMap<String, BannerAdView>(ordered.size)
            val iterator = ordered.iterator()
            for (view in iterator) {
                // Finds the view's slot key in views, then the pending ad whose resultViews index
                // equals that key; views {1:B, 0:A} with resultViews {x:0, y:1} give x→A and y→B,
                // and a view with no match gets an empty key.
                val key = pending.find { resultViews[it.adId] == views.entries.find { e -> e.value == view }?.key }?.adId.orEmpty()
                renameMap[key] = view
            }
            val filteredRename = renameMap.filterKeys { it.isNotEmpty() }
            // Notify failure for placements that were requested but not returned by Xandr
            pending.forEach { bannerAd ->
                val key = resultViews[bannerAd.adId]
                // A null key means the placement had no slot index, so it is skipped.
                if (key != null && !views.containsKey(key)) {
                    onTimeout(bannerAd.adId, "Timeout, Xandr didn't respond back under $timeoutSeconds seconds")
                }
            }
            request.cleanup()
            collector(filteredRename)
        }
    }
}

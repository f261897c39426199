/*
 * Adapts the Xandr SDK's AdListener events to the lambdas passed in, logging each one. A failed
 * request and a loaded ad each fire two callbacks in a fixed order. A click also fires the click
 * URL as a tracking request on a background coroutine, maps the SDK's ad type to the app's AdType,
 * and destroys part of an interstitial view.
 */
package com.caltano.platform.xandr

import app.glue.DeferredAction
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.InterstitialAdView
import com.appnexus.opensdk.ResultCode
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.util.logger
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.appnexus.opensdk.AdType as XandrAdType

internal class XandrAdListener(
  private val onLoaded: (AdView) -> Unit,
  private val onAdRequestFailed: () -> Unit,
  private val onAdClick: (String, AdType) -> Unit,
  private val onAdLoadSuccess: () -> Unit,
  private val onAdLoadFailure: (String) -> Unit,
  private val onAdImpressed: (AdView) -> Unit,
  private val onAdExpanded: DeferredAction? = null,
  private val onAdCollapsed: ((AdView) -> Unit)? = null,
  dispatcher: CoroutineDispatcher = KoinJavaComponent.get<CoroutineDispatcher>(CoroutineDispatcher::class.java, ioDispatcher)
) : AdListener {

  /**
   * The scope runs on the injected dispatcher, by default the one Koin provides under
   * ioDispatcher, so the network call in onAdClicked runs off the calling thread.
   */
  private val scope: CoroutineScope = CoroutineScope(dispatcher)

  override fun onAdRequestFailed(view: AdView, error: ResultCode) {
    logger.d { "XandrAdListener: onAdRequestFailed: $error" }
    // onAdRequestFailed fires first, then onAdLoadFailure with the ResultCode message.
    onAdRequestFailed()
    onAdLoadFailure(error.message)
  }

  override fun onAdLoaded(view: AdView) {
    logger.d { "XandrAdListener: onAdLoaded: ${view.width}x${view.height}" }
    // onLoaded receives the view before onAdLoadSuccess fires.
    onLoaded(view)
    onAdLoadSuccess()
  }

  override fun onAdExpanded(view: AdView) {
    logger.d { "XandrAdListener: onAdExpanded" }
    onAdExpanded?.invoke()
  }

  override fun onAdCollapsed(view: AdView) {
    logger.d { "XandrAdListener: onAdCollapsed" }
    onAdCollapsed?.invoke(view)
  }

  override fun onAdClicked(view: AdView, clickUrl: String?) {
    // A click without a URL is dropped entirely: there is no tracking request and no onAdClick.
    clickUrl ?: return

    logger.i { "XandrAdListener: Firing tracking url $clickUrl" }
    // The launch is not awaited, so onAdClick runs without waiting for tracking. Opening and
    // closing the stream is enough to send the request, and the body is never read. Failures are
    // only logged.
    scope.launch {
      try {
        URL(clickUrl).openStream().close()
        logger.i { "XandrAdListener: Successfully tracked url $clickUrl" }
      } catch (e: Exception) {
        logger.e { "XandrAdListener: Error tracking url${e.message}" }
      }
    }

    onAdClick(
      clickUrl, when (view.adType) {
        XandrAdType.UNKNOWN -> AdType.Unknown
        XandrAdType.BANNER -> AdType.Banner
        XandrAdType.VIDEO -> AdType.Video
        XandrAdType.NATIVE -> AdType.Native
        null -> AdType.Unknown
      }
    )
    // release the interstitial's ad activity implementation
    (view as? InterstitialAdView)?.b0?.destroy()
    logger.i { "XandrAdListener: onAdClicked" }
  }
}

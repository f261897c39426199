/*
 * Builds Xandr ad objects: single banner views, interstitial wrappers and multi-banner loaders.
 * Each build also writes the caller's user id and app install id into the SDK-wide
 * SDKSettings.publisherUserId, so each build overwrites the value the previous one set. sdkSeatId
 * must be assigned before buildMultipleBannerAd is called.
 */
package com.caltano.platform.xandr

import android.content.Context
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.SDKSettings
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.XandrSdkConfig
import com.caltano.platform.framework.config.XandrSdkSeatId
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.xandr.ext.createView
import com.caltano.platform.xandr.model.BannerAd
import com.caltano.savemart.App
import org.koin.core.component.KoinComponent

public class DefaultAndroidXandrSdk(
  val application: App,
  val config: XandrSdkConfig?,
  val environment: ServiceEnvironment
) : KoinComponent, XandrSdk {

  /**
   * Stays null until assigned from outside, and buildMultipleBannerAd throws while it is null.
   */
  var sdkSeatId: XandrSdkSeatId? = null

  private fun setPublisherUserId(publisherId: String, appInstallId: String) {
    // Empty parts are dropped so no stray comma appears: ("u1", "") gives "u1", ("u1", "i9") gives
    // "u1,i9", and two empty parts give "".
    val publisherUserId =
      listOf(publisherId, appInstallId).filter { it.isNotEmpty() }.joinToString(",")

    SDKSettings.publisherUserId = publisherUserId
  }

  fun buildBannerView(
    context: Context,
    bannerAd: BannerAd,
    onAdLoaded: (Boolean) -> Unit,
    onAdClick: (String, String, AdType) -> Unit,
    userId: String,
    appInstallId: String,
    onAdLoadSuccess: (String) -> Unit,
    onAdLoadFailure: (String, String) -> Unit,
    onAdImpressed: (String, String) -> Unit,
  ): BannerAdView {
    // The loaded callback only reports whether a view arrived, and with no lazy load callback this
    // banner is loaded directly, not lazily.
    return bannerAd.createView(
      context = context,
      onAdLoaded = { view -> onAdLoaded(view != null) },
      onAdClick = onAdClick,
      onAdLoadSuccess = onAdLoadSuccess,
      onAdLoadFailure = onAdLoadFailure,
      onAdImpressed = onAdImpressed,
      lazyLoadCallback = null
    ).also {
      // The id is set before the view is returned, so it is already in place when the caller loads
      // the ad.
      setPublisherUserId(userId, appInstallId)
    }
  }

  fun buildInterstitialAdView(userId: String, appInstallId: String): DefaultXandrInterstitialAd {

    val interstitialAdView = DefaultXandrInterstitialAd()

    setPublisherUserId(userId, appInstallId)

    return interstitialAdView
  }

  fun buildMultipleBannerAd(
    adCount: Int,
    userId: String,
    appInstallId: String,
  ): DefaultXandrMultipleBannerAd {
    // An unset seat id fails here with IllegalArgumentException, before any ad object is created.
    val seatId = sdkSeatId ?: throw IllegalArgumentException("Xandr SDK SeatId must be provided to build multiple banner ads")
    val xandrAd = DefaultXandrMultipleBannerAd(seatId.value, adCount)

    setPublisherUserId(userId, appInstallId)

    return xandrAd
  }

}

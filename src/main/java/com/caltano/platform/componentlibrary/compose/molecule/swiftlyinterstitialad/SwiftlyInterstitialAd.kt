package com.caltano.platform.componentlibrary.compose.molecule.swiftlyinterstitialad

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.platform.xandr.loadAd
import com.caltano.platform.xandr.release
import org.koin.compose.koinInject

/**
 * Xandr 'Interstitial' can be used to render various ads
 *
 * @param modifier receive [modifier] and compose on top of it
 * @param state holder containing ad's state
 * @param onAdImpressed callback when ad's appearance is observed
 * @param onAdClick callback when ad is clicked
 * @param onAdLoadStart callback when the ad request is started
 * @param onAdLoadSuccess callback when Xandr SDK responds with success
 * @param onAdCompleted callback when ad is completed
 * @param onAdLoadFailure callback when request fails
 */
@Composable
fun SwiftlyInterstitialAd(
  modifier: Modifier,
  state: SwiftlyInterstitialAdViewState,
  sdk: DefaultAndroidXandrSdk = koinInject(),
  onAdCompleted: (String) -> Unit,
  onAdClick: (utmReferralCode: String, destinationUrl: String, adActionType: AdActionType, adType: AdType) -> Unit,
  userId: String,
  appInstallId: String,
  onAdLoadStart: (placementId: String, adId: String) -> Unit,
  onAdLoadSuccess: (placementId: String, adId: String) -> Unit,
  onAdLoadFailure: (adId: String, placementId: String, adTypeName: String) -> Unit,
  onAdImpressed: (placementId: String, adId: String, adType: String) -> Unit,
) {
  val context = LocalContext.current
  // Becomes true only in onAdCompleted; the view is rendered only after that.
  val adShownState = remember { mutableStateOf(false) }

  // Remembered so recomposition keeps the same ad view instead of building a new one.
  val xandrInterstitialAd = remember { sdk.buildInterstitialAdView(userId, appInstallId) }

  val lifecycleOwner = LocalLifecycleOwner.current

  // ON_ANY matches no branch below, so nothing happens until the first real lifecycle event.
  val lifecycleState = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event -> lifecycleState.value = event }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      // Removing the observer stops events from an old owner once the owner changes or this leaves
      // composition.
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
  DisposableEffect(Unit) {
    onDispose { xandrInterstitialAd.release() }
  }

  val lifecycleEvent = lifecycleState.value
  // Keyed on the event, so this reruns on each change of event; the same event arriving twice does
  // not rerun it.
  LaunchedEffect(lifecycleEvent) {
    when (lifecycleEvent) {
      Lifecycle.Event.ON_RESUME -> {
        xandrInterstitialAd.adView?.d0 = false
      }
      Lifecycle.Event.ON_PAUSE -> {
        xandrInterstitialAd.adView?.d0 = true
      }
      Lifecycle.Event.ON_STOP -> {
        // After release, nothing here loads again, because the load effect runs only once while
        // this stays composed.
        xandrInterstitialAd.release()
      }
      else -> Unit
    }
  }

  LaunchedEffect(Unit) {
    // Avoid loading the ad again once it has been shown.
    if (adShownState.value) return@LaunchedEffect

    xandrInterstitialAd.loadAd(
      context = context,
      placementId = state.placementId,
      requestTimeout = state.requestTimeout,
      autoCollapseTimeout = state.autoCollapseTimeout,
      customKeywords = state.customKeywords,
      onAdCompleted = {
        adShownState.value = true
        onAdCompleted(state.id)
      },
      onAdClick = { utmMedium, targetUrl, _ ->
        onAdClick(
          utmMedium,
          targetUrl,
          AdActionType.NavigateDeep,
          AdType.Interstitial,
        )
      },
      onAdLoadSuccess = {
        onAdLoadSuccess(state.placementId, state.id)
      },
      onAdLoadFailure = {
        onAdLoadFailure(state.id, state.placementId, AdType.Interstitial.name)
      },
      onAdImpressed = {
        onAdImpressed(state.placementId, state.id, AdType.Interstitial.name)
      },
    )
    // Reported only after loadAd has been called.
    onAdLoadStart(state.placementId, state.id)
  }

  if (adShownState.value) {
    val adView = xandrInterstitialAd.adView
    // When adView is null, nothing is rendered, even after completion.
    if (adView != null) {
      AndroidView(
        modifier = modifier,
        factory = { adView.also { (it.parent as? ViewGroup)?.removeView(it) } },
      )
    }
  }
}

/*
 * Holds interstitial ad state on top of XandrRequestTimer: showing and loaded flags, an atomic
 * closed flag and the ad view.
 */
package com.caltano.platform.xandr;

import com.appnexus.opensdk.InterstitialAdView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultXandrInterstitialAd extends XandrRequestTimer {

  public boolean isShowing;

  public boolean isLoaded;

  public final AtomicBoolean isClosed = new AtomicBoolean(false);

  public InterstitialAdView adView;

}

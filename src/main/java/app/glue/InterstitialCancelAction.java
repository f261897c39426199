/*
 * Cancels an interstitial. It reports FALSE to the callback unless the ad's isClosed flag was
 * already set, then calls cleanup, even when the report is skipped.
 */
package app.glue;

import com.caltano.platform.xandr.DefaultXandrInterstitialAd;

import app.ads.rewards.AdLoadedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialCancelAction implements Function0 {
  public final DefaultXandrInterstitialAd ad;
  public final AdLoadedCallback callback;

  public InterstitialCancelAction(DefaultXandrInterstitialAd adapter, AdLoadedCallback adLoadedCallback) {
    this.ad = adapter;
    this.callback = adLoadedCallback;
  }

  @Override
  public final Object invoke() {
    DefaultXandrInterstitialAd ad = this.ad;

    // compareAndSet tests and sets in one step, so two racing cancels report only once.
    if (ad.isClosed.compareAndSet(false, true)) {
      this.callback.invoke(Boolean.FALSE);
    }
    ad.cleanup$xandr_release();
    return Unit.INSTANCE;
  }
}

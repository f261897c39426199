/*
 * Function1 that receives the loaded AdView, stores it on the ad when it is an InterstitialAdView,
 * shows it, and then runs cleanup on the ad.
 */
package app.glue;

import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.InterstitialAdView;
import com.caltano.platform.xandr.DefaultXandrInterstitialAd;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the interstitial ad view, auto-dismissing it after the given delay when that delay is positive.
 */
public final class InterstitialShowAction implements Function1 {
  public final DefaultXandrInterstitialAd ad;
  public final int autoDismissDelay;

  public InterstitialShowAction(DefaultXandrInterstitialAd ad, int autoDismissDelay) {
    this.ad = ad;
    this.autoDismissDelay = autoDismissDelay;
  }

  @Override
  public final Object invoke(Object p0) {
    AdView view = (AdView) p0;

    DefaultXandrInterstitialAd ad = this.ad;
    // An ad already marked as showing, for example by ClipboardOrCloseAction, is left untouched:
    // no view is stored and cleanup is skipped.
    if (ad.isShowing) {
      return Unit.INSTANCE;
    }

    // A view of any other AdView type stores null and nothing is shown, yet cleanup still runs.
    InterstitialAdView interstitialView = view instanceof InterstitialAdView ? (InterstitialAdView) view : null;
    ad.adView = interstitialView;

    int autoDismissDelay = this.autoDismissDelay;
    // Example: a delay of 5000 calls showWithAutoDismissDelay(5000), while a delay of 0 or -3
    // passes -1 instead.
    switch (autoDismissDelay > 0 ? 1 : 0) {
      case 1:
        if (interstitialView != null) {
          interstitialView.showWithAutoDismissDelay(autoDismissDelay);
        }
        break;
      case 0:
        if (interstitialView != null) {
          interstitialView.showWithAutoDismissDelay(-1);
        }
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }

    ad.cleanup$xandr_release();
    return Unit.INSTANCE;
  }
}

/*
 * Packs two unrelated zero-argument actions into one Function0 chosen by kind, and casts receiver
 * and argument per kind. Kind 0 shares the ad's isShowing and isClosed with the other interstitial
 * actions. The compareAndSet on isClosed lets only the first of those actions report an outcome
 * through the callback.
 */
package app.glue;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.caltano.platform.xandr.DefaultXandrInterstitialAd;

import app.ads.rewards.AdLoadedCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 closes the interstitial ad and reports it as not shown; any other kind copies text to the clipboard.
 */
public final class ClipboardOrCloseAction implements Function0 {
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public ClipboardOrCloseAction(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        DefaultXandrInterstitialAd ad = (DefaultXandrInterstitialAd) this.receiver;
        AdLoadedCallback callback = (AdLoadedCallback) this.argument;
        // Marking the ad as showing makes a later InterstitialShowAction return without displaying
        // it.
        ad.isShowing = true;
        ad.cleanup$xandr_release();
        if (ad.isClosed.compareAndSet(false, true)) {
          callback.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
      }

      default: {
        ClipboardManager clipboard = (ClipboardManager) this.receiver;
        String value = (String) this.argument;
        ((AndroidClipboardManager) clipboard).setText(new AnnotatedString(value, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        return Unit.INSTANCE;
      }
    }
  }
}

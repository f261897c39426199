/*
 * Puts two unrelated actions behind one Function0, chosen by kind. Receiver and argument are cast
 * to the types that kind expects, so a mismatch throws ClassCastException.
 */
package app.glue;

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel;
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.feature.routinglinktool.TordaTecToolIntent;
import com.caltano.platform.xandr.DefaultXandrInterstitialAd;

import app.ads.rewards.AdLoadedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reports a successful load of an interstitial ad; any other kind asks the routing link tool
 * to load the universal link file.
 */
public final class DeferredAction implements Function0 {
	public final int kind;
  public final Object receiver;
  public final Object argument;

  public DeferredAction(int kind, Object receiver, Object argument) {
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
        // Success is reported only when isLoaded is false and this call is the one that flips
        // isClosed. If ClipboardOrCloseAction or InterstitialCancelAction already closed the ad,
        // no TRUE follows their FALSE.
        if (!ad.isLoaded && ad.isClosed.compareAndSet(false, true)) {
          callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
      }

      default: {
        AndroidTordaTecToolViewModel viewModel = (AndroidTordaTecToolViewModel) this.receiver;
        TordaTecSettingsState state = (TordaTecSettingsState) this.argument;
        // Wraps the state's universal link file URL in a LoadFileContent intent and hands it to
        // the view model.
        viewModel.onIntent(new TordaTecToolIntent.LoadFileContent(state.getUniversalLinkFileUrl()));
        return Unit.INSTANCE;
      }
		}
  }
}

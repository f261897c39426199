/*
 * Adapts one of two composable helpers to a two-argument Kotlin function taking a composer, chosen
 * by a mode fixed at construction. Both branches forward the same key and the composer and cast
 * the stored state to the view state type that branch expects. The second argument is ignored, and
 * the helper's result is returned as is.
 */
package app.compose.screens;

import com.caltano.platform.compose.priretix.instore.PrireTixInStoreViewKt;
import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.priretix.presentation.instore.StoresInTheAreaViewState;
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState;

public final class DelegatingComposeLambda implements kotlin.jvm.functions.Function2 {
  public final Object state;
  public final int key;
  public final int mode;

  public DelegatingComposeLambda(int key, int mode, Object state) {
    this.mode = mode;
    this.state = state;
    this.key = key;
  }

  @Override
  public final Object invoke(Object composer, Object unused) {
    // mode 0 renders the stores-in-the-area section, any other mode the message details
    switch (mode) {
      case 0: {
        // The cast means mode 0 must be paired with a StoresInTheAreaViewState, and any other mode
        // with a MessageDetailsViewState.
        return PrireTixInStoreViewKt.recomposeStoresInTheArea(key, (androidx.compose.runtime.Composer) composer, (StoresInTheAreaViewState) state);
      }
      default: {
        return MessageDetailsScreenKt.AirshipWebViewHolderUpdate(key, (androidx.compose.runtime.Composer) composer, (MessageDetailsViewState) state);
      }
    }
  }
}

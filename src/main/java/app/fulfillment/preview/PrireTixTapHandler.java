/*
 * Tap callback that forwards the view state's id to its tap action.
 */
package app.fulfillment.preview;

import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrireTixTapHandler implements Function0 {
  public final SwiftlyPrireTixViewState viewState;

  public PrireTixTapHandler(SwiftlyPrireTixViewState viewState) {
    this.viewState = viewState;
  }

  @Override
  public Object invoke() {
    SwiftlyPrireTixViewState ev = viewState;
    Function1 tapAction = ev.getTapAction();
    // A view state without a tap action makes the tap a no-op, and Unit is still returned.
    if (tapAction != null) {
      tapAction.invoke(ev.getId());
    }

    return Unit.INSTANCE;
  }
}

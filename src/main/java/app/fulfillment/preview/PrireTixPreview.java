/*
 * Composable lambda that draws a preview of the fulfillment selector's fake view state for one
 * chosen fake case, taking the Composer from its first argument.
 */
package app.fulfillment.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyFakePrireTixViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the fulfillment selector preview for the given fake state.
 */
public final class PrireTixPreview implements Function2 {
  public final SwiftlyFakePrireTixViewState viewState;
  public final Enum fakeState;

  public PrireTixPreview(
            SwiftlyFakePrireTixViewState viewState,
            ViewStateFake fakeState,
            int changed) {
    this.viewState = viewState;
    // The fake state is stored as an Enum, so the constructor throws ClassCastException if the
    // given ViewStateFake is not an enum constant; invoke casts it back.
    this.fakeState = (Enum) fakeState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    this.viewState.RenderPreview((ViewStateFake) this.fakeState, $composer, RecomposeScopeImplKt.updateChangedFlags(1));

    return Unit.INSTANCE;
  }
}

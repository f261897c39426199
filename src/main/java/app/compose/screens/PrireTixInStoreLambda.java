/*
 * Renders the in-store view for a fixed view state when called with a composer, using the shared
 * column scope instance as receiver and returning Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.instore.PrireTixInStoreViewKt;
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewState;

public final class PrireTixInStoreLambda implements kotlin.jvm.functions.Function2 {
  public final PrireTixInStoreViewState state;

  public PrireTixInStoreLambda(PrireTixInStoreViewState state, int changed) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object composer, Object unused) {
    // The changed flags come from updateChangedFlags on a constant, so every call passes the same
    // flags whatever the second argument is.
    PrireTixInStoreViewKt.PrireTixInStoreView(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, state, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
    return kotlin.Unit.INSTANCE;
  }
}

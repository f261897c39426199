/*
 * Restart lambda for the welcome screen: each invoke with a Composer calls WelcomeScreen again
 * with the captured view state and flags.
 */
package app.identity.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreenKt;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenContent implements Function2 {
  public final WelcomeViewState viewState;
  public final int flags;

  public WelcomeScreenContent(WelcomeViewState viewState, int flags) {
    this.viewState = viewState;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer it = (Composer) composer;
    ((Integer) i).intValue();
    // The integer argument is ignored. Only the captured flags, with their lowest bit set, go
    // through updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    WelcomeScreenKt.WelcomeScreen(viewState, it, updateChangedFlags);
    return Unit.INSTANCE;
  }
}

/*
 * Wraps the splash screen composable as a two-argument function. The first argument is taken as
 * the Composer, and the view model captured at construction is passed along.
 */
package identity.splash.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.splash.SplashScreenKt;
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashScreenComposable implements Function2 {

    public final AndroidSplashViewModel viewModel;

    public SplashScreenComposable(AndroidSplashViewModel androidSplashViewModel, int i) {
        this.viewModel = androidSplashViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every invocation renders with the same view model and returns Unit, whatever the content
        // call produces.
        SplashScreenKt.SplashScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

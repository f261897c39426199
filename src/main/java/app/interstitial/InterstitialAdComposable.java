/*
 * Body of the navigation destination for the interstitial ad screen. On each call it checks the
 * animation scope and back-stack entry. It then resolves an AndroidInterstitialAdViewModel from
 * the current ViewModelStoreOwner and Koin scope inside a replaceable group. Next it remembers a
 * composable content lambda built around that view model. Finally it hands the view model, the
 * content lambda and the captured router to SwiftlyScreen. The view model is resolved and the
 * group closed before the content lambda is built, because the lambda is constructed with that
 * resolved instance.
 */
package app.interstitial;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel;
import com.caltano.platform.presentation.ads.InterstitialAdArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class InterstitialAdComposable implements Function4 {
    public final BaseNavigationRouter router;

    public InterstitialAdComposable(BaseNavigationRouter navRouter) {
        this.router = navRouter;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        ScreenArgumentChecks.checkScreenArguments((Integer) o4, $this$composable, "$this$composable", it, "it");

        composer.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner in the composition there is nowhere to store the view
        // model, so this throws IllegalStateException instead of building the screen.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        // The creation extras come from the same owner that the resolver receives, so the view
        // model is created with that owner's defaults.
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, composer, 0);

        // Resolves the view model through the current Koin scope
        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
        KClass kClass = Reflection.getOrCreateKotlinClass(AndroidInterstitialAdViewModel.class);
        AndroidInterstitialAdViewModel adViewModel = (AndroidInterstitialAdViewModel) ViewModelResolver.resolveViewModel(viewModelStoreOwner, kClass, defaultExtras, scope, composer);
        composer.endReplaceableGroup();

        // The content wraps the resolved view model in InterstitialAdContent; remembering it lets
        // recompositions reuse the lambda rather than create a new one each time.
        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-68829768, true, new InterstitialAdContent(adViewModel), composer, 54);

        // The same view model instance drives both the screen wrapper and its content lambda,
        // together with the interstitial ad arguments object and the captured router.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(adViewModel, InterstitialAdArguments.INSTANCE, this.router, false, 0L, null, null, (Function4) content, composer, 12582912, 120);
        return Unit.INSTANCE;
    }
}

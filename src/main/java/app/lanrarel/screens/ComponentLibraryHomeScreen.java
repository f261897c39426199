/*
 * Navigation destination body for the component library home screen. invoke checks its arguments
 * and resolves a ComponentLibraryHomeViewModelAndroid through Koin from the current
 * ViewModelStoreOwner, its creation extras and the current Koin scope. It then hands that view
 * model to SwiftlyScreen, together with fresh ComponentLibraryHomeArguments and the stored router.
 * The screen's content slot is a remembered LanraRelHomeContent lambda bound to the same view
 * model.
 */
package app.lanrarel.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public final class ComponentLibraryHomeScreen implements Function4 {
    public final BaseNavigationRouter router;

    public ComponentLibraryHomeScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope scope = (AnimatedContentScope) p0;
        NavBackStackEntry entry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        // p3 is the Compose changed-flags Integer. The scope and back stack entry are passed to
        // the shared check together with the parameter names used in its messages.
        ScreenArgumentChecks.checkScreenArguments((Integer) p3, scope, "$this$composable", entry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // Without an owner there is nowhere to store the view model, so composition stops here
        // with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        ComponentLibraryHomeViewModelAndroid viewModelAndroid = (ComponentLibraryHomeViewModelAndroid) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(ComponentLibraryHomeViewModelAndroid.class), owner, extras, koinScope);
        // Closes the replaceable group opened before the owner lookup; the start and end calls
        // must stay paired.
        composerImpl.endReplaceableGroup();
        // A new arguments object is created on each invocation.
        ComponentLibraryHomeArguments arguments = new ComponentLibraryHomeArguments();
        // Remembered under a fixed key with tracking enabled, so recompositions reuse the lambda,
        // which keeps the view model resolved above.
        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1172775331, true, new LanraRelHomeContent(viewModelAndroid), composerImpl, 54);
        // false, 0L and the two nulls fill SwiftlyScreen's optional parameters. The two trailing
        // ints are Compose flag masks passed through as given.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModelAndroid, arguments, this.router, false, 0L, null, null, (Function4) content, composerImpl, 12582912, 120);
        return Unit.INSTANCE;
    }
}

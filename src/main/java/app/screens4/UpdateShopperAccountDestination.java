/*
 * Renders the update shopper account route. It resolves AndroidUpdateShopperAccountViewModel
 * through Koin against the nearest ViewModelStoreOwner and builds a remembered content lambda from
 * an UpdateShopperAccountSlot that captures that view model. The lambda, the view model, the
 * singleton arguments and the router then go to SwiftlyScreen_NpZTi58. The date picker and scan
 * actions in this package take this same view model type and send intents to it.
 */
package app.screens4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public final class UpdateShopperAccountDestination implements Function4 {
    /**
     * Fixed at construction and handed to the screen.
     */
    public final BaseNavigationRouter router;

    public UpdateShopperAccountDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A non-Integer change-flags argument fails this cast before the lookup starts.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        // Without an owner the view model cannot be resolved, so composition stops with
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
        // Resolved from the owner, default extras and Koin scope; the cast fails if another type
        // is returned.
        AndroidUpdateShopperAccountViewModel model = (AndroidUpdateShopperAccountViewModel) ViewModelResolver.resolveViewModel(
                current, Reflection.getOrCreateKotlinClass(AndroidUpdateShopperAccountViewModel.class), extras, scope1,
                impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        // The lambda is remembered across recompositions, and each pass hands it a new slot
        // carrying the current view model.
        ComposableLambda impl1 = ComposableLambdaKt.rememberComposableLambda(442402586, true,
                new UpdateShopperAccountSlot(model), impl, 54);
        // The same view model reaches both the screen and its content slot.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, UpdateShopperAccountArguments.INSTANCE, router, false, 0L, null, null,
                (Function4) impl1, impl, 12582912, 120);
        // Returning Unit satisfies Function4.
        return Unit.INSTANCE;
    }
}

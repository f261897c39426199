/*
 * Renders the deals home navigation destination. It resolves a DealsHomeViewModelAndroid through
 * Koin from the current composition and hands it, with the singleton DealsHomeArguments and the
 * captured router, to the shared SwiftlyScreen composable. Unlike the details screens, it reads
 * nothing from the back stack entry, which is only checked for null.
 */
package app.screens2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.deals.compose.navigation.ComposableSingletons$HomeDealsNavigationKt;
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments;
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;


import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Navigation destination content for the deals home screen. */
public final class DealsHomeComposable implements Function4 {
    /**
     * Router handed unchanged to SwiftlyScreen on each invocation.
     */
    public final BaseNavigationRouter navigationRouter;

    public DealsHomeComposable(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first three arguments are used: the scope, the back stack entry and the
        // Composer. A null scope or entry throws from the parameter checks.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // Without a ViewModelStoreOwner in the composition, the branch is skipped and an
        // IllegalStateException is thrown.
        final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            final CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            // The view model definition is looked up in the current composition's Koin scope,
            // using the owner and its default creation extras.
            final Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58((DealsHomeViewModelAndroid) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(DealsHomeViewModelAndroid.class), current, defaultExtras, currentKoinScope), DealsHomeArguments.INSTANCE, this.navigationRouter, false, 0L, null, null, (Function4) ComposableSingletons$HomeDealsNavigationKt.lambda1, composerImpl, 12582912, 120);
            // The replaceable group opened above closes only after the screen call, so it encloses
            // SwiftlyScreen as well as the lookup.
            composerImpl.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
